/*
 * Keeps three maps of session, request and offer entries, keyed by a string built from four fields
 * of each incoming JSON object, so repeated JSON with the same field values reaches the same
 * entry. The public handle methods post tasks through TaskRunner.runOnMainThread; each task looks
 * up or creates the entry and attaches callbacks or observers. The flush methods empty a map and
 * flush what it held. The key field names come from a character decoder that maps each character
 * through reflectively loaded methods held in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The maps are created per instance, while the decoder state and the sequence counters are static
 * and shared by all instances.
 */
public final class EventRouter {
  /**
   * Keyed by keyFor; holds at most one SessionEntry per key, and handleSession updates that entry
   * when the key repeats.
   */
  private Map<String, SessionEntry> sessionsByKey = new HashMap<>();

  /**
   * Package-private, unlike the other two maps, and is read through requestsOf; in the shown code
   * it is filled only through the task that scheduleRequest posts.
   */
  Map<String, RequestTask> requestsByKey = new HashMap<>();

  /**
   * Holds one OfferEntry per key; handleOffer reuses an entry when the key repeats and creates one
   * otherwise.
   */
  private Map<String, OfferEntry> offersByKey = new HashMap<>();

  /**
   * Returns once the task is posted; the map lookup, the provider update and the callback
   * registration all happen later, inside doWork.
   */
  public final void handleSession(final JSONObject jsonObject, final ActivityWebCallbacks adWebCallbacks, final ActivityCallbackBase onSessionCallback, final Provider callbacksProvider) {
    TaskRunner.runOnMainThread(new BaseTask() {

      @Override
      public final void doWork() {
        // JSON objects with equal values for the four key fields map to the same session, even if
        // other fields differ.
        String filterKey = EventRouter.keyFor(jsonObject);

        SessionEntry sessionTask = EventRouter.sessionsOf(EventRouter.this).get(filterKey);

        // new session
        if (sessionTask == null) {
          // The provider is given only to the constructor here, because the else branch sets it on
          // an entry that already exists.
          sessionTask = new SessionEntry(jsonObject, callbacksProvider);

          EventRouter.sessionsOf(EventRouter.this).put(filterKey, sessionTask);
        }
        // existing session
        else {
          // The newest provider replaces the old one before update runs, so the update sees the
          // provider from this call.
          sessionTask.setProvider(callbacksProvider);
          sessionTask.update(jsonObject);
        }

        // Callbacks are added on both paths, so repeated calls with the same key add callbacks to
        // one shared session.
        sessionTask.addCallbacks(adWebCallbacks);

        // Runs after registration, so the entry already holds adWebCallbacks when
        // onSessionCallback is handed over with it.
        SessionEntry.dispatch(new Object[]{sessionTask, onSessionCallback}, -689269981, 689269986, System.identityHashCode(sessionTask));
      }
    });
    int step = sequence + 29;
    sequenceSeed = step % 128;
  }

  /**
   * Same as handleOffer with no RequestCallback, so a new OfferEntry is built with a null
   * callback.
   */
  public final void handleRequest(final JSONObject jsonObject, final Observer observer) {
    int step = sequenceSeed + 79;
    sequence = step % 128;
    handleOffer(jsonObject, observer, null);
    int next = sequence + 17;
    sequenceSeed = next % 128;
    if ((next % 2 == 0 ? 46 : 78) != 46) {
      return;
    }
    int trap = 18 / 0;
    return;
  }

  /**
   * Posts one task that resolves the offer by key and then always registers the observer, whether
   * the offer is new or existing.
   */
  public final void handleOffer(final JSONObject jsonObject, final Observer observer, final RequestCallback callback) {
    TaskRunner.runOnMainThread(new BaseTask() {

      @Override
      public final void doWork() {
        String filterKey = EventRouter.keyFor(jsonObject);

        OfferEntry offerTask = EventRouter.offersOf(EventRouter.this).get(filterKey);

        // new offer
        if (offerTask == null) {
          offerTask = new OfferEntry(jsonObject, callback);
          EventRouter.offersOf(EventRouter.this).put(filterKey, offerTask);
        }
        // existing offer
        else {
          // For an existing offer, the fresh JSON and callback are passed on with the entry
          // instead of building a new one.
          OfferEntry.dispatch(new Object[]{offerTask, jsonObject, callback}, 78481817, -78481816, System.identityHashCode(offerTask));
        }

        // Registration comes after the offer is created or refreshed, so the observer joins the
        // entry stored in the map.
        offerTask.register(observer);
      }
    });
    int step = sequenceSeed + 85;
    sequence = step % 128;
  }

