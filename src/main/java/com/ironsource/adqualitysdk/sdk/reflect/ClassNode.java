/*
 * Represents a module as a chain of descriptors linked from child to parent. The collect methods
 * copy this node's own entries and then append each ancestor's in turn. The find methods walk
 * upward and stop at the first node that has the name, so a child's entry hides an ancestor's
 * entry of the same name.
 */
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

   /**
    * Entries are not deduplicated: a name present in both a child and its parent appears twice,
    * with the child's copy first.
    */
   public final List<String> collectFieldNames() {
      List names = new ArrayList(this.descriptor.getFieldNames());
      if (this.parent != null) {
         names.addAll(this.parent.collectFieldNames());
      }

      return names;
   }

   public final List<BridgeCommand> collectCommands() {
      List commands = new ArrayList(this.descriptor.getCommands());
      if (this.parent != null) {
         commands.addAll(this.parent.collectCommands());
      }

      return commands;
   }

   public final ScriptFunction findMethod(String name) {
      ScriptFunction record = null;
      // A key mapped to null counts as absent, so the search moves on to the parent. Null is
      // returned only when no node in the chain has a non-null entry.
      for(ClassNode node = this; record == null && node != null; node = node.parent) {
         record = (ScriptFunction)node.descriptor.getRecordMap().get(name);
      }

      return record;
   }

   public final Callable findFunction(String name) {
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
