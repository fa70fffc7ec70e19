/*
 * Holds a set of string fields that describe a reported event and exposes them to a name-keyed
 * bridge through invoke. invoke maps a method name to an action number, then calls the matching
 * private getter or setter. Method names are not kept as literals: each hashCode case rebuilds the
 * expected name with decryptString or decodeValue and checks it with equals. Name, token, payload
 * and JSON export go through the static dispatch, which picks one of five static routines from two
 * constant arguments. Each accessor also advances the static counters cursor and stepIndex modulo
 * 128, so every instance and thread shares these counters.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns its field values, while the counters, keys and tables declared below are
 * static and shared by every instance.
 */
public class ReportEvent extends BridgeBase implements EventHandler {

    /**
     * payload is written by setPayload and read only through dispatch selector 1 (invoke action
     * 23); toJson leaves it out.
     */
    private String payload;
    private String extra;
    /**
     * token has no direct accessor path in invoke; it is written through dispatch selector 2 and
     * read through selector 3.
     */
    private String token;
    /**
     * region, like extra above, is stored and returned by its accessors but is not part of the
     * JSON built by toJson.
     */
    private String region;
    private String scheme;
    private String source;
    private String port;
    private String version;
    /**
     * name is written only by setCachedString, reached through dispatch selector 0, and read back
     * by getName.
     */
    private String name;
    private String host;
    private String query;
    private String path;

    /**
     * Every field starts null, so toJson on a fresh instance gives an empty object, because putOpt
     * skips null values.
     */
    public ReportEvent() {
    }