  /**
   * The two selector numbers add up to 1, so dispatch goes to scheduleRequest, which posts a
   * RequestRegistrationTask built from this router, the event and the callbacks.
   */
  public final void handleEvent(JSONObject event, ExtendedViewCallbacks viewCallbacks) {
    EventRouter.dispatch(new Object[]{this, event, viewCallbacks}, -1950551273, 1950551274, System.identityHashCode(this));
  }

  /**
   * Posts the flush, so sessions added earlier through handleSession are flushed only if their
   * tasks ran before this one on the main thread.
   */
  public final void flushSessions() {
    TaskRunner.runOnMainThread(new BaseTask() {

      @Override
      public final void doWork() {
        // The values are copied and the map is cleared before any flush runs, so the loop walks a
        // copy and map changes made during a flush do not affect it.
        List<SessionEntry> sessionTasks = new ArrayList<>(EventRouter.sessionsOf(EventRouter.this).values());

        EventRouter.sessionsOf(EventRouter.this).clear();

        for (SessionEntry sessionTask : sessionTasks) {
          sessionTask.flush();
        }
      }
    });
    int step = sequenceSeed + 49;
    sequence = step % 128;
    if ((step % 2 != 0 ? 36 : 5) != 36) {
      return;
    }
    throw null;
  }

  /**
   * Same copy, clear and flush pattern as flushSessions, applied to the request map.
   */
  public final void flushRequests() {
    TaskRunner.runOnMainThread(new BaseTask() {

      @Override
      public final void doWork() {
        List<RequestTask> requestTask = new ArrayList<>(EventRouter.requestsOf(EventRouter.this).values());

        EventRouter.requestsOf(EventRouter.this).clear();

        for (RequestTask eventTask : requestTask) {
          eventTask.flush();
        }
      }
    });
    int step = sequenceSeed + 21;
    sequence = step % 128;
  }

  /**
   * Same copy, clear and flush pattern, applied to the offer map.
   */
  public final void flushOffers() {
    TaskRunner.runOnMainThread(new BaseTask() {

      @Override
      public final void doWork() {
        List<OfferEntry> OfferTasks = new ArrayList<>(EventRouter.offersOf(EventRouter.this).values());

        EventRouter.offersOf(EventRouter.this).clear();

        for (OfferEntry eventTask : OfferTasks) {
          eventTask.flush();
        }
      }
    });
    int step = sequence + 39;
    sequenceSeed = step % 128;
    if ((step % 2 == 0 ? 43 : 93) != 43) {
      return;
    }
    int trap = 70 / 0;
    return;
  }

  /* Internal */

  private static int decodeSequence;
  private static int decodeSequenceSeed = 1;
  private static int hashSeed;

