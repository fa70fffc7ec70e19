/*
 * Owns the module runtimes built from configuration and fans events out to them. initialize must
 * run first: it stores the configuration section, registers the tracker in the registry, and
 * builds a ClassNode chain and a ModuleRuntime for each enabled module. When the tracker reports
 * support, it then registers each runtime in its own child scope of the registry. dispatchEvent
 * and notifyListeners iterate a copy of the runtime list taken under the lock, and releaseAll
 * destroys every runtime before clearing the list on the main thread. Several getters go through
 * invokeSwitch, which picks a private helper from the sum of two of its int arguments.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventDispatcher {
   private ConfigReader config;
   private AdCacheManager store;
   private BuiltinFunctions loader;
   private AdBase tracker;
   /**
    * Holds the last non-null configuration section passed to setState; it is read and written
    * under this object's lock.
    */
   private ConfigSection state;
   private Context appContext;
   /**
    * Runtimes added by initialize, copied under the lock before iteration and cleared on the main
    * thread by releaseAll.
    */
   private List<ModuleRuntime> listeners;
   private static char keyCharA = 13625;
   private static char keyCharB = 7373;
   private static char keyCharC = 14624;
   private static char keyCharD = 37905;

   public EventDispatcher(Context context, ConfigReader configReader, AdCacheManager adEventDispatcher, BuiltinFunctions builtinFunctions, AdBase adBase) {
      this.config = configReader;
      this.store = adEventDispatcher;
      this.loader = builtinFunctions;
      this.tracker = adBase;
      // Keeps the application context rather than the context passed in; contextOf returns this
      // one.
      this.appContext = context.getApplicationContext();
      this.listeners = new ArrayList();
   }

   public final void initialize() {
      ConfigSection section = this.config.getConfig();
      // With no section, the state stays as it was and the injector holder is not set.
      if (section != null) {
         this.updateState(section);
         if (this.tracker.isSupported()) {
            WebViewScriptInjector.setHolder(section);
         }
      }

      ScriptScope registry = this.config.getRegistry();
      int length = TextUtils.indexOf("", "", 0) + 12;
      Object[] decoded = new Object[1];
      decode("", length, decoded);
      // Registers the tracker in the root registry under the decoded name before any module
      // runtime exists.
      ScriptScope.dispatch(new Object[]{registry, ((String) decoded[0]).intern(), this.tracker}, -74191123, 74191123, System.identityHashCode(registry));
      Iterator keys = this.config.getModules().keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         ModuleEntry entry = (ModuleEntry)this.config.getModules().get(key);
         // Disabled modules get no runtime, so they are never notified and never receive events.
         if (entry.isEnabled()) {
            ClassNode node = this.buildNode(entry);
            // Each runtime gets a ClassNode chain built fresh for its module.
            ModuleRuntime bridge = new ModuleRuntime(this, this.loader, this.tracker, node, this.config.getRegistry());
            this.addListener(bridge);
         }
      }

      // Runs only after all runtimes are added, so every runtime gets its child scope; nothing is
      // registered when the tracker is unsupported.
      this.notifyListeners(this.config, this.tracker);
   }

   /**
    * Builds the node for this entry and, recursively, one for each ancestor, looking up the parent
    * name that ModuleEntry.dispatch yields in the module map. The recursion stops when that lookup
    * returns null, so a module whose parent is not in the map becomes the root. Ancestor nodes are
    * new objects on each call and are not shared between modules.
    */
   private ClassNode buildNode(ModuleEntry entry) {
      ClassNode node = null;
      if (entry != null) {
         ModuleEntry parentEntry = (ModuleEntry)this.config.getModules().get((String) ModuleEntry.dispatch(new Object[]{entry}, -378444248, 378444248, System.identityHashCode(entry)));
         node = new ClassNode(entry, this.buildNode(parentEntry));
      }

      return node;
   }

   public final Context getContext() {
      // The two selector arguments sum to 2, so invokeSwitch returns the application context
      // through contextOf.
      return (Context) invokeSwitch(new Object[]{this}, 1508597772, -1508597770, System.identityHashCode(this));
   }

   public final String getTitle() {
      return this.config.getUserAgent();
   }

   public final String getDescription() {
      ConfigReader reader = this.config;
      return (String) ConfigReader.selectField(new Object[]{reader}, -595824116, 595824116, System.identityHashCode(reader));
   }

   public final String getLabel() {
      // The arguments sum to 1, so this returns the result of matchOf, which may be null.
      return (String) invokeSwitch(new Object[]{this}, 276133402, -276133401, System.identityHashCode(this));
   }

   public final String getDescriptorName() {
      // The arguments sum to 0, which invokeSwitch sends to secondaryKeyOf, giving the config's
      // secondary key.
      return (String) invokeSwitch(new Object[]{this}, 1110228851, -1110228851, System.identityHashCode(this));
   }

   public final String getSource() {
      String sourceId = this.tracker.getSourceId();
      return sourceId;
   }

   public final String getToken() {
      return this.tracker.getSdkVersion();
   }

   /**
    * Each runtime is destroyed right away on the calling thread, but the list is cleared later on
    * the main thread. Until that task runs, the destroyed runtimes stay in the list and still
    * receive dispatchEvent calls.
    */
   public final void releaseAll() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ModuleRuntime bridge = (ModuleRuntime)iterator.next();
         bridge.destroy();
      }

      TaskRunner.runOnMainThread(new BaseTask() {
         @Override
         public final void doWork() {
            EventDispatcher.this.listeners.clear();
         }
      });
   }

   public final AdCacheManager getRepository() {
      return this.store;
   }

   public final synchronized boolean isEnabled() {
      return this.tracker.isSupported();
   }

   protected final synchronized ConfigSection getState() {
      return this.state;
   }

   /**
    * A null section is ignored, so an existing state is never replaced by null.
    */
   private synchronized void setState(ConfigSection section) {
      if (section != null) {
         this.state = section;
      }
   }

   private void updateState(ConfigSection section) {
      this.setState(section);
   }

   // Decodes the string two chars at a time in 16 rounds; the round functions are resolved reflectively.
   private static void decode(String encoded, int length, Object[] out) {
      try {
         // A null input fails at chars.length below; like every failure here, it is rethrown as is
         // through exec.
         char[] chars = encoded != null ? encoded.toCharArray() : null;
         CharCursor cursor = new CharCursor();
         char[] decoded = new char[chars.length];
         cursor.position = 0;
         char[] pair = new char[2];
         // Each step reads the chars at position and position + 1, so the input is consumed in
         // pairs. The cursor moves forward only through the reflected call at the end of the step.
         while (cursor.position < chars.length) {
            pair[0] = chars[cursor.position];
            pair[1] = chars[cursor.position + 1];
            // Every pair starts its rounds from the same sum, which drops by a fixed amount after
            // each round.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               char right = pair[1];
               char left = pair[0];
               // The right half is replaced by a reflected function of four ints: the old right
               // half, the left half mixed with the round sum and a key char, the left half
               // shifted right by 5, and a second key char.
               int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyCharD ^ 0x5ad579ea5e7c1ce6L);
               int shiftedLeft = left >>> 5;
               char firstKey = keyCharA;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) firstKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  // The method is cached under one key, so the reflective lookup runs once and is
                  // reused by both half-rounds of every round and pair.
                  Object method = ReflectionCache.methodCache.get(-1009445245);
                  if (method == null) {
                     char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                     long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class) ReflectionCache.loadClass(classKey,
                           (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                           + 42, ExpandableListView.getPackedPositionChild(0L) + 1))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-1009445245, method);
                  }
                  pair[1] = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps the target's exceptions in InvocationTargetException;
                  // throwing the cause surfaces the original failure instead of the wrapper.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The left half is computed from the right half just produced, so the two
               // half-rounds must stay in this order.
               char newLeft = pair[0];
               char newRight = pair[1];
               int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharC ^ 0x5ad579ea5e7c1ce6L);
               int shiftedRight = newRight >>> 5;
               char secondKey = keyCharB;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) newLeft;
                  Object method = ReflectionCache.methodCache.get(-1009445245);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                           41 - KeyEvent.normalizeMetaState(0), Color.green(0)))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-1009445245, method);
                  }
                  pair[0] = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               sum -= 40503;
            }
            // Results are written to the same positions they were read from.
            decoded[cursor.position] = pair[0];
            decoded[cursor.position + 1] = pair[1];
            try {
               Object[] args = new Object[2];
               // The cursor is passed as both arguments. Position changes only through this call,
               // so the loop depends on it to advance and end.
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methodCache.get(1822838306);
               if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ReflectionCache.loadClass((char) ((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 1),
                        40 - ImageFormat.getBitsPerPixel(0),
                        ViewConfiguration.getWindowTouchSlop() >> 8))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(1822838306, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Only the first length chars are kept, so the result can be shorter than the decoded
         // buffer.
         out[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         throw exec(thrown);
      }
   }

   private void addListener(ModuleRuntime bridge) {
      this.listeners.add(bridge);
   }

   /**
    * Copying under the lock lets callers iterate while runtimes are added or the list is cleared;
    * a null list yields an empty copy.
    */
   private synchronized List<ModuleRuntime> snapshotListeners() {
      return this.listeners != null ? new ArrayList(this.listeners) : new ArrayList();
   }

   private synchronized void notifyListeners(ConfigReader reader, AdBase adBase) {
      if (adBase.isSupported()) {
         Iterator iterator = this.snapshotListeners().iterator();

         while(iterator.hasNext()) {
            ModuleRuntime bridge = (ModuleRuntime)iterator.next();
            // Each runtime gets a new child of the registry and is registered there under its
            // module's name.
            ScriptScope request = reader.getRegistry().createChild();
            ScriptScope.dispatch(new Object[]{request, bridge.getClassNode().getName(), bridge}, -74191123, 74191123, System.identityHashCode(request));
         }
      }
   }

   public final String getHost() {
      String host = this.config.getTertiaryKey();
      return host;
   }

   public final String getPath() {
      return this.config.getTimestamp();
   }

   /**
    * Events go to every runtime in the snapshot, in the order the runtimes were added.
    */
   public final void dispatchEvent(String eventName, List<Object> arguments) {
      Iterator iterator = this.snapshotListeners().iterator();

      while(iterator.hasNext()) {
         ModuleRuntime bridge = (ModuleRuntime)iterator.next();
         bridge.emitEvent(eventName, arguments);
      }
   }

   /**
    * Reached for selector 0 and for any value other than 1 or 2.
    */
   private static Object secondaryKeyOf(Object[] args) {
      EventDispatcher dispatcher = (EventDispatcher)args[0];
      ConfigReader reader = dispatcher.config;
      return reader.getSecondaryKey();
   }

   // Sources equal to either decoded name get no match.
   private static Object matchOf(Object[] args) {
      EventDispatcher dispatcher = (EventDispatcher)args[0];
      String source = dispatcher.getSource();
      // A null or empty source gives null without decoding anything.
      if (!TextUtils.isEmpty(source)) {
         // getMirror returns '0' unchanged because it has no mirror, so the length is 48 - 41 = 7.
         int firstLength = AndroidCharacter.getMirror('0') - 41;
         Object[] first = new Object[1];
         decode("", firstLength, first);
         if (!((String) first[0]).intern().equals(source)) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never negative, so the comparison yields 1 and the length
            // is 9 - 1 = 8.
            int secondLength = 9 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] second = new Object[1];
            decode("", secondLength, second);
            if (((String) second[0]).intern().equals(source)) {
               return null;
            }
            // getSource is called again here, so the lookup uses a fresh read of the tracker's
            // source id.
            return dispatcher.config.findMatch(dispatcher.getSource());
         }
      }
      return null;
   }

   private static Object contextOf(Object[] args) {
      EventDispatcher dispatcher = (EventDispatcher)args[0];
      return dispatcher.appContext;
   }

   // The selector works out to first + second.
   public static Object invokeSwitch(Object[] args, int first, int second, int third) {
      int notSecond = ~second;
      int notThird = ~third;
      // The terms that use third cancel bit by bit, so the expression reduces to first + second
      // for any third, wrapping on int overflow. For example, getContext passes 1508597772 and
      // -1508597770, which gives 2.
      int selector = first * 934 + second * -932 + (~(~first | notThird) | notSecond) * -933 + (~(notThird | notSecond) | ~(notSecond | first)) * 933 + ~(first | second) * 933;
      // Selector 1 calls matchOf, 2 calls contextOf, and every other value, including 0, calls
      // secondaryKeyOf.
      return selector != 1 ? selector != 2 ? secondaryKeyOf(args) : contextOf(args) : matchOf(args);
   }

   /**
    * The cast to the generic type lets a checked throwable pass without being declared or wrapped.
    * The method never returns normally, and its RuntimeException return type lets callers write
    * throw exec(...) so that control flow visibly ends there.
    */
   private static <T extends Throwable> RuntimeException exec(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