    /**
     * Works in two passes: the first switch turns the method name into an action number, and the
     * second performs that action, taking the first element of arg as a String for setters. Read
     * actions return the field value; setters, unknown names and unhandled action numbers all end
     * in the final return null.
     */
    @Override
    public final Object invoke(String method, List<Object> arg, ModuleRuntime callContext) {
        // Starts at 8 because case 1850298156 only assigns -1 on a mismatch, so a matching name
        // there keeps 8 and runs setSource.
        int action = 8;
        // A matching hash is not enough: each case decodes the expected name and falls to -1 when
        // equals fails. A null method throws NullPointerException at this call.
        switch (method.hashCode()) {
            case -2118395364: {
                // seed, start, count, mask and key are built from framework calls plus fixed
                // offsets and passed unchanged to decodeValue, which puts the decoded name in
                // out[0].
                short seed = (short) (MotionEvent.axisFromString("") - 27);
                int start = Color.blue(0) - 2138301231;
                int count = 5 - TextUtils.indexOf("", "", 0, 0);
                byte mask = (byte) (View.resolveSize(0, 0) - 1);
                int key = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 172564770;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                // The decoded name is interned before the comparison, and the result alone picks 7
                // (getVersion) or -1.
                action = method.equals(((String) out[0]).intern()) ? 7 : -1;
                break;
            }
            case -2061646392: {
                int key = KeyEvent.keyCodeFromString("");
                Object[] out = new Object[1];
                // decryptString reports through the one-element out array instead of a return
                // value; every case reads out[0] the same way.
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 12 : -1;
                break;
            }
            case -1670022962: {
                long uptimeMillis = SystemClock.uptimeMillis();
                int key = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                Object[] out = new Object[1];
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 20 : -1;
                break;
            }
            case -1616003519: {
                int key = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                Object[] out = new Object[1];
                decryptString("", key, out);
                if (method.equals(((String) out[0]).intern())) {
                    // The counter update runs on the matching path only, after the name check
                    // succeeds.
                    stepIndex = (cursor + 81) % 128;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case -1585083924: {
                // action is set to 4 before decoding, so the mismatch check below only has to
                // overwrite it with -1.
                action = 4;
                short seed = (short) (-16777316 - Color.rgb(0, 0, 0));
                int start = Gravity.getAbsoluteGravity(0, 0) - 2138301259;
                int count = (android.os.Process.myTid() >> 22) + 5;
                byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 29);
                int key = (android.os.Process.myPid() >> 22) + 172564782;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                if (!method.equals(((String) out[0]).intern())) {
                    action = -1;
                }
                break;
            }
            case -1581443134: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short seed = (short) -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 2138301134;
                int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                byte mask = (byte) (10 - View.resolveSizeAndState(0, 0, 0));
                int key = 172564770 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 21 : -1;
                break;
            }
            case -1448564938: {
                short seed = (short) (TextUtils.indexOf("", '0', 0, 0) + 16);
                int start = TextUtils.indexOf("", "", 0, 0) - 2138301148;
                int count = 6 - Color.argb(0, 0, 0, 0);
                byte mask = (byte) (-38 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int key = 155787554 - Color.rgb(0, 0, 0);
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 19 : -1;
                break;
            }
            case -1295434132: {
                short seed = (short) (TextUtils.getTrimmedLength("") - 116);
                int start = -2138301123 - KeyEvent.getDeadChar(0, 0);
                int count = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte mask = (byte) (-32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int key = 172564781 - MotionEvent.axisFromString("");
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 22 : -1;
                break;
            }
            case -1207642840: {
                int key = Color.alpha(0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                if (method.equals(((String) out[0]).intern())) {
                    int next = stepIndex + 25;
                    cursor = next % 128;
                    // The action depends on the parity of stepIndex + 25: an odd sum selects 6
                    // (setVersion), and an even sum selects 61, which the second switch has no
                    // case for, so invoke returns null. Example: stepIndex 0 gives 25, which is
                    // odd, so 6.
                    action = next % 2 != 0 ? 6 : 61;
                    break;
                }
                action = -1;
                break;
            }
            case -1027873480: {
                short seed = (short) (75 - (byte) KeyEvent.getModifierMetaStateMask());
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 2138301206;
                int count = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                byte mask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 92);
                int key = TextUtils.indexOf("", "", 0, 0) + 172564782;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 10 : -1;
                break;
            }
            case -869156349: {
                int key = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                if (method.equals(((String) out[0]).intern())) {
                    int next = cursor + 25;
                    stepIndex = next % 128;
                    // An odd cursor + 25 selects 71, which has no case in the second switch; an
                    // even sum selects 24 (toJson). Example: cursor 97 gives 122, which is even,
                    // so 24.
                    action = next % 2 != 0 ? 71 : 24;
                    break;
                }
                action = -1;
                break;
            }
            case -841872307: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                Object[] out = new Object[1];
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 2 : -1;
                break;
            }
            case -587837303: {
                short seed = (short) (-4 - ImageFormat.getBitsPerPixel(0));
                int start = Color.blue(0) - 2138301178;
                int count = 6 - TextUtils.indexOf("", "", 0, 0);
                byte mask = (byte) (-107 - (android.os.Process.myPid() >> 22));
                int key = TextUtils.lastIndexOf("", '0', 0) + 172564783;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 16 : -1;
                break;
            }
            case -75693804: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short seed = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 69);
                int start = -2138301265 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int count = -3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                byte mask = (byte) (109 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                float complexToFloat = TypedValue.complexToFloat(0);
                int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 172564770;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                if (method.equals(((String) out[0]).intern())) {
                    int next = stepIndex + 117;
                    cursor = next % 128;
                    // An odd stepIndex + 117 selects 1 (getName), and an even one selects 0 (write
                    // name through dispatch). Example: stepIndex 0 gives 117, which is odd, so 1.
                    action = next % 2 != 0 ? 1 : 0;
                    break;
                }
                action = -1;
                break;
            }
            case 476302072: {
                int key = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 23 : -1;
                break;
            }
            case 684328276: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short seed = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 70);
                int start = -2138301196 - (ViewConfiguration.getEdgeSlop() >> 16);
                int count = 2 - TextUtils.getTrimmedLength("");
                byte mask = (byte) (-18 - android.os.Process.getGidForName(""));
                int key = 172564770 - TextUtils.getTrimmedLength("");
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                if (!method.equals(((String) out[0]).intern())) {
                    action = -1;
                    break;
                }
                // Only on a match does stepIndex advance from cursor before getPath is chosen.
                stepIndex = (cursor + 121) % 128;
                action = 13;
                break;
            }
            case 1014959530: {
                short seed = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 3);
                int start = -2138301163 - Color.argb(0, 0, 0, 0);
                int count = 6 - ExpandableListView.getPackedPositionType(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 123);
                int key = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 172564782;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 18 : -1;
                break;
            }
            case 1076166944: {
                short seed = (short) (104 - (android.os.Process.myPid() >> 22));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int start = -2138301217 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int count = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) + 29);
                int key = TextUtils.indexOf("", "", 0) + 172564770;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 9 : -1;
                break;
            }
            case 1243605525: {
                int key = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 17 : -1;
                break;
            }
            case 1330288580: {
                int key = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] out = new Object[1];
                decryptString("", key, out);
                action = method.equals(((String) out[0]).intern()) ? 11 : -1;
                break;
            }
            case 1390601082: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                Object[] out = new Object[1];
                decryptString("", key, out);
                if (method.equals(((String) out[0]).intern())) {
                    int next = cursor + 87;
                    stepIndex = next % 128;
                    // An odd cursor + 87 selects 119, which has no case, and an even sum selects
                    // 14 (setQuery). Example: cursor 97 gives 184, which is even, so 14.
                    action = next % 2 != 0 ? 119 : 14;
                    break;
                }
                action = -1;
                break;
            }
            case 1799130848: {
                short seed = (short) (TextUtils.getTrimmedLength("") - 89);
                int start = -2138301245 - Color.green(0);
                int count = MotionEvent.axisFromString("") + 6;
                byte mask = (byte) (View.combineMeasuredStates(0, 0) - 61);
                int key = TextUtils.indexOf("", '0', 0, 0) + 172564771;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 5 : -1;
                break;
            }
            case 1850298156: {
                float maxVolume = AudioTrack.getMaxVolume();
                int key = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decryptString("", key, out);
                // On a match action keeps its initial 8, so setSource runs.
                if (!method.equals(((String) out[0]).intern())) {
                    action = -1;
                }
                break;
            }
            case 1951713542: {
                short seed = (short) (TextUtils.getOffsetAfter("", 0) - 105);
                int start = TextUtils.lastIndexOf("", '0') - 2138301184;
                int count = (ViewConfiguration.getScrollBarSize() >> 8) - 2;
                byte mask = (byte) (59 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int key = View.MeasureSpec.getMode(0) + 172564770;
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 15 : -1;
                break;
            }
            case 1984415776: {
                short seed = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 96);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int start = -2138301271 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 4;
                byte mask = (byte) (TextUtils.getTrimmedLength("") + 76);
                int key = 172564782 - TextUtils.getTrimmedLength("");
                Object[] out = new Object[1];
                decodeValue(seed, start, count, mask, key, out);
                action = method.equals(((String) out[0]).intern()) ? 0 : -1;
                break;
            }
            // Names whose hash matches no case map to -1 and reach the default branch of the
            // second switch.
            default:
                action = -1;
                break;
        }

        // Setter cases break and reach the shared return null; getter cases return directly.
        switch (action) {
            case 0:
                // dispatch gets -1830901499 + 1830901499 = 0, which it routes to setCachedString
                // to write name.
                dispatch(new Object[]{this, (String) getArg(arg, 0, String.class)}, -1830901499, 1830901499,
                        System.identityHashCode(this));
                break;
            case 1:
                return getName();
            case 2:
                // 1329071200 + -1329071198 = 2, so dispatch calls setToken with this instance and
                // the argument.
                dispatch(new Object[]{this, (String) getArg(arg, 0, String.class)}, 1329071200, -1329071198,
                        System.identityHashCode(this));
                break;
            case 3:
                // -43579800 + 43579803 = 3, so dispatch calls getToken, and the result is cast to
                // String.
                return (String) dispatch(new Object[]{this}, -43579800, 43579803, System.identityHashCode(this));
            case 4:
                // Each setter case reads only index 0 of arg; any further arguments are ignored.
                setRegion(getArg(arg, 0, String.class));
                break;
            case 5:
                return getRegion();
            case 6:
                setVersion(getArg(arg, 0, String.class));
                break;
            case 7:
                return getVersion();
            case 8:
                setSource(getArg(arg, 0, String.class));
                break;
            case 9:
                return getSource();
            case 10:
                setHost(getArg(arg, 0, String.class));
                break;
            case 11:
                return getHost();
            case 12:
                setPath(getArg(arg, 0, String.class));
                break;
            case 13:
                return getPath();
            case 14:
                setQuery(getArg(arg, 0, String.class));
                break;
            case 15:
                return getQuery();
            case 16:
                setScheme(getArg(arg, 0, String.class));
                break;
            case 17:
                return getScheme();
            case 18:
                setPort(getArg(arg, 0, String.class));
                break;
            case 19:
                return getPort();
            case 20:
                setExtra(getArg(arg, 0, String.class));
                break;
            case 21:
                return getExtra();
            case 22:
                setPayload(getArg(arg, 0, String.class));
                break;
            case 23:
                // 430875414 + -430875413 = 1, which dispatch handles inline by returning payload.
                return dispatch(new Object[]{this}, 430875414, -430875413, System.identityHashCode(this));
            case 24:
                // 1099717465 + -1099717461 = 4, so dispatch builds a new JSONObject with toJson.
                return (JSONObject) dispatch(new Object[]{this}, 1099717465, -1099717461, System.identityHashCode(this));
            // Catches -1 and the action numbers 61, 71 and 119 that the first switch can produce
            // but no case handles.
            default:
                break;
        }

        return null;
    }

    /**
     * Static target of dispatch for selector 0 and for any selector outside 1 to 4; args[0] must
     * be a ReportEvent and args[1] the new name. name is assigned before the second counter check,
     * so the new value stays set even when that check throws.
     */
    private static Object setCachedString(Object[] args) {
        ReportEvent event = (ReportEvent) args[0];
        String val = (String) args[1];
        int base = stepIndex;
        cursor = (base + 97) % 128;
        event.name = val;
        int next = base + 91;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    /**
     * Reads name between two chained counter updates: cursor comes from stepIndex + 121, and
     * stepIndex then comes from that cursor + 17.
     */
    private String getName() {
        int next = stepIndex + 121;
        cursor = next % 128;
        String value = this.name;
        next = cursor + 17;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    /**
     * version is assigned before either counter check, so the field keeps the new value whatever
     * the checks do afterwards.
     */
    private void setVersion(String val) {
        int base = stepIndex;
        int next = base + 11;
        cursor = next % 128;
        this.version = val;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        next = base + 105;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Chains the counters: stepIndex from cursor + 73, then cursor from that stepIndex + 43, and
     * the read value is returned only after both updates.
     */
    private String getVersion() {
        int next = cursor + 73;
        stepIndex = next % 128;
        String value = this.version;
        next = stepIndex + 43;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    /**
     * Static target of dispatch selector 2; args[0] is the instance and args[1] the token. token
     * is written before the parity check on cursor + 15.
     */
    private static Object setToken(Object[] args) {
        ReportEvent event = (ReportEvent) args[0];
        String value = (String) args[1];
        int base = cursor;
        int next = base + 15;
        stepIndex = next % 128;
        event.token = value;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        next = base + 17;
        stepIndex = next % 128;
        return null;
    }

    /**
     * Static target of dispatch selector 3; the first stepIndex update is overwritten by the
     * second, computed from the same saved cursor.
     */
    private static Object getToken(Object[] args) {
        ReportEvent self = (ReportEvent) args[0];
        int base = cursor;
        stepIndex = (base + 15) % 128;
        String value = self.token;
        int next = base + 59;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    /**
     * Has no exception path: it writes region and leaves stepIndex at (cursor + 125) % 128,
     * replacing the first update. Example: cursor 97 ends with stepIndex 94.
     */
    private void setRegion(String val) {
        int base = cursor;
        stepIndex = (base + 45) % 128;
        this.region = val;
        stepIndex = (base + 125) % 128;
    }

    /**
     * Declared as Object although it returns the String field; invoke passes it back unchanged.
     */
    private Object getRegion() {
        int base = cursor;
        int next = base + 105;
        stepIndex = next % 128;
        String value = this.region;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        next = base + 121;
        stepIndex = next % 128;
        return value;
    }

    /**
     * cursor is recomputed from the stepIndex just written. Example: cursor 97 makes stepIndex 18
     * (146 % 128), then cursor 3 (131 % 128).
     */
    private void setSource(String val) {
        int next = cursor + 49;
        stepIndex = next % 128;
        this.source = val;
        cursor = (stepIndex + 113) % 128;
    }

    /**
     * Both stepIndex updates start from the same saved cursor, so the value written from base + 85
     * is the one that remains.
     */
    private String getSource() {
        int base = cursor;
        stepIndex = (base + 25) % 128;
        String value = this.source;
        int next = base + 85;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Both updates use base + 15, so the second assignment writes the same stepIndex value as the
     * first.
     */
    private void setHost(String val) {
        int base = cursor;
        stepIndex = (base + 15) % 128;
        this.host = val;
        int next = base + 15;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * host is read before the checks, and stepIndex ends as (cursor + 25) % 128 when both checks
     * pass.
     */
    private String getHost() {
        int base = cursor;
        int next = base + 13;
        stepIndex = next % 128;
        String value = this.host;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        next = base + 25;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Chains the counters: stepIndex from cursor + 49, then cursor from stepIndex + 39, with path
     * written in between.
     */
    private void setPath(String val) {
        int next = cursor + 49;
        stepIndex = next % 128;
        this.path = val;
        next = stepIndex + 39;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The path value is captured before the final stepIndex update and check.
     */
    private String getPath() {
        int base = cursor;
        stepIndex = (base + 11) % 128;
        String value = this.path;
        int next = base + 89;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    /**
     * query is written before the check on stepIndex + 123, and cursor keeps the new value either
     * way.
     */
    private void setQuery(String val) {
        int next = stepIndex + 123;
        cursor = next % 128;
        this.query = val;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The first check runs before query is read. Example: stepIndex 0 gives 89, which is odd, so
     * cursor becomes 89; then 196 makes stepIndex 68, and 196 is even, so the value is returned.
     */
    private String getQuery() {
        int next = stepIndex + 89;
        int mod = next % 128;
        cursor = mod;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        String value = this.query;
        mod += 107;
        stepIndex = mod % 128;
        if (mod % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    /**
     * scheme is written before the check on cursor + 23.
     */
    private void setScheme(String val) {
        int next = cursor + 23;
        stepIndex = next % 128;
        this.scheme = val;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The scheme field is read only after the first check on cursor + 27 passes; stepIndex ends as
     * (cursor + 123) % 128.
     */
    private String getScheme() {
        int base = cursor;
        int next = base + 27;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        String value = this.scheme;
        next = base + 123;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * cursor is set twice from the same saved stepIndex; the final value is (stepIndex + 99) %
     * 128.
     */
    private void setPort(String val) {
        int base = stepIndex;
        int next = base + 101;
        cursor = next % 128;
        this.port = val;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        cursor = (base + 99) % 128;
    }

    /**
     * The port field is read only when stepIndex + 7 is odd.
     */
    private String getPort() {
        int next = stepIndex + 7;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return this.port;
    }

    /**
     * extra is written before the check on stepIndex + 105.
     */
    private void setExtra(String val) {
        int next = stepIndex + 105;
        cursor = next % 128;
        this.extra = val;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Both cursor updates come from the same saved stepIndex; extra is read between the two
     * checks.
     */
    private Object getExtra() {
        int base = stepIndex;
        int next = base + 103;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        String value = this.extra;
        next = base + 9;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * payload is written before the check on stepIndex + 1.
     */
    private void setPayload(String value) {
        int next = stepIndex + 1;
        cursor = next % 128;
        this.payload = value;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Static target of dispatch selector 4; each call builds a new JSONObject from nine fields
     * under the AdEventKeys names. putOpt skips null values, so an unset field gives no key at all
     * rather than a JSON null, and region, extra and payload are never included.
     */
    private static Object toJson(Object[] args) {
        ReportEvent thiz = (ReportEvent) args[0];
        JSONObject object = new JSONObject();

        try {
            object.putOpt(AdEventKeys.NAME, thiz.name);
            object.putOpt(AdEventKeys.VERSION, thiz.version);
            object.putOpt(AdEventKeys.TOKEN, thiz.token);
            object.putOpt(AdEventKeys.SOURCE, thiz.source);
            object.putOpt(AdEventKeys.HOST, thiz.host);
            object.putOpt(AdEventKeys.PATH, thiz.path);
            object.putOpt(AdEventKeys.QUERY, thiz.query);
            object.putOpt(AdEventKeys.SCHEME, thiz.scheme);
            object.putOpt(AdEventKeys.PORT, thiz.port);
        } catch (JSONException e) {
            stepIndex = (cursor + 105) % 128;
            return object;
        }

        // This counter pair is updated only on the success path.
        cursor = (stepIndex + 31) % 128;
        stepIndex = (cursor + 105) % 128;
        return object;
    }

    /**
     * xorKeyLong, byteTable, seedHead, seedMid and seedTail are set by initConstants and read by
     * decryptString and decodeValue.
     */
    private static long xorKeyLong;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seedTail;
    private static int seedMid;
    private static int seedHead;
    /**
     * opSeed and opCounter are touched only inside the two decoding routines; opSeed starts at 1
     * and opCounter at 0.
     */
    private static int opSeed = 1;
    private static int opCounter;
    /**
     * cursor and stepIndex are the counters every accessor advances. Each update takes a
     * non-negative sum modulo 128, so both stay between 0 and 127.
     */
    private static int cursor;
    private static int stepIndex;

    /**
     * Typed wrappers over dispatch that use the same constant pairs as invoke: 4 for JSON, 1 for
     * payload, 3 and 2 for reading and writing token, and 0 for writing name.
     */
    private JSONObject getJsonObject() {
        return (JSONObject) dispatch(new Object[]{this}, 1099717465, -1099717461, System.identityHashCode(this));
    }

    private Object getPayload() {
        return dispatch(new Object[]{this}, 430875414, -430875413, System.identityHashCode(this));
    }

    private String getToken() {
        return (String) dispatch(new Object[]{this}, -43579800, 43579803, System.identityHashCode(this));
    }

    private void setToken(String value) {
        dispatch(new Object[]{this, value}, 1329071200, -1329071198, System.identityHashCode(this));
    }

    private void setName(String value) {
        dispatch(new Object[]{this, value}, -1830901499, 1830901499, System.identityHashCode(this));
    }

    // The selector evaluates to phase + token; selfHash does not change the result.
    public static Object dispatch(Object[] args, int phase, int token, int selfHash) {
        // Worked selectors from the callers: (-1830901499, 1830901499) gives 0, (430875414,
        // -430875413) gives 1, (1329071200, -1329071198) gives 2, (-43579800, 43579803) gives 3
        // and (1099717465, -1099717461) gives 4.
        int notPhase = ~phase;
        // The bitwise terms cancel. The last bracket equals (phase & token) + (selfHash & ~token),
        // which offsets the selfHash part of ~(token | selfHash), while (token | notPhase) equals
        // -(phase & ~token) - 1, which leaves phase + token.
        int selector = phase * -419 + token * 421 + ~(token | selfHash) * 420 + (token | notPhase) * -420
                + (~(notPhase | ~token) | ~(token | ~selfHash)) * 420;
        Object result;
        // Selector 1 is handled inline; 2, 3 and 4 go to setToken, getToken and toJson, and every
        // other value, 0 included, goes to setCachedString.
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? selector != 4 ? setCachedString(args) : toJson(args)
                    : getToken(args) : setToken(args);
        } else {
            // args[0] must be a ReportEvent; its payload is returned after two chained counter
            // updates.
            ReportEvent dVar = (ReportEvent) args[0];
            int next = cursor + 121;
            stepIndex = next % 128;
            result = dVar.payload;
            next = stepIndex + 109;
            cursor = next % 128;
        }
        return result;
    }

    static {
        // cursor is seeded to 1 before initConstants runs.
        cursor = 1;
        // This must run before any decoding, because decryptString and decodeValue read the keys
        // and the table it assigns.
        initConstants();
        // Side-effect-free framework calls; their results are discarded.
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTapTimeout();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", "", 0);
        Color.green(0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.green(0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        PointF.length(0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        android.os.Process.myTid();
        android.os.Process.getThreadPriority(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollBarFadeDuration();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0', 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        PointF.length(0.0F, 0.0F);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getOffsetAfter("", 0);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Drawable.resolveOpacity(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.alpha(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        Color.alpha(0);
        TextUtils.indexOf("", "", 0, 0);
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getEdgeSlop();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarSize();
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", "", 0);
        Color.alpha(0);
        View.MeasureSpec.getMode(0);
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        // stepIndex is still 0 here, so cursor ends class initialisation at 97.
        cursor = (stepIndex + 97) % 128;
    }

    /**
     * Assigns fixed values to the decoding keys, the seeds and byteTable; calling it again resets
     * them to the same values.
     */
    static void initConstants() {
        seedHead = -1912030284;
        seedTail = 80578470;
        byteTable = new byte[]{};
        seedMid = -243574551;
        xorKeyLong = 7439674441560124764L;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(th); the
     * method never returns normally.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
        throw (E) th;
    }

    /**
     * Writes a decoded String to result[0]. The characters are first reordered by
     * CharShuffler.shuffleByBits under a key made from xorKeyLong and key. Each character from
     * index 4 on is then XORed with the character at its index modulo 4, and passed with its
     * offset and xorKeyLong to a reflectively loaded method whose char result replaces it. The
     * output skips the four leading characters.
     */
    private static void decryptString(String str, int key, Object[] result) {
        try {
            Object obj;
            if (str != null) {
                obj = str.toCharArray();
                // opCounter is updated only when str is non-null; on null, obj stays null and goes
                // to the shuffle as is.
                opCounter = (opSeed + 1) % 128;
            } else {
                obj = str;
            }
            char[] charsetLocal = (char[]) obj;
            CharShuffler fs = new CharShuffler();
            char[] shuffled = CharShuffler.shuffleByBits(xorKeyLong ^ 0xf49bd991a18b64L, charsetLocal, key);
            // Index 4 is the first position rewritten; indices 0 to 3 are only read, as the
            // rotating key.
            fs.startIndex = 4;
            // Nothing in this loop body increments fs.startIndex directly, so progress relies on
            // the second reflective call, which receives fs as both its arguments.
            while (fs.startIndex < shuffled.length) {
                opCounter = (opSeed + 123) % 128;
                fs.endIndex = fs.startIndex - 4;
                int i = fs.startIndex;
                // Example: at startIndex 6 the character is XORed with shuffled[2], and endIndex
                // is 2.
                long decode = shuffled[fs.startIndex] ^ shuffled[fs.startIndex % 4];
                long j = fs.endIndex;
                long keyLong = xorKeyLong;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(keyLong);
                    args[1] = Long.valueOf(j);
                    args[0] = Long.valueOf(decode);
                    // Lookups are cached in ReflectionCache.methodCache under a fixed integer, so
                    // loadClass and getMethod run only on the first miss for each key.
                    Object val = ReflectionCache.methodCache.get(83632198);
                    if (val == null) {
                        val = ((Class) ReflectionCache.loadClass((char) Color.alpha(0), (ViewConfiguration.getTouchSlop() >> 8) + 41, 48 - AndroidCharacter.getMirror('0'))).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(83632198, val);
                    }
                    char c = ((Character) ((Method) val).invoke(null, args)).charValue();
                    shuffled[i] = c;
                    Object[] args2 = new Object[2];
                    args2[1] = fs;
                    args2[0] = fs;
                    Object val2 = ReflectionCache.methodCache.get(-1807408869);
                    if (val2 == null) {
                        char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        val2 = ((Class) ReflectionCache.loadClass(lookupChar, 41 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), 48 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1807408869, val2);
                    }
                    ((Method) val2).invoke(null, args2);
                } catch (Throwable cause) {
                    // Failures inside Method.invoke arrive wrapped, so the cause is thrown when
                    // present, and otherwise the original throwable.
                    Throwable x = cause;
                    if (x.getCause() != null) {
                        throw x.getCause();
                    }
                    throw x;
                }
            }
            // shuffled must hold at least four characters; with fewer, the offset or count is
            // invalid and new String throws, which the outer catch rethrows.
            result[0] = new String(shuffled, 4, shuffled.length - 4);
        } catch (Throwable th) {
            // Any failure leaves result[0] unset and propagates with its original type.
            throw rethrow(th);
        }
    }

    /**
     * Writes a string of length characters to result[0]. length comes from a reflective call on
     * count and seedMid, or from the tables when that call returns -1. The first character comes
     * from a reflective call that fills state, and each later one adds a masked delta, read
     * backwards from byteTable or shortTable, to the previous character.
     */
    private static void decodeValue(short seed, int start, int count, byte mask, int key, Object[] result) {
        try {
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int mid = seedMid;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = Integer.valueOf(mid);
                args[0] = Integer.valueOf(count);
                Object val = ReflectionCache.methodCache.get(-1293830307);
                if (val == null) {
                    char lookupChar = (char) View.resolveSize(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    val = ((Class) ReflectionCache.loadClass(lookupChar, 41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), ViewConfiguration.getScrollBarFadeDuration() >> 16)).getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(-1293830307, val);
                }
                // The same cache key, -1293830307, is used for the later call on start and
                // seedHead, so whichever call runs first fixes the Method both use.
                length = ((Integer) ((Method) val).invoke(null, args)).intValue();
            } catch (Throwable th) {
                Throwable th2 = th;
                if (th2.getCause() != null) {
                    throw th2.getCause();
                }
                throw th2;
            }
            // altRoute records the -1 case and later adds one to the starting table position.
            boolean altRoute = length == -1;
            if (altRoute) {
                opSeed = (opCounter + 79) % 128;
            }
            if (altRoute) {
                // The whole byteTable is passed byte by byte through a reflective transform into a
                // new array. Only whether the result is null decides which table supplies length.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int n = 0; n < tableLength; n++) {
                        byte raw = table[n];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object val = ReflectionCache.methodCache.get(-352479354);
                            if (val == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                val = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41, ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352479354, val);
                            }
                            decodedByte = ((Byte) ((Method) val).invoke(null, args)).byteValue();
                        } catch (Throwable th) {
                            Throwable th2 = th;
                            if (th2.getCause() != null) {
                                throw th2.getCause();
                            }
                            throw th2;
                        }
                        decoded[n] = decodedByte;
                    }
                    table = decoded;
                }
                // Without a byte table, length is read from shortTable at an offset derived from
                // start and seedHead, then adjusted by seedMid.
                if (table == null) {
                    length = (short) ((short) (int) (shortTable[start + (int) (seedHead ^ 0xa998cba2f17b58e3L)] ^ 0xa998cba2f17b58e3L) + (int) (seedMid ^ 0xa998cba2f17b58e3L));
                    opSeed = (opCounter + 1) % 128;
                } else {
                    byte[] rawTable = byteTable;
                    int head = seedHead;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = Integer.valueOf(head);
                        args[0] = Integer.valueOf(start);
                        Object val = ReflectionCache.methodCache.get(-1293830307);
                        if (val == null) {
                            val = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41, View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1293830307, val);
                        }
                        index = ((Integer) ((Method) val).invoke(null, args)).intValue();
                    } catch (Throwable th) {
                        Throwable th2 = th;
                        if (th2.getCause() != null) {
                            throw th2.getCause();
                        }
                        throw th2;
                    }
                    // With a byte table, a reflective call on start and seedHead gives the index,
                    // and the entry there plus the seedMid term, narrowed to byte, becomes length.
                    length = (byte) ((byte) (int) (rawTable[index] ^ 0xa998cba2f17b58e3L) + (int) (seedMid ^ 0xa998cba2f17b58e3L));
                }
            }
            // A length of zero or less skips building, so result[0] becomes an empty string.
            if (length > 0) {
                opSeed = (opCounter + 103) % 128;
                // position starts at the table entry for this value's last step and is decremented
                // for each character, so the table is read backwards; altRoute shifts the start by
                // one.
                state.position = start + length - 2 + (int) (seedHead ^ 0xa998cba2f17b58e3L) + (altRoute ? 1 : 0);
                int tail = seedTail;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = Integer.valueOf(tail);
                    args[1] = Integer.valueOf(key);
                    args[0] = state;
                    Object val = ReflectionCache.methodCache.get(-1410392836);
                    if (val == null) {
                        val = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 40 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getTrimmedLength(""))).getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-1410392836, val);
                    }
                    // The reflective call receives state, key, seedTail and builder, and returns
                    // the StringBuilder that takes the first character from state.current.
                    appended = ((Method) val).invoke(null, args);
                } catch (Throwable th) {
                    Throwable th2 = th;
                    if (th2.getCause() != null) {
                        throw th2.getCause();
                    }
                    throw th2;
                }
                ((StringBuilder) appended).append(state.current);
                // previous holds the last character emitted, the base for the next delta.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int n = 0; n < tableLength; n++) {
                        decoded[n] = (byte) (int) (table[n] ^ 0xa998cba2f17b58e3L);
                    }
                    table = decoded;
                }
                // useBytes is fixed before the loop, so every later character comes from the same
                // table.
                boolean useBytes = table != null;
                // count starts at 1 because the first character is already appended. The loop adds
                // length - 1 more, so length 3 reads two table entries.
                state.count = 1;
                while (state.count < length) {
                    if (useBytes) {
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0xa998cba2f17b58e3L);
                        // Each character is the previous one plus (value + seed), narrowed to byte
                        // and XORed with mask. Example: previous 97, value + seed = 3 and mask 1
                        // add 2, which gives 99.
                        state.current = (char) (state.previous + ((byte) (value + seed) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ 0xa998cba2f17b58e3L);
                        // Same rule with the sum narrowed to short, so deltas keep 16 bits instead
                        // of 8.
                        state.current = (char) (state.previous + ((short) (value + seed) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Holds the first character plus the length - 1 added ones, or is empty when length
            // was not positive.
            result[0] = builder.toString();
        } catch (Throwable th) {
            // Reflection and indexing failures propagate unchanged in type, and result[0] stays
            // unset.
            throw rethrow(th);
        }
    }
}
