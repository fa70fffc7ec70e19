/*
 * Reads a JSON configuration text into an object that exposes a few string settings and lazily
 * built views of its sub-objects. The constructor parses the text, reads string fields whose key
 * names are produced at run time by the private decoders, and may forward one sub-object's entries
 * to the supplied ScriptScope. getRegistry, getConfig, getModules and findMatch build their
 * results from root when first needed and keep them in instance fields. Each JSON key name comes
 * from decodeWithKey, decodeString or the registry reader's decodeSegment. These decoders share
 * static counters and key fields that the static initializer sets, and they keep reflective helper
 * methods in ReflectionCache.methodCache after the first lookup.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances hold the parsed root object and the values cached from it; the static members hold
 * decoder state shared by all instances.
 */
public final class ConfigReader {
	/**
	 * cursorA and cursorB are step counters used only by the decoders; each update takes a sum
	 * modulo 128, so the stored values stay in 0..127.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * stepIndex and stateIndex are step counters that the accessors and the constructor's helpers
	 * advance by fixed increments modulo 128; they hold no configuration data.
	 */
	private static int stepIndex = 0;
	private static int stateIndex = 1;
	/**
	 * Key material read by decodeWithKey and decodeString; each value is combined with a fixed
	 * long constant before use, and all of them are assigned in initKeys.
	 */
	private static int keyInt;
	private static char keyCharA;
	private static char keyCharB;
	private static char keyCharC;
	private static char keyCharD;
	private static char keyCharE;
	private static long keyLong;

	static {
		// initKeys runs first in class initialization, so the key fields are set before any
		// constructor call can reach the decoders that read them; the platform calls after it
		// discard their results.
		initKeys();
		ViewConfiguration.getScrollBarSize();
		Process.myPid();
		TextUtils.getOffsetAfter("", 0);
		Process.getThreadPriority(0);
		ViewConfiguration.getScrollDefaultDelay();
		Color.red(0);
		ViewConfiguration.getFadingEdgeLength();
		AndroidCharacter.getMirror('0');
		TextUtils.indexOf((CharSequence) "", "");
		AndroidCharacter.getMirror('0');
		ViewConfiguration.getEdgeSlop();
		ViewConfiguration.getLongPressTimeout();
		Process.getGidForName("");
		Color.rgb(0, 0, 0);
		TextUtils.getTrimmedLength("");
		ExpandableListView.getPackedPositionForGroup(0);
		ViewConfiguration.getZoomControlsTimeout();
		View.MeasureSpec.makeMeasureSpec(0, 0);
		MotionEvent.axisFromString("");
		TextUtils.lastIndexOf((CharSequence) "", '0');
		ExpandableListView.getPackedPositionGroup(0L);
		ExpandableListView.getPackedPositionType(0L);
		ViewConfiguration.getPressedStateDuration();
		// Advances stepIndex from stateIndex; for example stateIndex 1 gives step 74 and stepIndex
		// 74.
		int step = stateIndex + 73;
		stepIndex = step % 128;
		if (step % 2 != 0) {
			int fault = 46 / 0;
		}
	}

	/**
	 * Assigns every key field read by the decoders; it is called from the static initializer, so
	 * the decoders never see the fields' default zero values.
	 */
	static void initKeys() {
		keyCharD = (char) 15682;
		keyCharE = ( char ) 38335;
		keyCharB = ( char ) 30889;
		keyCharC = ( char ) 58040;
		keyInt = -592494492;
		keyCharA = ( char ) 16484;
		keyLong = -4686065310748272641L;
	}

	/**
	 * primaryKey is read first in the constructor and then serves as the owner name passed to
	 * logging, tokenizing, parsing and ModuleEntry through selectField.
	 */
	private String primaryKey;

	private String secondaryKey;

	private String tertiaryKey;

	private String userAgent;

	private String timestamp;

	/**
	 * Parsed configuration; every lazy getter reads its sub-object from here.
	 */
	private JSONObject root;

	/**
	 * Receives the entries forwarded by dispatchEntries and is passed on to the registry
	 * ScriptScope as its handler.
	 */
	private ScriptScope handler;

	/**
	 * Filled on the first getModules call and reused after that.
	 */
	private Map<String, ModuleEntry> modules;

	/**
	 * Cache for findMatch; it stays null until a non-null value has been matched.
	 */
	private String matchedValue;

	/**
	 * Built on the first getRegistry call from the expressions and declared names in root.
	 */
	private ScriptScope registry;

	/**
	 * Built on the first getConfig call.
	 */
	private ConfigSection config;

