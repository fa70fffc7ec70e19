package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ClassNode {
   private ModuleEntry descriptor;
   private ClassNode parent;

   public ClassNode(ModuleEntry descriptor, ClassNode parent) {
      this.descriptor = descriptor;
      this.parent = parent;
   }

   public final List<String> collectNames() {
      List names = new ArrayList(this.descriptor.getFieldNames());
      if (this.parent != null) {
         names.addAll(this.parent.collectNames());
      }

      return names;
   }

   public final List<BridgeCommand> collectFields() {
      List commands = new ArrayList(this.descriptor.getCommands());
      if (this.parent != null) {
         commands.addAll(this.parent.collectFields());
      }

      return commands;
   }

   public final CommandRecord findMethod(String name) {
      CommandRecord record = null;
      for(ClassNode node = this; record == null && node != null; node = node.parent) {
         record = (CommandRecord)node.descriptor.getRecordMap().get(name);
      }

      return record;
   }

   public final Callable findField(String name) {
      Callable callable = null;

      for(ClassNode node = this; callable == null && node != null; node = node.parent) {
         callable = (Callable)node.descriptor.getCallableMap().get(name);
      }

      return callable;
   }

   public final ClassNode getParent() {
      return this.parent;
   }

   public final String getName() {
      return this.descriptor.getName();
   }
}