  /**
   * Builds a string of the given length from encoded and puts it in result[0], since the method
   * returns void. A null encoded is handed on as it is, without a char array.
   */
  private static void decode(int length, String encoded, int offset, int rotation, boolean reverse, Object[] result) {
    try {
      Object chars;
      if ((encoded != null ? 20 : 80) != 80) {
        int step = decodeSequence + 71;
        decodeSequenceSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
          encoded.toCharArray();
          ((Object) null).hashCode();
          throw null;
        }
        chars = encoded.toCharArray();
      } else {
        chars = encoded;
      }
      char[] source = (char[]) chars;
      CharCursor cursor = new CharCursor();
      // Sized by length, not by the source, so length must not exceed the source array or the read
      // further down fails.
      char[] decoded = new char[length];
      cursor.index = 0;
      Throwable failure;
      decoding:
      while (true) {
        // The loop has no increment of its own; cursor.index moves forward only through the cached
        // method invoked with the cursor, and the loop ends once it reaches length.
        if ((cursor.index < length ? 0 : 1) != 0) {
          // rotate the decoded characters left by the given amount
          if (rotation > 0) {
            // Left rotation example: length 5, rotation 2, "abcde" becomes "cdeab", because
            // copy[2..5) lands at the front and copy[0..2) at the end.
            cursor.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
            System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
          }
          if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
              int step = decodeSequence + 113;
              decodeSequenceSeed = step % 128;
              if (step % 2 == 0) {
                reversed[cursor.index] = decoded[(length << cursor.index) - 0];
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(-536468703);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        Color.rgb(0, 0, 0) + 16777257, Drawable.resolveOpacity(0, 0)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-536468703, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
              } else {
                // Mirrors the characters: index i takes decoded[length-1-i], so "abc" becomes
                // "cba".
                reversed[cursor.index] = decoded[length - cursor.index - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(-536468703);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        Color.rgb(0, 0, 0) + 16777257, Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-536468703, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
              }
            }
            // The reversed array replaces decoded, so the String built below reflects both the
            // rotation and the reversal.
            decoded = reversed;
          }
          result[0] = new String(decoded);
          return;
        }
        int step = decodeSequenceSeed + 25;
        decodeSequence = step % 128;
        // Each output character starts as the source character plus offset, and is then passed
        // with hashSeed to the cached method at key 1368680736.
        cursor.current = source[cursor.index];
        decoded[cursor.index] = (char) (offset + cursor.current);
        int position = cursor.index;
        char value = decoded[position];
        int seed = hashSeed;
        char mapped;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) value;
          Object method = ReflectionCache.methodCache.get(1368680736);
          if (method == null) {
            char kind = (char) TextUtils.indexOf("", "", 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ((Class) ReflectionCache.loadClass(kind,
                41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(1368680736, method);
          }
          // The method is found once by reflection and cached under its int key, so later
          // characters and later calls skip the class load.
          mapped = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        decoded[position] = mapped;
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          // The cursor-advance method shares cache key -536468703 with the reverse loop, so
          // whichever path runs first fills the cache for both.
          Object method = ReflectionCache.methodCache.get(-536468703);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-536468703, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // unwrap exceptions raised inside reflectively invoked methods
      Throwable cause = failure.getCause();
      // Errors thrown inside a method called by reflection arrive wrapped, so the cause is thrown
      // when there is one; failure itself is thrown otherwise.
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Passes any Throwable on unchanged, whether checked or not, without a throws clause on
      // decode.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Supplies the second argument to every per-character mapping call in decode; the static block
   * calls it so the value is set before any key is built.
   */
  static void initSeed() {
    hashSeed = 120323866;
  }

  /**
   * Reached only through dispatch; args must be the router, the JSON object and the
   * ExtendedViewCallbacks, in that order.
   */
  private static Object scheduleRequest(Object[] args) {
    EventRouter router = (EventRouter) args[0];
    JSONObject jsonObject = (JSONObject) args[1];
    ExtendedViewCallbacks viewCallbacks = (ExtendedViewCallbacks) args[2];
    TaskRunner.runOnMainThread(new RequestRegistrationTask(router, jsonObject, viewCallbacks));
    int step = sequence + 67;
    sequenceSeed = step % 128;
    if ((step % 2 == 0 ? 94 : 55) == 55) {
      return null;
    }
    throw null;
  }

  /**
   * Returns the router's live session map, not a copy, so the callers change the shared state
   * directly.
   */
  private static Object getSessionMap(Object[] args) {
    EventRouter router = (EventRouter) args[0];
    int current = sequenceSeed;
    int step = current + 49;
    sequence = step % 128;
    int branch = step % 2 != 0 ? 81 : 94;
    Map<String, SessionEntry> map = router.sessionsByKey;
    if (branch == 81) {
      int trap = 11 / 0;
    }
    current += 109;
    sequence = current % 128;
    return map;
  }

  /**
   * The selectors add up to 0, which is not 1, so dispatch picks getSessionMap. The time-based
   * last argument does not change which method is picked.
   */
  static Map<String, SessionEntry> sessionsOf(EventRouter router) {
    return (Map<String, SessionEntry>) dispatch(new Object[]{router}, -1262555426, 1262555426, (int) System.currentTimeMillis());
  }

  /**
   * Returns the live request map for the flush task, which clears it.
   */
  static Map<String, RequestTask> requestsOf(EventRouter router) {
    int step = sequenceSeed + 27;
    int next = step % 128;
    sequence = next;
    int branch = step % 2 != 0 ? 20 : 58;
    Map<String, RequestTask> map = router.requestsByKey;
    if (branch != 20) {
      next += 57;
      sequenceSeed = next % 128;
      if ((next % 2 == 0 ? 7 : 6) != 6) {
        int trap = 52 / 0;
        return map;
      }
      return map;
    }
    ((Object) null).hashCode();
    throw null;
  }

  /**
   * Returns the live offer map; handleOffer and flushOffers change it through this reference.
   */
  static Map<String, OfferEntry> offersOf(EventRouter router) {
    int current = sequence;
    int step = current + 79;
    sequenceSeed = step % 128;
    int branch = step % 2 == 0 ? 1 : 0;
    Map<String, OfferEntry> map = router.offersByKey;
    if (branch != 0) {
      int trap = 53 / 0;
    }
    current += 9;
    sequenceSeed = current % 128;
    return map;
  }

  /**
   * Thin wrapper around buildKey that adds no change to the key string.
   */
  static String keyFor(JSONObject jsonObject) {
    int step = sequenceSeed + 121;
    sequence = step % 128;
    int branch = step % 2 != 0 ? 0 : 1;
    String key = buildKey(jsonObject);
    if (branch == 0) {
      int trap = 27 / 0;
    }
    return key;
  }

  /**
   * Joins four optString values, with a decoded separator after the first. A missing field adds an
   * empty string, so JSON lacking every key field gets the same key as any other such JSON.
   */
  static String buildKey(JSONObject jsonObject) {
    StringBuilder builder = new StringBuilder();
    int odd = 1;
    Object[] firstKey = new Object[1];
    decode(13 - android.os.Process.getGidForName(""), "", TextUtils.indexOf("", '0') + 247,
        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11, false, firstKey);
    // intern is applied to each decoded field name before the lookup.
    builder.append(jsonObject.optString(((String) firstKey[0]).intern()));
    Object[] joiner = new Object[1];
    decode((android.os.Process.myPid() >> 22) + 1, "", 186 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
        1 - TextUtils.indexOf("", "", 0, 0), false, joiner);
    builder.append(((String) joiner[0]).intern());
    Object[] secondKey = new Object[1];
    decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, "", ExpandableListView.getPackedPositionType(0L) + 241,
        5 - MotionEvent.axisFromString(""), true, secondKey);
    builder.append(jsonObject.optString(((String) secondKey[0]).intern()));
    Object[] thirdKey = new Object[1];
    decode((KeyEvent.getMaxKeyCode() >> 16) + 13, "", AndroidCharacter.getMirror('0') + 194,
        (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, true, thirdKey);
    builder.append(jsonObject.optString(((String) thirdKey[0]).intern()));
    int fourthLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    int fourthOffset = 287 - AndroidCharacter.getMirror('0');
    long elapsedRealtime = SystemClock.elapsedRealtime();
    Object[] fourthKey = new Object[1];
    decode(fourthLength, "", fourthOffset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13, true, fourthKey);
    // The fourth name's rotation depends on the sign of elapsedRealtime, so its value feeds into
    // the decoding.
    String key = builder.append(jsonObject.optString(((String) fourthKey[0]).intern())).toString();
    int step = sequenceSeed + 115;
    sequence = step % 128;
    if ((step % 2 == 0 ? 0 : odd) == 0) {
      return key;
    }
    ((Object) null).hashCode();
    throw null;
  }

  // Selects the session map lookup or the request scheduling from the mixed arguments.
  public static Object dispatch(Object[] args, int selector, int complement, int noise) {
    // Worked sum: each term works bit by bit, and every bit pattern of selector, complement and
    // noise gives selector plus complement. So the whole expression equals selector + complement,
    // and noise drops out.
    int notSelector = ~selector;
    int notComplement = ~complement;
    int notNoise = ~noise;
    // Example: -1950551273 + 1950551274 = 1 picks scheduleRequest; -1262555426 + 1262555426 = 0
    // picks getSessionMap.
    return selector * -209 + complement * -209 + ~(notSelector | notComplement) * 210
        + (~(notComplement | notNoise) | ~(notSelector | noise)) * 210
        + (~(selector | notComplement | noise) | ~(complement | (notSelector | notNoise))) * 210 != 1
        ? getSessionMap(args) : scheduleRequest(args);
  }

  /**
   * Type erasure makes the cast unchecked, so the original Throwable is thrown; the
   * RuntimeException return type lets callers write throw sneakyThrow(x).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Shared static counters that most methods step modulo 128 and then test for parity; they are
   * not guarded, so concurrent calls can interleave their updates.
   */
  static int sequence = 0, sequenceSeed = 1;

  static {
    // Runs after the field initializers above, so hashSeed is set and the counters start at 0 and
    // 1 before the first step.
    initSeed();
    TextUtils.indexOf("", "", 0, 0);
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    TextUtils.lastIndexOf("", '0', 0, 0);
    int step = sequence + 51;
    sequenceSeed = step % 128;
    if ((step % 2 == 0 ? 10 : 92) != 92) {
      throw null;
    }
  }
}