	/**
	 * Parsing or decoding failures do not escape: they are caught below and logged, and the
	 * instance keeps whatever fields were set before the failure.
	 */
	public ConfigReader(String jsonText, ScriptScope handler) {
		try {
			// JSONObject throws on malformed text; this happens before any field is read, so the
			// catch block then logs with a null primaryKey.
			this.root = new JSONObject(jsonText);
			this.handler = handler;

			// Each decoder writes its output into element 0 of a one-element array; the string is
			// interned and used as the JSON key name.
			Object[] primaryKeyHolder = new Object[1];
			decodeString("", 4 + (ViewConfiguration.getWindowTouchSlop() >> 8), primaryKeyHolder);
			// optString yields an empty string when the key is absent, so these fields are never
			// null after a successful read.
			this.primaryKey = this.root.optString(((String) primaryKeyHolder[0]).intern());

			Object[] secondaryKeyHolder = new Object[1];
			decodeWithKey((char) (1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), "", "", 1195182799 - (Process.myTid() >> 22), "", secondaryKeyHolder);
			this.secondaryKey = this.root.optString(((String) secondaryKeyHolder[0]).intern());

			Object[] tertiaryKeyHolder = new Object[1];
			decodeWithKey((char) TextUtils.getCapsMode("", 0, 0), "", "", TextUtils.lastIndexOf((CharSequence) "", '0') + 1464372776, "", tertiaryKeyHolder);
			this.tertiaryKey = this.root.optString(((String) tertiaryKeyHolder[0]).intern());

			Object[] userAgentKeyHolder = new Object[1];
			decodeString("", 6 + Color.blue(0), userAgentKeyHolder);
			this.userAgent = this.root.optString(((String) userAgentKeyHolder[0]).intern());

			// The thread-time sign test gives 1 for any time at or above zero, so the expression
			// passed as the offset is 0 in that case.
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			Object[] timestampKeyHolder = new Object[1];
			decodeWithKey((char) (60453 + (ViewConfiguration.getJumpTapTimeout() >> 16)), "", "", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, "", timestampKeyHolder);
			this.timestamp = this.root.optString(((String) timestampKeyHolder[0]).intern());

			long threadTime = SystemClock.currentThreadTimeMillis();
			Object[] entriesFlagHolder = new Object[1];
			decodeWithKey((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), "", "", ViewConfiguration.getLongPressTimeout() >> 16, "", entriesFlagHolder);
			// The entries sub-object is dispatched only when its flag key is present. If the value
			// under the second key is not a JSON object, optJSONObject returns null, and the
			// resulting exception in dispatchEntries is caught and logged below.
			if (this.root.has(((String) entriesFlagHolder[0]).intern())) {
				Object[] entriesKeyHolder = new Object[1];
				decodeWithKey((char) View.resolveSizeAndState(0, 0, 0), "", "", TextUtils.getCapsMode("", 0, 0), "", entriesKeyHolder);
				dispatchEntries(this.root.optJSONObject(((String) entriesKeyHolder[0]).intern()));
			}
		} catch (Throwable e) {
			Object[] messageHolder = new Object[1];
			decodeWithKey((char) (57881 - TextUtils.getOffsetAfter("", 0)), "", "", -768779862 + (ViewConfiguration.getWindowTouchSlop() >> 8), "", messageHolder);
			// The message text is itself a decoded string, and primaryKey is the owner name for
			// the log entry.
			LogHelper.logError(this.primaryKey, ((String) messageHolder[0]).intern(), e);
		}
	}

	/**
	 * Forwards each key and value of the given object to ScriptScope.dispatch, with the handler as
	 * the first array element and its identity hash as the last argument; iteration order follows
	 * JSONObject.keys().
	 */
	private void dispatchEntries(JSONObject jsonObject) {
		int step = stepIndex + 117;
		stateIndex = step % 128;
		// Calling keys() on a null object throws; the constructor's catch block handles that case.
		Iterator<String> jsonObjectIterator = jsonObject.keys();
		int iteratorStep = stepIndex + 79;
		stateIndex = iteratorStep % 128;

		while (jsonObjectIterator.hasNext()) {
			int entryStep = stepIndex + 83;
			stateIndex = entryStep % 128;
			String jsonObjectKey = jsonObjectIterator.next();
			ScriptScope scope = this.handler;
			// Values are passed as raw opt results, so nested objects, arrays and JSON null
			// markers reach the handler unchanged.
			ScriptScope.dispatch(new Object[]{scope, jsonObjectKey, jsonObject.opt(jsonObjectKey)}, -74191123, 74191123, System.identityHashCode(scope));
		}

	}

	/**
	 * Returns the cached field; the surrounding arithmetic only moves the step counters.
	 */
	public final String getSecondaryKey() {
		int step = stateIndex + 79;
		int next = stepIndex = step % 128;
		String value = secondaryKey;
		int returnStep = next + 7;
		stateIndex = returnStep % 128;
		return value;
	}

	/**
	 * Returns the cached field; both counter updates start from the same stateIndex value, and the
	 * second one replaces the first.
	 */
	public final String getTertiaryKey() {
		int step = stateIndex;
		stepIndex = (step + 17) % 128;
		String value = tertiaryKey;
		stepIndex = (step + 113) % 128;
		return value;
	}

	public final String getUserAgent() {
		int step = stateIndex + 35;
		stepIndex = step % 128;
		if (step % 2 == 0) {
			return this.userAgent;
		}
		throw null;
	}

	public final String getTimestamp() {
		int step = stepIndex + 123;
		int next = step % 128;
		stateIndex = next;
		String str = timestamp;
		if (step % 2 == 0) {
			int fault = 97 / 0;
		}
		next += 73;
		stepIndex = next % 128;
		if (next % 2 != 0) {
			int fault = 10 / 0;
		}
		return str;
	}

	/**
	 * Builds the registry scope once and returns the same instance on later calls.
	 */
	public final ScriptScope getRegistry() {
		int step = stepIndex + 69;
		stateIndex = step % 128;
		if (this.registry == null) {
			Object[] objArr = new Object[1];
			decodeWithKey((char) (11526 + TextUtils.indexOf((CharSequence) "", '0', 0)), "", "", ViewConfiguration.getKeyRepeatDelay() >> 16, "", objArr);
			// Maps each entry of the decoded sub-object to a parsed expression through the reader
			// below; the reader returns null for an entry whose parse fails.
			Map mapJsonObject = JsonStore.mapJsonObject(this.root.optJSONObject(((String) objArr[0]).intern()), new JsonStore.JsonValueReader<Object>() {
				private static int cursorA;
				private static int cursorB = 1;
				private static short[] shortTable;
				private static int stateCounter;
				private static int stepB = 1;
				private static int lengthKey = -1155535270;
				private static int offsetKey = -385316272;
				private static byte[] byteTable = {};
				private static int charKey = -243574588;

				@Override
				public final Object valueFor(JSONObject jSONObject, String str) {
					// The reader has its own static counters and tables, separate from those of
					// ConfigReader.
					int step = stateCounter + 97;
					stepB = step % 128;
					try {
						// optString is taken before the type check, so non-string values, such as
						// numbers or booleans, are parsed from their string form without the
						// prefix and suffix.
						String optString = jSONObject.optString(str);
						if (jSONObject.opt(str) instanceof String) {
							// string values are wrapped in a decoded prefix and suffix before parsing
							StringBuilder builder = new StringBuilder();
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							float minVolume = AudioTrack.getMinVolume();
							Object[] prefix = new Object[1];
							decodeSegment((short) (1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), -1248114362 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 38, (byte) (-1 - TextUtils.lastIndexOf((CharSequence) "", '0', 0)), -410243729 - (ViewConfiguration.getKeyRepeatDelay() >> 16), prefix);
							builder.append(((String) prefix[0]).intern()).append(optString);
							Object[] suffix = new Object[1];
							decodeSegment((short) (1 - TextUtils.getOffsetAfter("", 0)), -1248114361 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.getCapsMode("", 0, 0) - 38, (byte) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 410243729, suffix);
							optString = builder.append(((String) suffix[0]).intern()).toString();
							int counterStep = stepB + 99;
							stateCounter = counterStep % 128;
						}
						// selectField returns this reader's primaryKey, which is then used as the
						// owner name for the tokenizer and the parser.
						String owner = (String) selectField(new Object[]{ConfigReader.this}, 370508087, -370508086, (int) System.currentTimeMillis());
						// The expression text is passed twice: once as the text to split and once
						// as the source kept for context.
						List<Token> tokens = Tokenizer.tokenize(owner, optString, optString);
						// The parser consumes the whole token list and returns the expression tree
						// that becomes this entry's map value.
						return new ExpressionParser(owner, optString).parseExpression(tokens);
					} catch (Throwable th) {
						// The catch block logs the entry's key and its raw value, not the wrapped
						// text.
						String owner = (String) selectField(new Object[]{ConfigReader.this}, 370508087, -370508086, (int) System.currentTimeMillis());
						StringBuilder builder = new StringBuilder();
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Object[] head = new Object[1];
						decodeSegment((short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 102), -1248114361 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) - 25, (byte) ExpandableListView.getPackedPositionGroup(0L), -410243694 - (ViewConfiguration.getLongPressTimeout() >> 16), head);
						builder.append(((String) head[0]).intern()).append(str);
						float length = PointF.length(0.0F, 0.0F);
						Object[] separator = new Object[1];
						decodeSegment((short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4), TextUtils.indexOf((CharSequence) "", '0', 0) - 1248114347, KeyEvent.keyCodeFromString("") - 31, (byte) View.MeasureSpec.getMode(0), (ViewConfiguration.getLongPressTimeout() >> 16) - 410243731, separator);
						LogHelper.logError(owner, builder.append(((String) separator[0]).intern()).append(jSONObject.optString(str)).toString(), th);
						// Returning null leaves this key mapped to null instead of stopping the
						// whole registry build.
						return null;
					}
				}

				// Produces a string by delta decoding: it writes a first character, and each
				// following character is the previous one plus a table entry adjusted by shift and
				// mask. The string length comes from a cached reflective helper or, in the table
				// case, from a table entry.
				private static void decodeSegment(short shift, int offset, int lengthSeed, byte mask, int seed, Object[] result) {
					try {
						CharCursor decodeState = new CharCursor();
						StringBuilder sb = new StringBuilder();
						int charSeed = charKey;
						// Reflective helpers are keyed by int ids in ReflectionCache.methodCache,
						// so each class lookup and getMethod call happens once per id.
						Object lengthMethod = ReflectionCache.methodCache.get(-1293830307);
						if (lengthMethod == null) {
							char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							lengthMethod = ((Class) ReflectionCache.loadClass(c, 40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class, int.class);
							ReflectionCache.methodCache.put(-1293830307, lengthMethod);
						}
						// The helper's result is the string length; -1 means the length must come
						// from one of the tables.
						int charAt = (Integer) ((Method) lengthMethod).invoke(null, new Object[]{lengthSeed, charSeed});

						boolean usesTable = false;
						if (charAt == -1) {
							int step = cursorA + 111;
							cursorB = step % 128;
							usesTable = step % 2 != 0;
						}

						// The table branch replaces charAt with a length read from byteTable, or
						// from shortTable when byteTable is null.
						if (usesTable) {
							int step = cursorA + 113;
							cursorB = step % 128;
							byte[] bArr = byteTable;
							if (step % 2 == 0) {
								int fault = 82 / 0;
							}
							if (bArr != null) {
								int length = bArr.length;
								// Makes a transformed copy of byteTable one byte at a time through
								// a cached helper. Only the local reference changes, and the read
								// below uses the static table itself.
								byte[] bArr2 = new byte[length];
								int i6 = 0;
								while (i6 < length) {
									int loopStep = cursorB + 21;
									cursorA = loopStep % 128;
									byte source = bArr[i6];
									Object byteMethod = ReflectionCache.methodCache.get(-352479354);
									if (loopStep % 2 != 0) {
										if (byteMethod == null) {
											byteMethod = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), 41 - TextUtils.getOffsetAfter("", 0), ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
											ReflectionCache.methodCache.put(-352479354, byteMethod);
										}
										// this branch leaves the index where it is
										bArr2[i6] = (Byte) ((Method) byteMethod).invoke(null, new Object[]{(int) source});
									} else {
										if (byteMethod == null) {
											byteMethod = ((Class) ReflectionCache.loadClass((char) Color.red(0), (ViewConfiguration.getTapTimeout() >> 16) + 41, View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
											ReflectionCache.methodCache.put(-352479354, byteMethod);
										}
										bArr2[i6] = (Byte) ((Method) byteMethod).invoke(null, new Object[]{(int) source});
										i6++;
									}
								}
								bArr = bArr2;
							}
							if (bArr != null) {
								byte[] table = byteTable;
								int lengthOffset = lengthKey;
								Object indexMethod = ReflectionCache.methodCache.get(-1293830307);
								if (indexMethod == null) {
									indexMethod = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48), TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0) + 41, TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(-1293830307, indexMethod);
								}
								// The table index comes from another helper call on offset and
								// lengthKey.
								int tableIndex = (Integer) ((Method) indexMethod).invoke(null, new Object[]{offset, lengthOffset});
								// A table entry and charKey are each combined with the same long
								// constant, and their sum, narrowed to a byte, becomes the length.
								charAt = (byte) ((byte) (int) (table[tableIndex] ^ 0xa998cba2f17b58e3L) + (int) (charKey ^ 0xa998cba2f17b58e3L));
							} else {
								// The short-table path finds the entry at offset plus the combined
								// lengthKey and builds the length the same way, narrowed to a
								// short.
								charAt = (short) ((short) (int) (shortTable[offset + (int) (lengthKey ^ 0xa998cba2f17b58e3L)] ^ 0xa998cba2f17b58e3L) + (int) (charKey ^ 0xa998cba2f17b58e3L));
							}
						}

						// A length of zero or below skips decoding, and an empty string is
						// returned.
						if (charAt > 0) {
							// Sets the start position that the loop below reads backward from; the
							// table case adds 1 to it.
							decodeState.pos = offset + charAt - 2 + (int) (lengthKey ^ 0xa998cba2f17b58e3L) + (usesTable ? 1 : 0);
							int stepKey = offsetKey;
							Object appendMethod = ReflectionCache.methodCache.get(-1410392836);
							if (appendMethod == null) {
								char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
								float minVolume = AudioTrack.getMinVolume();
								appendMethod = ((Class) ReflectionCache.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41, TextUtils.getTrimmedLength(""))).getMethod("", Object.class, int.class, int.class, Object.class);
								ReflectionCache.methodCache.put(-1410392836, appendMethod);
							}
							// The helper fills decodeState.current with the first character and
							// returns the builder, which then gets that character.
							Object appended = ((Method) appendMethod).invoke(null, new Object[]{decodeState, seed, stepKey, sb});
							((StringBuilder) appended).append(decodeState.current);
							decodeState.previous = decodeState.current;
							byte[] bArr3 = byteTable;
							// The masked local copy only sets the path flag below; the loop itself
							// reads byteTable directly and unmasks each entry as it goes.
							if (bArr3 != null) {
								int step = cursorA + 97;
								cursorB = step % 128;
								int length = bArr3.length;
								byte[] decoded = new byte[length];
								int index = step % 2 == 0 ? 1 : 0;
								while (index < length) {
									decoded[index] = (byte) (int) (bArr3[index] ^ 0xa998cba2f17b58e3L);
									index++;
									int loopStep = cursorA + 31;
									cursorB = loopStep % 128;
								}
								bArr3 = decoded;
							}
							boolean z3 = bArr3 != null;
							decodeState.count = 1;

							// count starts at 1 because the first character is already written, so
							// the result holds exactly charAt characters.
							while (decodeState.count < charAt) {
								if (z3) {
									int loopStep = cursorA + 35;
									cursorB = loopStep % 128;
									byte b1 = (byte) (int) (byteTable[decodeState.pos--] ^ 0xa998cba2f17b58e3L);
									// Example: previous 'a' (97) with an entry of 1, shift 0 and
									// mask 0 gives 97 + 1 = 98, which is 'b'.
									decodeState.current = (char) (decodeState.previous + ((byte) (b1 + shift) ^ mask));
								} else {
									short s1 = (short) (int) (shortTable[decodeState.pos--] ^ 0xa998cba2f17b58e3L);
									decodeState.current = (char) (decodeState.previous + ((short) (s1 + shift) ^ mask));
								}
								sb.append(decodeState.current);
								decodeState.previous = decodeState.current;
								decodeState.count = decodeState.count + 1;
							}
						}
						// The result goes into the caller's holder array.
						result[0] = sb.toString();
					} catch (Throwable e) {
						// reflective failures surface their underlying cause
						Throwable cause = e.getCause();
						throw sneakyThrow(cause != null ? cause : e);
					}
				}
			});

			// The true flag and the handler are passed through to ScriptScope along with the
			// parsed entries.
			this.registry = new ScriptScope(mapJsonObject, handler, true);
			Object[] objArr2 = new Object[1];
			decodeWithKey((char) TextUtils.indexOf((CharSequence) "", (CharSequence) ""), "", "", 1605439075 - (ViewConfiguration.getScrollBarSize() >> 8), "", objArr2);
			// Declared names come from a decoded array key; each item is read as a string and
			// passed through LiteralUnquoter before it is registered.
			this.registry.declareNames(JsonStore.mapJsonArray(this.root.optJSONArray(((String) objArr2[0]).intern()), new JsonStore.JsonArrayItemReader() {
				@Override
				public final Object itemAt(JSONArray jSONArray, int i) {
					return LiteralUnquoter.normalize(jSONArray.optString(i));
				}
			}));
		}
		// On later calls this returns the same scope without rereading root.
		ScriptScope scriptScope = this.registry;
		int returnStep = stateIndex + 29;
		stepIndex = returnStep % 128;
		return scriptScope;
	}

	/**
	 * Lazily wraps a decoded sub-object of root; optJSONObject gives null when the key is missing
	 * or not an object, and ConfigSection receives that null unchanged.
	 */
	public final ConfigSection getConfig() {
		int step = stateIndex + 81;
		stepIndex = step % 128;
		if (this.config == null) {
			Object[] objArr = new Object[1];
			decodeWithKey((char) (ViewConfiguration.getTapTimeout() >> 16), "", "", Color.red(0) + 883194873, "", objArr);
			this.config = new ConfigSection(this.root.optJSONObject(((String) objArr[0]).intern()));
			int createdStep = stateIndex + 63;
			stepIndex = createdStep % 128;
		}
		return this.config;
	}

	/**
	 * Each ModuleEntry gets the owner name, its key and its own sub-object. The map is built once
	 * and shared by later calls.
	 */
	public final Map<String, ModuleEntry> getModules() {
		int step = stepIndex + 49;
		stateIndex = step % 128;
		if (step % 2 != 0) {
			if (this.modules == null) {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				Object[] objArr = new Object[1];
				decodeWithKey((char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), "", "", 60714256 + TextUtils.lastIndexOf((CharSequence) "", '0', 0), "", objArr);
				this.modules = JsonStore.mapJsonObject(this.root.optJSONObject(((String) objArr[0]).intern()), new JsonStore.JsonValueReader() {
					@Override
					public final Object valueFor(JSONObject jSONObject, String str) {
						// optJSONObject passes null for any module value that is not a JSON
						// object.
						return new ModuleEntry((String) selectField(new Object[]{ConfigReader.this}, 370508087, -370508086, (int) System.currentTimeMillis()), str, jSONObject.optJSONObject(str));
					}
				});
			}
			Map<String, ModuleEntry> map = this.modules;
			int returnStep = stateIndex + 83;
			stepIndex = returnStep % 128;
			if (returnStep % 2 == 0) {
				return map;
			}
			int fault = 3 / 0;
			return map;
		}
		throw null;
	}

	/**
	 * Returns the value whose version key is the highest that does not exceed the given version.
	 * Once a non-null value is cached, later calls return it whatever version they pass.
	 */
	public final String findMatch(String version) {
		if (this.matchedValue == null) {
			Map valuesByVersion;
			int step = stepIndex + 59;
			stateIndex = step % 128;
			// Both branches read the map through optJSONObject and toStringMap; only the
			// arithmetic that builds the decoder's key character differs.
			if (step % 2 == 0) {
				JSONObject jSONObject = this.root;
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Object[] objArr = new Object[1];
				decodeWithKey((char) (31948 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "", "", KeyEvent.normalizeMetaState(0), "", objArr);
				valuesByVersion = JsonStore.toStringMap(jSONObject.optJSONObject(((String) objArr[0]).intern()));
			} else {
				JSONObject jSONObject = this.root;
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Object[] objArr = new Object[1];
				decodeWithKey((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31745), "", "", KeyEvent.normalizeMetaState(0), "", objArr);
				valuesByVersion = JsonStore.toStringMap(jSONObject.optJSONObject(((String) objArr[0]).intern()));
			}
			// With no map the cache stays null, so the next call tries again.
			if (valuesByVersion != null) {
				ArrayList versions = new ArrayList(valuesByVersion.keySet());
				// Sorts the keys in ascending order by StringHelper.compareVersions, so a later
				// match in the loop always belongs to a higher version.
				Collections.sort(versions, new Comparator() {
					@Override
					public final int compare(Object left, Object right) {
						return StringHelper.compareVersions((String) left, (String) right);
					}
				});
				String matchedValue = null;
				Iterator it = versions.iterator();
				while (it.hasNext()) {
					String minVersion = (String) it.next();
					// For keys 1.0, 2.0 and 3.0 and a version of 2.5, the keys 1.0 and 2.0 match
					// in turn, so the value of 2.0 is kept.
					if (StringHelper.compareVersions(version, minVersion) >= 0) {
						matchedValue = (String) valuesByVersion.get(minVersion);
					}
				}
				// If no key is at or below the version, null is stored here, which leaves the
				// cache empty.
				this.matchedValue = matchedValue;
			}
		}
		String result = this.matchedValue;
		int returnStep = stateIndex + 113;
		stepIndex = returnStep % 128;
		if (returnStep % 2 == 0) {
			return result;
		}
		int fault = 20 / 0;
		return result;
	}

	/**
	 * Goes through selectField with its own argument pattern; both branches of selectField read
	 * primaryKey.
	 */
	public final String describe() {
		return (String) selectField(new Object[]{this}, -595824116, 595824116, System.identityHashCode(this));
	}

	/**
	 * Builds a string one character per character of keyStrA. keyStrB supplies a working key array
	 * whose first element is combined with keyA, encodedData supplies a state array whose third
	 * element is raised by keyOffset, and cached reflective helpers update a shared cursor between
	 * reads.
	 */
	private static void decodeWithKey(char keyA, String keyStrA, String keyStrB, int keyOffset, String encodedData, Object[] result) {
		try {
			char[] charArray = encodedData != null ? encodedData.toCharArray() : null;
			char[] objectArr = null;
			if (keyStrB != null) {
				int step = cursorA + 19;
				cursorB = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				objectArr = keyStrB.toCharArray();
			}
			char[] keyStrAArr = null;
			if (keyStrA != null) {
				int step = cursorB + 59;
				cursorA = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				keyStrAArr = keyStrA.toCharArray();
			}
			// The cursor carries the index and the value produced by the mixing helper across loop
			// iterations.
			CharCursor cursor = new CharCursor();
			char[] firstArr = new char[objectArr.length];
			char[] secondArr = new char[charArray.length];
			System.arraycopy(objectArr, 0, firstArr, 0, firstArr.length);
			System.arraycopy(charArray, 0, secondArr, 0, secondArr.length);
			// The working arrays are copies, so the caller's strings are not changed.
			firstArr[0] = (char) (firstArr[0] ^ keyA);
			secondArr[2] = (char) (secondArr[2] + (char) keyOffset);
			char[] cArr = new char[keyStrAArr.length];
			cursor.index = 0;

			while (cursor.index < keyStrAArr.length) {
				int step = cursorA + 117;
				cursorB = step % 128;

				// Helpers that read the cursor give the read and write positions for this step.
				Object readMethod = ReflectionCache.methodCache.get(-43407170);
				if (readMethod == null) {
					char c1 = (char) TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
					int i3 = KeyEvent.normalizeMetaState(0) + 41;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					readMethod = ((Class) ReflectionCache.loadClass(c1, i3, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("", Object.class);
					ReflectionCache.methodCache.put(-43407170, readMethod);
				}
				int readIndex = (Integer) ((Method) readMethod).invoke(null, new Object[]{cursor});

				Object writeMethod = ReflectionCache.methodCache.get(1217194503);
				if (writeMethod == null) {
					writeMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 40 - TextUtils.indexOf((CharSequence) "", '0', 0, 0), -1 - TextUtils.indexOf((CharSequence) "", '0'))).getMethod("", Object.class);
					ReflectionCache.methodCache.put(1217194503, writeMethod);
				}
				int writeIndex = (Integer) ((Method) writeMethod).invoke(null, new Object[]{cursor});

				// The key element is chosen by the cursor index modulo 4, so the working key array
				// is used cyclically.
				int i3 = firstArr[cursor.index % 4] * 32718;
				char c1 = secondArr[readIndex];
				Object mixMethod = ReflectionCache.methodCache.get(558242857);
				if (mixMethod == null) {
					float maxVolume = AudioTrack.getMaxVolume();
					mixMethod = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), 40 - TextUtils.indexOf((CharSequence) "", '0'), 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("", Object.class, int.class, int.class);
					ReflectionCache.methodCache.put(558242857, mixMethod);
				}
				((Method) mixMethod).invoke(null, new Object[]{cursor, i3, (int) c1});

				int i4 = firstArr[writeIndex] * 32718;
				char c2 = secondArr[readIndex];
				Object charMethod = ReflectionCache.methodCache.get(-1546735498);
				if (charMethod == null) {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					charMethod = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), 41 - TextUtils.getCapsMode("", 0, 0), 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("", int.class, int.class);
					ReflectionCache.methodCache.put(-1546735498, charMethod);
				}
				char charValue = (Character) ((Method) charMethod).invoke(null, new Object[]{i4, (int) c2});

				// Both arrays are updated at the write position, so later characters depend on
				// earlier ones.
				secondArr[writeIndex] = charValue;
				firstArr[writeIndex] = cursor.value;
				int outIndex = cursor.index;
				char c3 = keyStrAArr[cursor.index];
				// The output character combines the updated key element, the input character from
				// keyStrA and the static key fields, each unmasked by the same long constant.
				long mixed = firstArr[writeIndex] ^ c3 ^ (keyLong ^ 0x820ebdc2dcaf4064L);
				cArr[outIndex] = (char) (int) ((int) (keyInt ^ 0x820ebdc2dcaf4064L) ^ mixed ^ (char) (int) (keyCharA ^ 0x820ebdc2dcaf4064L));
				cursor.index = cursor.index + 1;
			}
			// The output length equals the length of keyStrA.
			result[0] = new String(cArr);
		} catch (Throwable e) {
			// reflective failures surface their underlying cause
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * Decodes input in two-character blocks through 16 rounds each and returns only the first
	 * param2 characters.
	 */
	private static void decodeString(String input, int param2, Object[] result) {
		try {
			int step = cursorA + 3;
			cursorB = step % 128;
			// Converts the input to a char array.
			char[] encryptedValue = (char[]) ((input == null ? 1 : 0) != 0 ? input : input.toCharArray());
			CharCursor cursor = new CharCursor();
			char[] charArray = new char[encryptedValue.length];
			cursor.index = 0;
			// Holds the current block: element 0 is one half and element 1 the other.
			char[] result2 = new char[2];

			while (cursor.index < encryptedValue.length) {
				int loopStep = cursorA + 11;
				cursorB = loopStep % 128;
				result2[0] = encryptedValue[cursor.index];
				// Each block reads two characters, so an odd-length input overruns on its last
				// block and is rethrown as an exception.
				result2[1] = encryptedValue[cursor.index + 1];
				// j is the round value; it changes by a fixed step after each round and is folded
				// into both half-updates.
				int j = 58224;

				// 16 rounds over each pair of characters
				for (int round = 0; round < 16; round++) {
					char right = result2[1];
					char left = result2[0];
					// The update for the right half mixes the left half, shifted left by 4 and
					// right by 5, with j and a key character; the cached helper combines these.
					int mixed = left + j ^ (left << 4) + (char) (int) (keyCharD ^ 0x5ad579ea5e7c1ce6L);
					int shifted = left >>> 5;
					char roundKey = keyCharE;
					Object roundMethod = ReflectionCache.methodCache.get(-1009445245);
					if (roundMethod == null) {
						roundMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 41, MotionEvent.axisFromString("") + 1)).getMethod("", int.class, int.class, int.class, int.class);
						ReflectionCache.methodCache.put(-1009445245, roundMethod);
					}
					char charValue = (Character) ((Method) roundMethod).invoke(null, new Object[]{(int) right, mixed, shifted, (int) roundKey});
					// The new right half is stored before the left half is updated, and that
					// update reads the new value.
					result2[1] = charValue;

					char charValue3 = result2[0];
					int mixed2 = charValue + j ^ (charValue << 4) + (char) (int) (keyCharC ^ 0x5ad579ea5e7c1ce6L);
					int shifted2 = charValue >>> 5;
					char roundKey2 = keyCharB;
					Object roundMethod2 = ReflectionCache.methodCache.get(-1009445245);
					if (roundMethod2 == null) {
						roundMethod2 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16), ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class, int.class, int.class, int.class);
						ReflectionCache.methodCache.put(-1009445245, roundMethod2);
					}
					// The left half is updated the same way from the new right half, using the
					// other two key characters.
					char charValue1 = (Character) ((Method) roundMethod2).invoke(null, new Object[]{(int) charValue3, mixed2, shifted2, (int) roundKey2});
					result2[0] = charValue1;
					j -= 40503;
				}

				charArray[cursor.index] = result2[0];
				charArray[cursor.index + 1] = result2[1];
				// Moving to the next block is done by a cached helper that works on the cursor.
				Object advanceMethod = ReflectionCache.methodCache.get(1822838306);
				if (advanceMethod == null) {
					advanceMethod = ((Class) ReflectionCache.loadClass((char) (Process.getGidForName("") + 1), 41 - Color.argb(0, 0, 0, 0), View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
					ReflectionCache.methodCache.put(1822838306, advanceMethod);
				}
				((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
			}
			// param2 must not exceed the decoded length, or the String constructor throws and the
			// error is rethrown.
			result[0] = new String(charArray, 0, param2);
		} catch (Throwable e) {
			// reflective failures surface their underlying cause
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * Both branches cast args[0] to ConfigReader and read its primaryKey; the arithmetic test on
	 * index, flag and key only decides which branch runs.
	 */
	public static Object selectField(Object[] args, int index, int flag, int key) {
		int notFlag = ~flag;
		// Combines the three integers with bitwise and arithmetic terms and compares the result
		// with 1.
		if (index * -300 + flag * 302 + ~(index | flag | key) * -301 + (~(notFlag | key) | ~(~key | index)) * -301 + (~(~index | key) | notFlag) * 301 != 1) {
			ConfigReader reader = ( ConfigReader ) args[0];
			int current = stepIndex;
			int step = current + 77;
			stateIndex = step % 128;
			Object value = reader.primaryKey;
			int returnStep = current + 81;
			stateIndex = returnStep % 128;
			return value;
		}
		return readPrimaryKey(args);
	}

	/**
	 * Called only from selectField when the test gives 1; it reads the same field as the other
	 * branch.
	 */
	private static Object readPrimaryKey(Object[] args) {
		ConfigReader reader = ( ConfigReader ) args[0];
		int step = stepIndex + 29;
		stateIndex = step % 128;
		String value = reader.primaryKey;
		if (step % 2 == 0) {
			int fault = 74 / 0;
		}
		return value;
	}

	/**
	 * The unchecked cast to T lets checked throwables pass without a throws clause. The
	 * RuntimeException return type lets callers write throw sneakyThrow(...), but the method
	 * always throws, so nothing is ever returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
