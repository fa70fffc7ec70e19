/*
 * Turns a token list into statement and expression trees by recursive descent. parseStatements
 * resets the shared tokenIndex cursor and reads one block. parseStatement dispatches on the first
 * token of each statement. Expressions pass down a fixed precedence chain: parseExpression, the
 * comparison level in case 6 of dispatch, parseAdditive, parseMultiplicative, parsePostfix,
 * parsePrimary. Every keyword, operator and message text is produced at run time by decodeString
 * from charTable, so token checks compare against decoded strings. Mismatches flow through
 * requireToken to dispatch cases 4 and 3, then reportError and throwParseError, which logs and
 * throws. Finished nodes are interned in two static caches.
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
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    /**
     * Seed mixed into every character that decodeString produces. initCharTable sets it, and the
     * static block calls initCharTable before anything else in the class can decode a string.
     */
    private static long seedValue;
    /**
     * Character table that decodeString reads as charTable[offset + i]. initCharTable fills it
     * with exactly 1313 chars, so every offset plus length that a caller passes has to stay within
     * that size or the read fails.
     */
    private static char[] charTable;

    // Runs the branch selected by the combined value of code, check and salt.
    public static Object dispatch(Object[] args, int code, int check, int salt) {
        // The switch value reduces to code + check. The salt-free group simplifies to code ^
        // code-and-check pieces: the 1324 and -1324 groups differ by 1324·(code & check), the 662
        // group is 662·(code ^ check), and the -661 terms bring the total to (code ^ check) +
        // 2·(code & check), which is code + check. The salt cancels, so it never changes the case.
        // Example: parseStatements passes 1050197577 and -1050197576, which sum to 1.
        int invertedCode = ~code;
        int invertedCheck = ~check;
        // Detail suffix used only by case 3. It keeps this empty starting value when no detail is
        // given, so the formatted message then ends with the actual text.
        String text = "";
        // Operator code for case 6. The starting value 0 matters: a confirmed operator whose
        // branch leaves it untouched builds an EqualsExpression. The value -1 marks a token that
        // is not a comparison operator.
        int match = 0;
        Object result;
        // Sums used by callers: 1 parses a whole program, 2 requires a token with no context, 3
        // formats an error message, 4 checks a token already consumed, 5 parses a delimited
        // separated list, 6 parses a comparison, 7 parses one primary. Any other sum, such as the
        // 0 from parsePrimaryList, goes to parseList.
        switch (code * -661 + check * -661 + (~salt | ~(invertedCode | invertedCheck)) * 1324 + (~(salt | check) | ~(code | salt)) * -1324 + (~(code | invertedCheck) | ~(check | invertedCode)) * 662) {
        case 1: {
            // Case 1 expects args as {parser, token list} and is the body behind parseStatements.
            // It returns the BlockStatement that parseBlock builds.
            ExpressionParser parser = (ExpressionParser) args[0];
            List list = (List) args[1];
            // The step counters are static fields shared by every parser instance. The modulo
            // keeps each of them in 0..127.
            int entryStep = stepIndex + 9;
            stepPosition = entryStep % 128;
            // Resetting the cursor lets one instance parse a new list. Without it, a second call
            // would start reading wherever the previous parse stopped.
            parser.tokenIndex = 0;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char tokenKey = (char) (33453 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int tokenLength = currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int tokenOffset = complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1);
            Object[] tokenOut = new Object[1];
            // Key, length and offset select and unmask a slice of charTable. Each is a constant
            // adjusted by a platform call on fixed arguments.
            decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
            String token = ((String) tokenOut[0]).intern();
            char messageKey = (char) (25806 - View.resolveSizeAndState(0, 0, 0));
            int messageLength = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int messageOffset = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // Case 2 consumes the first token and raises a parse error unless it equals the
            // decoded opening text. A program therefore has to begin with that token before any
            // statement.
            dispatch(new Object[] { parser, list, token, ((String) messageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(parser));
            // parseBlock reads statements until its closing token and consumes that token. Any
            // tokens after the matching close are left unread, and no error is raised for them.
            result = parser.parseBlock(list);
            int exitStep = stepIndex + 7;
            stepPosition = exitStep % 128;
            break;
        }
        case 2: {
            ExpressionParser parser = (ExpressionParser) args[0];
            List list = (List) args[1];
            // Case 2 args are {parser, token list, expected text, error message}. expectKeyword
            // and most statement parsers reach this case.
            String expected = (String) args[2];
            String message = (String) args[3];
            int entryStep = stepIndex + 13;
            stepPosition = entryStep % 128;
            // A null context makes case 3 leave the context part out of the error text.
            // requireToken still consumes exactly one token whether or not it matches.
            parser.requireToken(list, expected, null, message);
            int exitStep = stepIndex + 85;
            stepPosition = exitStep % 128;
            result = null;
            break;
        }
        case 6: {
            ExpressionParser parser = (ExpressionParser) args[0];
            List list = (List) args[1];
            // Comparison level. It reads an additive operand, then at most one comparison operator
            // whose right side is another full comparison. A chain therefore nests to the right: a
            // op b op c builds op(a, op(b, c)).
            ExpressionResolver operand = parser.parseAdditive(list);
            // At the end of the list there is no operator to read, so the additive operand is
            // returned as the whole comparison.
            if (parser.hasMoreTokens(list)) {
                // The position comes from the left operand before the operator is consumed, so the
                // new node reports where its left side starts.
                SourcePosition encoded = SourcePosition.create(parser.sourceText, operand.getPosition());
                String operator = parser.nextToken(list).getText();
                // The hash code only narrows the candidates. Each branch confirms with equals
                // against a decoded token because distinct strings can share a hash; a hash that
                // passes but fails equals gives -1.
                int hash = operator.hashCode();
                if (hash != 60) {
                    if (hash == 62) {
                        char key = (char) KeyEvent.keyCodeFromString("");
                        float minVolume = AudioTrack.getMinVolume();
                        int length = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 1;
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 774;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        // In this branch match doubles as a mismatch flag. A failed equals sets it
                        // to 1, which then becomes -1; a confirmed token keeps 0 and is turned
                        // into 3, which builds a GreaterThanExpression.
                        if (!operator.equals(((String) decoded[0]).intern())) {
                            match = 1;
                        }
                        if (match != 0) {
                            match = -1;
                        } else {
                            int matchStep = stepPosition + 1;
                            stepIndex = matchStep % 128;
                            match = 3;
                        }
                    } else if (hash == 1084) {
                        char key = (char) (TextUtils.getTrimmedLength("") + 61838);
                        int length = 2 - View.combineMeasuredStates(0, 0);
                        int offset = (android.os.Process.myPid() >> 22) + 771;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (operator.equals(((String) decoded[0]).intern())) {
                            int matchStep = stepIndex + 9;
                            stepPosition = matchStep % 128;
                            if (matchStep % 2 == 0) {
                                match = 1;
                            }
                        } else {
                            match = -1;
                        }
                    } else if (hash != 1921) {
                        if (hash != 1952) {
                            if (hash == 1983) {
                                char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int length = 3 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
                                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 778;
                                Object[] decoded = new Object[1];
                                decodeString(key, length, offset, decoded);
                                // A confirmed token here selects 5, which builds a
                                // GreaterOrEqualExpression. Any other text with this hash gives
                                // -1.
                                if (operator.equals(((String) decoded[0]).intern())) {
                                    int matchStep = stepPosition + 59;
                                    stepIndex = matchStep % 128;
                                    match = 5;
                                } else {
                                    match = -1;
                                }
                            } else {
                                match = -1;
                            }
                        } else {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (39599 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int length = (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 1;
                            int offset = View.combineMeasuredStates(0, 0) + 769;
                            Object[] decoded = new Object[1];
                            decodeString(key, length, offset, decoded);
                            // A confirmed token leaves match at its starting 0, which selects the
                            // EqualsExpression below. A mismatch sets -1.
                            if ((operator.equals(((String) decoded[0]).intern()) ? 1 : 0) == 0) {
                                match = -1;
                            }
                        }
                    } else {
                        char key = (char) (AndroidCharacter.getMirror('0') + 17768);
                        int length = TextUtils.indexOf("", "") + 2;
                        int offset = 775 - Color.argb(0, 0, 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        // A confirmed token here selects 4, the LessOrEqualExpression. A mismatch
                        // sets -1 so the token is pushed back.
                        if (!operator.equals(((String) decoded[0]).intern())) {
                            match = -1;
                        } else {
                            match = 4;
                        }
                    }
                } else {
                    char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35105);
                    int length = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = 773 - Color.blue(0);
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if (!operator.equals(((String) decoded[0]).intern())) {
                        match = 1;
                    }
                    if (match == 1) {
                        match = -1;
                    } else {
                        int matchStep = stepPosition + 21;
                        stepIndex = matchStep % 128;
                        if (matchStep % 2 != 0) {
                            match = 2;
                        } else {
                            match = 4;
                        }
                    }
                }
                // Each code builds its node with a fresh comparison as right side and interns it.
                // Equal subtrees can therefore come back as one shared cached instance.
                if (match == 0) {
                    result = internExpression(new EqualsExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else if (match == 1) {
                    result = internExpression(new NotEqualExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else if (match == 2) {
                    result = internExpression(new LessThanExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else if (match == 3) {
                    result = internExpression(new GreaterThanExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else if (match == 4) {
                    result = internExpression(new LessOrEqualExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else if (match == 5) {
                    result = internExpression(new GreaterOrEqualExpression(operand, parser.parseComparison(list), encoded));
                    break;
                } else {
                    // No comparison operator was recognised. The cursor steps back so the
                    // enclosing parser reads the token again, and the operand is returned alone.
                    parser.tokenIndex--;
                }
            }
            // Reached both when the list is exhausted and after the cursor was stepped back for a
            // non-operator token.
            result = operand;
            break;
        }
        case 3: {
            String expected = (String) args[0];
            String actual = (String) args[1];
            Object context = args[2];
            // Case 3 args are {expected, actual, context, detail}. It only returns the message
            // text; raising is left to the reportError call that receives it.
            String detail = (String) args[3];
            int entryStep = stepIndex + 43;
            stepPosition = entryStep % 128;
            String contextText;
            // A null context leaves contextText empty. Otherwise a decoded label is followed by
            // the context's toString, which for a node or list is whatever that class prints.
            if (context != null) {
                StringBuilder builder = new StringBuilder();
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 7;
                int offset = KeyEvent.keyCodeFromString("") + 1239;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                contextText = builder.append(((String) decoded[0]).intern()).append(context).toString();
                int branchStep = stepPosition + 31;
                stepIndex = branchStep % 128;
            } else {
                contextText = "";
            }
            StringBuilder builder = new StringBuilder();
            char prefixKey = (char) Color.argb(0, 0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int prefixLength = 9 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
            int prefixOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1246;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            // Message order: decoded prefix, expected text, context part, decoded separator,
            // actual text, then the detail part. With context and detail both null the result is
            // prefix + expected + separator + actual.
            StringBuilder withExpected = builder.append(((String) prefixOut[0]).intern()).append(expected).append(contextText);
            char separatorKey = (char) TextUtils.getOffsetBefore("", 0);
            int separatorLength = 13 - MotionEvent.axisFromString("");
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int separatorOffset = 1255 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            Object[] separatorOut = new Object[1];
            decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
            StringBuilder withActual = withExpected.append(((String) separatorOut[0]).intern()).append(actual);
            // The detail part is appended only for a non-null detail. Otherwise text keeps its
            // empty starting value and adds nothing.
            if (detail != null) {
                StringBuilder detailBuilder = new StringBuilder();
                char detailKey = (char) (60298 - TextUtils.getOffsetBefore("", 0));
                int detailLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
                int detailOffset = Color.blue(0) + 1269;
                Object[] detailOut = new Object[1];
                decodeString(detailKey, detailLength, detailOffset, detailOut);
                text = detailBuilder.append(((String) detailOut[0]).intern()).append(detail).toString();
            }
            result = withActual.append(text).toString();
            break;
        }
        case 4:
            // Case 4 checks a token that has already been consumed against the expected text. See
            // validateTokenValue for the args and the error path.
            result = validateTokenValue(args);
            break;
        case 5:
            // Case 5 reads a delimited, separated list using a ParseAction for each item. See
            // validateToken for the loop.
            result = validateToken(args);
            break;
        case 7: {
            ExpressionParser parser = (ExpressionParser) args[0];
            List list = (List) args[1];
            // Case 7 parses a single primary for the list built in parseList. Each item there is
            // one primary, not a full expression.
            int entryStep = stepPosition + 3;
            stepIndex = entryStep % 128;
            result = parser.parsePrimary(list);
            int exitStep = stepPosition + 121;
            stepIndex = exitStep % 128;
            break;
        }
        default:
            // Any sum outside the cases above lands here. This includes 0 from parsePrimaryList
            // and parseMemberAccess, since -1040900145 + 1040900145 = 0, and it parses a separated
            // list of primaries.
            result = parseList(args);
            break;
        }
        return result;
    }

    /**
     * stepIndex and stepPosition are advanced by many methods and stay in 0..127. Their parity
     * picks between paths in several methods, so adding or removing one update can change which
     * path later code takes.
     */
    static int stepIndex = 1;

    /**
     * cursorA and cursorB are advanced only by decodeString and stay in 0..127. No branch in
     * decodeString reads them, so they do not affect its result.
     */
    private static int cursorB = 1;

    private static int cursorA = 0;

    static {
        // This call runs first because the table and seed must be set before any string is
        // decoded. The counters above already hold their values, since Java runs static
        // initialisers in textual order.
        initCharTable();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTapTimeout();
        Color.red(0);
        ViewConfiguration.getKeyRepeatDelay();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ImageFormat.getBitsPerPixel(0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.myTid();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.red(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        AudioTrack.getMinVolume();
        Gravity.getAbsoluteGravity(0, 0);
        // The caches are created here. The fields declared further down have no initialisers, so
        // nothing resets them after this block.
        expressionCache = new HashMap<ExpressionResolver, ExpressionResolver>();
        nodeCache = new HashMap<Statement, Statement>();
        // With stepIndex still at its initial 1 this gives 80, which is even. Class initialisation
        // therefore finishes without entering the branch below.
        int next = stepIndex + 79;
        stepPosition = next % 128;
        if (next % 2 != 0) {
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * Static map from an expression to the first equal instance interned. It is shared by all
     * parser instances, and entries are only added by the code here, so it grows with each
     * distinct expression parsed.
     */
    private static Map<ExpressionResolver, ExpressionResolver> expressionCache;

    /**
     * Statement counterpart of expressionCache, filled by internNode and shared by all instances
     * in the same way.
     */
    private static Map<Statement, Statement> nodeCache;

    /**
     * Name put into the header of each logged parse error, between a decoded label and the source
     * text.
     */
    private String sourceName;

    /**
     * Passed with each token position to SourcePosition.create and also written, whole, into the
     * logged error header.
     */
    private String sourceText;

    /**
     * Index of the next token. nextToken advances it and peekToken does not. Parsers step it back
     * by one to hand back a token they read but do not own. It is per instance, so two parses on
     * one instance at the same time would share it.
     */
    private int tokenIndex = 0;

    static int stepPosition;

    /**
     * The constructor does not tokenize. Each parse call receives the token list, while sourceText
     * serves positions and error headers.
     */
    public ExpressionParser(String sourceName, String sourceText) {
        this.sourceName = sourceName;
        this.sourceText = sourceText;
    }

    // Returns the cached instance equal to the given expression, caching it if absent.
    private static ExpressionResolver internExpression(ExpressionResolver expression) {
        // Both parity paths do the same lookup. An equal cached instance replaces the argument;
        // otherwise the argument is stored as its own entry. Equality is whatever
        // ExpressionResolver's equals and hashCode define, so whether nodes at different positions
        // merge depends on those methods.
        int entryStep = stepPosition + 85;
        stepIndex = entryStep % 128;
        cached: {
            ExpressionResolver existing;
            if (entryStep % 2 == 0) {
                existing = expressionCache.get(expression);
                int presence;
                try {
                    int trap = 55 / 0;
                    presence = existing == null ? 48 : 33;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (presence == 33) {
                    expression = existing;
                    break cached;
                }
            } else {
                existing = expressionCache.get(expression);
                if (existing != null) {
                    expression = existing;
                    break cached;
                }
            }
            int storeStep = stepIndex + 93;
            stepPosition = storeStep % 128;
            if ((storeStep % 2 != 0 ? 55 : 61) == 55) {
                expressionCache.put(expression, expression);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            expressionCache.put(expression, expression);
        }
        int exitStep = stepPosition + 1;
        stepIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                int trap = 59 / 0;
                return expression;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return expression;
    }

    // Returns the cached instance equal to the given node, caching it if absent.
    private static Statement internNode(Statement node) {
        // The same scheme for statements. An equal node already in nodeCache is returned instead
        // of the new one, so callers must not count on getting back the instance they built.
        int entryStep = stepPosition + 87;
        stepIndex = entryStep % 128;
        Statement existing = nodeCache.get(node);
        if ((existing == null ? 1 : 0) != 0) {
            nodeCache.put(node, node);
            int storeStep = stepPosition + 107;
            stepIndex = storeStep % 128;
        } else {
            node = existing;
        }
        int exitStep = stepPosition + 11;
        stepIndex = exitStep % 128;
        if (exitStep % 2 != 0) {
            return node;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public final BlockStatement parseStatements(List<Token> list) {
        // Sums to case 1 (1050197577 - 1050197576 = 1). That case resets the cursor, requires the
        // opening token, then reads the block. This is the public entry for a whole program.
        return (BlockStatement) dispatch(new Object[] { this, list }, 1050197577, -1050197576, System.identityHashCode(this));
    }

    private Statement parseStatement(List<Token> list) {
        int entryStep = stepPosition + 29;
        stepIndex = entryStep % 128;
        int two = 2;
        // The first token of a statement is consumed here. Each keyword parser below therefore
        // starts with the token after its keyword.
        String text = nextToken(list).getText();
        int hash = text.hashCode();
        int code = 46;
        // action starts at 4, so the first case selects parseReturn by breaking without assigning
        // anything. Every other confirmed case assigns its own action, and every failed check sets
        // -1.
        int action = 4;
        // The switch on String.hashCode narrows the token to one candidate keyword. equals on the
        // decoded text then confirms it, and any other token falls through to the expression path.
        switch (hash) {
        case -934396624: {
            char key = (char) (15694 - ExpandableListView.getPackedPositionChild(0L));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 5;
            int offset = 54 - TextUtils.indexOf("", "");
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                break;
            }
            action = -1;
            break;
        }
        case -567202649: {
            char key = (char) View.MeasureSpec.getSize(0);
            int length = 8 - KeyEvent.getDeadChar(0, 0);
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 65;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if ((text.equals(((String) decoded[0]).intern()) ? 0 : 1) != 0) {
                action = -1;
                break;
            }
            action = 6;
            break;
        }
        case 59: {
            char key = (char) (4652 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length = 1 - TextUtils.getOffsetBefore("", 0);
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if ((text.equals(((String) decoded[0]).intern()) ? 38 : code) != 38) {
                action = -1;
                break;
            }
            int matchStep = stepPosition + 5;
            int shifted = stepIndex = matchStep % 128;
            int followStep = shifted + 81;
            stepPosition = followStep % 128;
            action = 0;
            break;
        }
        case 123: {
            char key = (char) (33452 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                action = 7;
                break;
            }
            action = -1;
            break;
        }
        case 3357: {
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 2 - Color.argb(0, 0, 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 45 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                int matchStep = stepPosition + 97;
                stepIndex = matchStep % 128;
                if (matchStep % 2 == 0) {
                    action = 0;
                    break;
                }
                action = 1;
                break;
            }
            action = -1;
            break;
        }
        case 101577: {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int length = ExpandableListView.getPackedPositionChild(0L) + 4;
            int offset = 46 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                int matchStep = stepPosition + 75;
                stepIndex = matchStep % 128;
                action = (matchStep % 2 == 0 ? 1 : 0) == 1 ? 5 : two;
                break;
            }
            action = -1;
            break;
        }
        case 115131: {
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (14746 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)));
            int length = Drawable.resolveOpacity(0, 0) + 3;
            int offset = View.MeasureSpec.getMode(0) + 73;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                action = 8;
                break;
            }
            action = -1;
            break;
        }
        case 116519: {
            char key = (char) View.combineMeasuredStates(0, 0);
            int length = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 76;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if ((text.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                int matchStep = stepIndex + 109;
                stepPosition = matchStep % 128;
                action = 9;
                break;
            }
            action = -1;
            break;
        }
        case 94001407: {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int length = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = KeyEvent.keyCodeFromString("") + 60;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                action = 5;
                break;
            }
            action = -1;
            break;
        }
        case 113101617: {
            char key = (char) (52704 - TextUtils.getCapsMode("", 0, 0));
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int offset = 49 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if ((text.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                action = 3;
                break;
            }
            action = -1;
            break;
        }
        default:
            action = -1;
            break;
        }
        // Action codes: 0 empty statement, 1 if, 2 for, 3 while, 4 return, 5 break, 6 continue, 7
        // nested block, 8 try, 9 declaration. -1 means the token begins an expression statement.
        if (action == 0) {
            // An ExpressionStatement holding null. It is returned without reading any further
            // token.
            return internNode(new ExpressionStatement(null));
        } else if (action == 1) {
            return parseIf(list);
        } else if (action == 2) {
            return parseFor(list);
        } else if (action == 3) {
            return parseWhile(list);
        } else if (action == 4) {
            return parseReturn(list);
        } else if (action == 5) {
            return parseBreak(list);
        } else if (action == 6) {
            return parseContinue(list);
        } else if (action == 7) {
            return parseBlock(list);
        } else if (action == 8) {
            return parseTry(list);
        } else if (action == 9) {
            return parseDeclaration(list);
        } else {
            // The first token belongs to the expression, so it is pushed back before
            // parseExpression reads it again from the start.
            tokenIndex--;
            ExpressionResolver expr = parseExpression(list);
            char tokenKey = (char) (4652 - KeyEvent.normalizeMetaState(0));
            int tokenLength = 1 - Color.argb(0, 0, 0, 0);
            int tokenOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43;
            Object[] tokenOut = new Object[1];
            decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
            String token = ((String) tokenOut[0]).intern();
            char messageKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int messageLength = 31 - View.MeasureSpec.getMode(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int messageOffset = (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 78;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // The expression has to be followed by the decoded terminator. The expression is
            // passed as context, so a mismatch message shows what was parsed before the wrong
            // token.
            requireToken(list, token, expr, ((String) messageOut[0]).intern());
            return internNode(new ExpressionStatement(expr));
        }
    }

    private Statement parseIf(List<Token> list) {
        int entryStep = stepIndex + 69;
        // The keyword was consumed by parseStatement. What follows is the opening token, the
        // condition, the closing token, the then statement and an optional else part.
        stepPosition = entryStep % 128;
        int zero = 0;
        char openKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int openLength = elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1);
        int openOffset = KeyEvent.normalizeMetaState(0) + 110;
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String openToken = ((String) openOut[0]).intern();
        char openMessageKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int openMessageLength = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 40;
        int openMessageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 111;
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        // Case 2 requires the opening token right after the keyword. Its error message carries no
        // context, since nothing has been parsed yet.
        dispatch(new Object[] { this, list, openToken, ((String) openMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        ExpressionResolver condition = parseExpression(list);
        char closeKey = (char) (MotionEvent.axisFromString("") + 1651);
        int closeLength = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        int closeOffset = TextUtils.indexOf("", '0') + 152;
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String closeToken = ((String) closeOut[0]).intern();
        char closeMessageKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39448);
        int closeMessageLength = 43 - MotionEvent.axisFromString("");
        int closeMessageOffset = 152 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] closeMessageOut = new Object[1];
        decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
        // The parsed condition is passed as context, so a missing closing token is reported
        // together with the condition.
        requireToken(list, closeToken, condition, ((String) closeMessageOut[0]).intern());
        Statement thenBranch = parseStatement(list);
        Statement elseBranch;
        // An else part is looked for only while tokens remain. At the end of the list elseBranch
        // stays null.
        if ((hasMoreTokens(list) ? 88 : 79) == 88) {
            int branchStep = stepPosition + 107;
            stepIndex = branchStep % 128;
            if ((branchStep % 2 == 0 ? 1 : 0) != 0) {
                Token rule = peekToken(list);
                char key = (char) (0 >> TextUtils.lastIndexOf("", 'j', 0));
                int length = 3 >>> TextUtils.indexOf("", ';');
                int offset = View.MeasureSpec.getMode(1) * 30115;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((rule.matches(((String) decoded[0]).intern()) ? 22 : 75) == 75) {
                    elseBranch = null;
                } else {
                    tokenIndex++;
                    elseBranch = parseStatement(list);
                }
            } else {
                // The peeked token is consumed only when it equals the decoded text, and only then
                // is the else statement parsed. Otherwise it is left for the enclosing parser and
                // elseBranch is null.
                Token rule = peekToken(list);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int length = TextUtils.indexOf("", '0') + 5;
                int offset = View.MeasureSpec.getMode(0) + 196;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((!rule.matches(((String) decoded[0]).intern()) ? 1 : zero) == 1) {
                    elseBranch = null;
                } else {
                    tokenIndex++;
                    elseBranch = parseStatement(list);
                }
            }
        } else {
            elseBranch = null;
        }
        // A missing else part is stored as null in the IfStatement, so code that evaluates the
        // node must allow for that.
        return internNode(new IfStatement(condition, thenBranch, elseBranch));
    }

    private Statement parseFor(List<Token> list) {
        char startKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int startLength = 1 - Gravity.getAbsoluteGravity(0, 0);
        int startOffset = TextUtils.indexOf("", '0', 0) + 111;
        Object[] startOut = new Object[1];
        decodeString(startKey, startLength, startOffset, startOut);
        String startToken = ((String) startOut[0]).intern();
        char startMessageKey = (char) (Color.red(0) + 24709);
        int startMessageLength = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int startMessageOffset = 201 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] startMessageOut = new Object[1];
        decodeString(startMessageKey, startMessageLength, startMessageOffset, startMessageOut);
        // Requires the opening token right after the keyword. A mismatch raises through case 2
        // with no context.
        dispatch(new Object[] { this, list, startToken, ((String) startMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char leadingKey = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 4651);
        int leadingLength = -TextUtils.indexOf("", '0', 0, 0);
        int leadingOffset = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] leadingOut = new Object[1];
        decodeString(leadingKey, leadingLength, leadingOffset, leadingOut);
        // The first clause is optional. parseOptionalExpression returns null when the decoded
        // terminator comes first, and it consumes the terminator in both cases.
        ExpressionResolver leading = parseOptionalExpression(list, ((String) leadingOut[0]).intern());
        // The middle clause is required. It goes straight through parseExpression, and the decoded
        // terminator checked next has to follow it.
        ExpressionResolver expr = parseExpression(list);
        char middleKey = (char) (ImageFormat.getBitsPerPixel(0) + 4653);
        int middleLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        int middleOffset = (ViewConfiguration.getTouchSlop() >> 8) + 43;
        Object[] middleOut = new Object[1];
        decodeString(middleKey, middleLength, middleOffset, middleOut);
        String middleToken = ((String) middleOut[0]).intern();
        char middleMessageKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int middleMessageLength = (ViewConfiguration.getEdgeSlop() >> 16) + 33;
        int middleMessageOffset = ExpandableListView.getPackedPositionType(0L) + 241;
        Object[] middleMessageOut = new Object[1];
        decodeString(middleMessageKey, middleMessageLength, middleMessageOffset, middleMessageOut);
        requireToken(list, middleToken, expr, ((String) middleMessageOut[0]).intern());
        char trailingKey = (char) (1650 - View.MeasureSpec.getMode(0));
        int trailingLength = TextUtils.getCapsMode("", 0, 0) + 1;
        int trailingOffset = View.getDefaultSize(0, 0) + 151;
        Object[] trailingOut = new Object[1];
        decodeString(trailingKey, trailingLength, trailingOffset, trailingOut);
        // The third clause is optional in the same way. Its decoded closing token is consumed
        // inside parseOptionalExpression.
        ExpressionResolver trailing = parseOptionalExpression(list, ((String) trailingOut[0]).intern());
        // The body is one statement, which may itself be a block. ForStatement gets the clauses in
        // source order, with null for each omitted optional clause.
        Statement node = internNode(new ForStatement(leading, expr, trailing, parseStatement(list)));
        int exitStep = stepPosition + 81;
        stepIndex = exitStep % 128;
        return node;
    }

    private ExpressionResolver parseOptionalExpression(List<Token> list, String text) {
        int entryStep = stepPosition + 79;
        stepIndex = entryStep % 128;
        // Only the 89 path parses the clause. The other parity path below does not return a
        // clause.
        int branch = entryStep % 2 == 0 ? 36 : 89;
        ExpressionResolver expr = null;
        if (branch == 89) {
            // A terminator right away means the clause is empty: it is consumed and null is
            // returned. Otherwise the clause is parsed, and the same terminator is required with a
            // message of a decoded prefix followed by the terminator text.
            if (!peekToken(list).matches(text)) {
                expr = parseExpression(list);
                StringBuilder builder = new StringBuilder();
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                float minVolume = AudioTrack.getMinVolume();
                int length = 36 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                int offset = 273 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                requireToken(list, text, expr, builder.append(((String) decoded[0]).intern()).append(text).toString());
            } else {
                tokenIndex++;
            }
            int exitStep = stepIndex + 31;
            stepPosition = exitStep % 128;
            if ((exitStep % 2 != 0 ? 3 : 47) != 3) {
                return expr;
            }
            try {
                int trap = 56 / 0;
                return expr;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        peekToken(list).matches(text);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private Statement parseWhile(List<Token> list) {
        char openKey = (char) ExpandableListView.getPackedPositionType(0L);
        int openLength = -TextUtils.lastIndexOf("", '0', 0);
        int openOffset = (byte) KeyEvent.getModifierMetaStateMask() + 111;
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String openToken = ((String) openOut[0]).intern();
        char openMessageKey = (char) (1833 - TextUtils.indexOf("", '0', 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int openMessageLength = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 42;
        int openMessageOffset = 310 - Color.red(0);
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        // Requires the opening token after the keyword, then reads the condition. The closing
        // token and a single body statement follow.
        dispatch(new Object[] { this, list, openToken, ((String) openMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        ExpressionResolver condition = parseExpression(list);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char closeKey = (char) (1651 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
        int closeLength = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int closeOffset = 151 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String closeToken = ((String) closeOut[0]).intern();
        char closeMessageKey = (char) Color.argb(0, 0, 0, 0);
        int closeMessageLength = android.os.Process.getGidForName("") + 48;
        float minVolume = AudioTrack.getMinVolume();
        int closeMessageOffset = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 353;
        Object[] closeMessageOut = new Object[1];
        decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
        // Unlike parseIf, the closing token here goes through case 2. A mismatch message therefore
        // carries no context, not even the parsed condition.
        dispatch(new Object[] { this, list, closeToken, ((String) closeMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        // The body is parsed before the node is built and interned, so the node holds the
        // condition and one statement.
        Statement node = internNode(new WhileStatement(condition, parseStatement(list)));
        int exitStep = stepPosition + 9;
        stepIndex = exitStep % 128;
        return node;
    }

    private Statement parseTry(List<Token> list) {
        char startKey = (char) (33451 - TextUtils.lastIndexOf("", '0', 0));
        int startLength = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int startOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] startOut = new Object[1];
        decodeString(startKey, startLength, startOffset, startOut);
        String startToken = ((String) startOut[0]).intern();
        float pointLength = PointF.length(0.0f, 0.0f);
        char startMessageKey = (char) (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
        int startMessageLength = 44 - View.MeasureSpec.getSize(0);
        int startMessageOffset = ExpandableListView.getPackedPositionType(0L) + 400;
        Object[] startMessageOut = new Object[1];
        decodeString(startMessageKey, startMessageLength, startMessageOffset, startMessageOut);
        // Order enforced: a decoded token, a block, two more decoded tokens, a NAME token, two
        // more decoded tokens, and a second block. Each step raises a parse error on mismatch, and
        // no step is optional.
        dispatch(new Object[] { this, list, startToken, ((String) startMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        // parseBlock expects its opener to be consumed already, which the check above has done.
        BlockStatement header = parseBlock(list);
        char endKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int endLength = KeyEvent.getDeadChar(0, 0) + 5;
        int endOffset = 444 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] endOut = new Object[1];
        decodeString(endKey, endLength, endOffset, endOut);
        String endToken = ((String) endOut[0]).intern();
        char endMessageKey = (char) (-1 - android.os.Process.getGidForName(""));
        int endMessageLength = 53 - Gravity.getAbsoluteGravity(0, 0);
        int endMessageOffset = 449 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] endMessageOut = new Object[1];
        decodeString(endMessageKey, endMessageLength, endMessageOffset, endMessageOut);
        dispatch(new Object[] { this, list, endToken, ((String) endMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        char leadKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int leadLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
        int leadOffset = 110 - View.MeasureSpec.getMode(0);
        Object[] leadOut = new Object[1];
        decodeString(leadKey, leadLength, leadOffset, leadOut);
        String leadToken = ((String) leadOut[0]).intern();
        char leadMessageKey = (char) (android.os.Process.myPid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int leadMessageLength = 41 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
        int leadMessageOffset = (android.os.Process.myTid() >> 22) + 502;
        Object[] leadMessageOut = new Object[1];
        decodeString(leadMessageKey, leadMessageLength, leadMessageOffset, leadMessageOut);
        dispatch(new Object[] { this, list, leadToken, ((String) leadMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        // The token after the decoded tokens is consumed whatever its kind. checkTokenKind then
        // rejects it unless it is a NAME.
        Token rule = nextToken(list);
        Token.TokenKind kind = Token.TokenKind.NAME;
        char kindKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        long uptimeMillis = SystemClock.uptimeMillis();
        int kindLength = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 26;
        int kindOffset = 543 - View.combineMeasuredStates(0, 0);
        Object[] kindOut = new Object[1];
        decodeString(kindKey, kindLength, kindOffset, kindOut);
        // The first block is passed as context, so a wrong token kind is reported alongside that
        // block.
        checkTokenKind(rule, kind, header, ((String) kindOut[0]).intern());
        // The name token becomes an interned NameExpression positioned at that token inside
        // sourceText.
        NameExpression name = (NameExpression) internExpression(new NameExpression(rule.getText(), SourcePosition.create(sourceText, rule.getPosition())));
        char trailKey = (char) (1649 - (byte) KeyEvent.getModifierMetaStateMask());
        int trailLength = KeyEvent.getDeadChar(0, 0) + 1;
        int trailOffset = 151 - TextUtils.indexOf("", "");
        Object[] trailOut = new Object[1];
        decodeString(trailKey, trailLength, trailOffset, trailOut);
        String trailToken = ((String) trailOut[0]).intern();
        char trailMessageKey = (char) (59139 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int trailMessageLength = Gravity.getAbsoluteGravity(0, 0) + 39;
        int trailMessageOffset = 570 - ExpandableListView.getPackedPositionType(0L);
        Object[] trailMessageOut = new Object[1];
        decodeString(trailMessageKey, trailMessageLength, trailMessageOffset, trailMessageOut);
        dispatch(new Object[] { this, list, trailToken, ((String) trailMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        char bodyKey = (char) (ImageFormat.getBitsPerPixel(0) + 33453);
        int bodyLength = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int bodyOffset = View.combineMeasuredStates(0, 0);
        Object[] bodyOut = new Object[1];
        decodeString(bodyKey, bodyLength, bodyOffset, bodyOut);
        String bodyToken = ((String) bodyOut[0]).intern();
        char bodyMessageKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45769);
        float minVolume = AudioTrack.getMinVolume();
        int bodyMessageLength = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 46;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int bodyMessageOffset = 610 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
        Object[] bodyMessageOut = new Object[1];
        decodeString(bodyMessageKey, bodyMessageLength, bodyMessageOffset, bodyMessageOut);
        dispatch(new Object[] { this, list, bodyToken, ((String) bodyMessageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        BlockStatement body = parseBlock(list);
        // TryCatchStatement receives the first block, the second block and the bound name in that
        // order.
        Statement node = internNode(new TryCatchStatement(header, body, name));
        int exitStep = stepPosition + 87;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 78 : 45) == 45) {
            return node;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private Statement parseDeclaration(List<Token> list) {
        char key = (char) (MotionEvent.axisFromString("") + 4653);
        int length = 1 - Gravity.getAbsoluteGravity(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 42 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        ExpressionParser parser = this;
        // Case 5 (1671656779 - 1671656774 = 5) reads a list of targets closed by the decoded text.
        // Each item is produced by the anonymous ParseAction below through the shared cursor.
        List targets = (List) dispatch(new Object[] { this, list, ((String) decoded[0]).intern(), new ParseAction() {
            // The action keeps its own counters and mask values. They are separate from the outer
            // class fields of the same names.
            private static int cursorA;
            private static int cursorB = 1;
            private static int stepIndex = 1;
            private static char maskChar = '\u4064';
            private static int stepPosition;
            private static int maskInt = 1491895682;
            private static long maskLong = -9075107554481192860L;

            // Decodes the source characters with the given key and table into out[0].
            private static void decode(char key, String source, String keyText, int shift, String tableText, Object[] out) {
                // The key is XORed into the first key character, and shift is added to the third
                // table character before the loop. The key text needs at least four characters,
                // since slot index % 4 is read, and the table text at least three. The result has
                // one character per source character.
                int entryStep = cursorA + 109;
                cursorB = entryStep % 128;
                Object tableData;
                if ((tableText != null ? 1 : 0) != 0) {
                    tableData = tableText.toCharArray();
                    int tableStep = cursorB + 89;
                    cursorA = tableStep % 128;
                } else {
                    tableData = tableText;
                }
                char[] tableChars = (char[]) tableData;
                char[] keyChars = (char[]) ((keyText != null ? 1 : 0) != 0 ? keyText.toCharArray() : keyText);
                Object sourceData;
                if (source != null) {
                    int sourceStep = cursorB + 1;
                    cursorA = sourceStep % 128;
                    sourceData = source.toCharArray();
                } else {
                    sourceData = source;
                }
                char[] sourceChars = (char[]) sourceData;
                CharCursor cursor = new CharCursor();
                int keySize = keyChars.length;
                char[] keyBuffer = new char[keySize];
                int tableSize = tableChars.length;
                char[] tableBuffer = new char[tableSize];
                System.arraycopy(keyChars, 0, keyBuffer, 0, keySize);
                System.arraycopy(tableChars, 0, tableBuffer, 0, tableSize);
                keyBuffer[0] ^= key;
                tableBuffer[2] += (char) shift;
                int sourceSize = sourceChars.length;
                char[] result = new char[sourceSize];
                cursor.index = 0;
                while (cursor.index < sourceSize) {
                    int loopStep = cursorB + 117;
                    cursorA = loopStep % 128;
                    Throwable failure;
                    failed: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] tableArgs = { cursor };
                            // Each reflected method is looked up once and then kept in
                            // ReflectionCache.methodCache under a fixed int key, so later
                            // iterations reuse it.
                            Object tableMethod = ReflectionCache.methodCache.get(-43407170);
                            if (tableMethod == null) {
                                tableMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 41 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 1)).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-43407170, tableMethod);
                            }
                            // Two reflective calls on the cursor give the table index and the key
                            // index for this character. Both have to fall within the copied
                            // buffers.
                            tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                            Object[] keyArgs = { cursor };
                            Object keyMethod = ReflectionCache.methodCache.get(1217194503);
                            if (keyMethod == null) {
                                keyMethod = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 41, android.os.Process.myTid() >> 22)).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(1217194503, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int scaled = keyBuffer[cursor.index % 4] * 32718;
                        char tableChar = tableBuffer[tableIndex];
                        try {
                            // This call gets the cursor, a scaled key value and a table character.
                            // The loop reads cursor.value afterwards, so it depends on this call
                            // to set it.
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = (int) tableChar;
                            stepArgs[1] = scaled;
                            stepArgs[0] = cursor;
                            Object stepMethod = ReflectionCache.methodCache.get(558242857);
                            if (stepMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                stepMethod = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), 41 - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(558242857, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int keyScaled = keyBuffer[keyIndex] * 32718;
                        char tableValue = tableBuffer[tableIndex];
                        char mixed;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) tableValue;
                            mixArgs[0] = keyScaled;
                            Object mixMethod = ReflectionCache.methodCache.get(-1546735498);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), 41 - KeyEvent.normalizeMetaState(0), -1 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1546735498, mixMethod);
                            }
                            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The table slot takes the mixed value and the key slot takes the cursor
                        // value, so later characters depend on earlier ones. The output is the
                        // updated key slot XORed with the source character and three mask fields,
                        // each combined with one constant.
                        tableBuffer[keyIndex] = mixed;
                        keyBuffer[keyIndex] = cursor.value;
                        int slot = cursor.index;
                        char sourceChar = sourceChars[cursor.index];
                        result[slot] = (char) (int) (keyBuffer[keyIndex] ^ sourceChar ^ (maskLong ^ 0x820ebdc2dcaf4064L) ^ (int) (maskInt ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (maskChar ^ 0x820ebdc2dcaf4064L));
                        // The index advances only on this path. Any reflective failure leaves
                        // through the failed label instead.
                        cursor.index++;
                        continue;
                    }
                    // Reflection wraps exceptions from the invoked method, so the cause is thrown
                    // when there is one, otherwise the failure itself. rethrow lets a checked
                    // throwable pass without a throws clause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                out[0] = new String(result);
            }

            @Override
            public final Object apply(List tokens) {
                // The even path returns the target read by parseTarget from the shared token list.
                // That target becomes one element of the declaration's list.
                int entryStep = stepIndex + 49;
                stepPosition = entryStep % 128;
                if ((entryStep % 2 != 0 ? 0 : 1) == 1) {
                    ExpressionResolver target = parseTarget(tokens);
                    int exitStep = stepPosition + 123;
                    stepIndex = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 76 : 5) != 5) {
                        try {
                            int trap = 48 / 0;
                            return target;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return target;
                }
                parseTarget(tokens);
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            private ExpressionResolver parseTarget(List<Token> tokens) {
                int entryStep = stepIndex + 9;
                stepPosition = entryStep % 128;
                if ((entryStep % 2 != 0 ? 26 : 70) != 26) {
                    // A declaration target has to be a NameExpression or an AssignmentExpression;
                    // either is returned as parsed. Any other expression is reported through the
                    // outer parser, which raises via throwParseError.
                    ExpressionResolver target = parser.parseExpression(tokens);
                    if ((!(target instanceof NameExpression) ? 79 : 81) != 79 || (target instanceof AssignmentExpression ? 1 : 0) != 0) {
                        return target;
                    }
                    StringBuilder builder = new StringBuilder();
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58566);
                    int shift = 1328308718 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decode(key, "",
                            "", shift, "", decoded);
                    parser.reportError(builder.append(((String) decoded[0]).intern()).append(target).toString());
                    int exitStep = stepPosition + 89;
                    stepIndex = exitStep % 128;
                    return null;
                }
                boolean isField = parser.parseExpression(tokens) instanceof NameExpression;
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        } }, 1671656779, -1671656774, System.identityHashCode(this));
        // The targets list from case 5 is wrapped in an interned DeclarationStatement.
        Statement node = internNode(new DeclarationStatement(targets));
        int exitStep = stepPosition + 21;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 14 : 22) != 14) {
            return node;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private Statement parseReturn(List<Token> list) {
        int entryStep = stepIndex + 115;
        stepPosition = entryStep % 128;
        Statement node;
        resolved: {
            withValue: {
                // The peeked terminator is not consumed. If it matches, the node has no value;
                // otherwise the value is parsed as an expression. Either way requireToken below
                // consumes the terminator.
                if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
                    Token rule = peekToken(list);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (28819 / (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 1 >>> (packedPositionForGroup < 1L ? -1 : (packedPositionForGroup == 1L ? 0 : 1));
                    int offset = 105 << MotionEvent.axisFromString("");
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if (!rule.matches(((String) decoded[0]).intern())) {
                        break withValue;
                    }
                } else {
                    Token rule = peekToken(list);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 4651);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 1;
                    int offset = MotionEvent.axisFromString("") + 44;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if (!rule.matches(((String) decoded[0]).intern())) {
                        break withValue;
                    }
                }
                // A return without a value is stored as a ReturnStatement holding null.
                node = internNode(new ReturnStatement(null));
                break resolved;
            }
            node = internNode(new ReturnStatement(parseExpression(list)));
        }
        char tokenKey = (char) (4652 - View.resolveSize(0, 0));
        int tokenLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int tokenOffset = View.MeasureSpec.getMode(0) + 43;
        Object[] tokenOut = new Object[1];
        decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
        String token = ((String) tokenOut[0]).intern();
        char messageKey = (char) (AndroidCharacter.getMirror('0') + 19783);
        int messageLength = 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int messageOffset = 655 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // The node is passed as context, so a missing terminator is reported together with the
        // parsed return.
        requireToken(list, token, node, ((String) messageOut[0]).intern());
        int exitStep = stepPosition + 35;
        stepIndex = exitStep % 128;
        return node;
    }

    private Statement parseBreak(List<Token> list) {
        Statement node;
        char tokenKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4652);
        int zero = 0;
        int tokenLength = Drawable.resolveOpacity(0, 0) + 1;
        int tokenOffset = TextUtils.getOffsetAfter("", 0) + 43;
        Object[] tokenOut = new Object[1];
        decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
        String token = ((String) tokenOut[0]).intern();
        char messageKey = (char) (40870 - View.resolveSize(0, 0));
        int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 35;
        int messageOffset = TextUtils.indexOf("", '0') + 692;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // The keyword was consumed by parseStatement, so only the decoded terminator is required
        // before the node is built. BreakStatement is constructed with no arguments.
        dispatch(new Object[] { this, list, token, ((String) messageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        node = internNode(new BreakStatement());
        int exitStep = stepIndex + 107;
        stepPosition = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) != 0) {
            return node;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private Statement parseContinue(List<Token> list) {
        char tokenKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4652);
        float maxVolume = AudioTrack.getMaxVolume();
        int tokenLength = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
        int tokenOffset = TextUtils.indexOf("", "") + 43;
        int one = 1;
        Object[] tokenOut = new Object[1];
        decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
        String token = ((String) tokenOut[0]).intern();
        char messageKey = (char) (4510 - TextUtils.indexOf("", '0', 0, 0));
        int messageLength = 38 - KeyEvent.getDeadChar(0, 0);
        int messageOffset = Color.alpha(0) + 726;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // Same shape as parseBreak: the terminator is required, then an argument-less
        // ContinueStatement is built and interned.
        dispatch(new Object[] { this, list, token, ((String) messageOut[0]).intern() }, 2125920713, -2125920711, System.identityHashCode(this));
        Statement node = internNode(new ContinueStatement());
        int exitStep = stepPosition + 87;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : one) != 0) {
            return node;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private BlockStatement parseBlock(List<Token> list) {
        // Statements are kept in source order. A block that closes at once yields an empty list.
        List<Statement> statements = new ArrayList<Statement>();
        // The caller has already consumed the opener. The loop peeks so it can recognise the
        // closing token without reading past it.
        Token rule = peekToken(list);
        while (true) {
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int length = -MotionEvent.axisFromString("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = 765 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            // The closing token was found. It is consumed here, so the caller resumes right after
            // the block.
            if ((!rule.matches(((String) decoded[0]).intern()) ? 22 : 40) != 22) {
                tokenIndex++;
                BlockStatement chain = (BlockStatement) internNode(new BlockStatement(statements));
                int closeStep = stepPosition + 55;
                stepIndex = closeStep % 128;
                if (closeStep % 2 != 0) {
                    return chain;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int loopStep = stepPosition + 57;
            stepIndex = loopStep % 128;
            if ((loopStep % 2 == 0 ? 24 : 28) != 24) {
                // Any other token starts one statement, parsed in full before the next token is
                // peeked again.
                statements.add(parseStatement(list));
                rule = peekToken(list);
                continue;
            }
            statements.add(parseStatement(list));
            peekToken(list);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    public final ExpressionResolver parseExpression(List<Token> list) {
        Object[] dispatchArgs = new Object[2];
        int choice = 0;
        dispatchArgs[0] = this;
        dispatchArgs[1] = list;
        // Case 6 (104967829 - 104967823 = 6) parses the comparison level, the next tighter level
        // below this one.
        ExpressionResolver operand = (ExpressionResolver) dispatch(dispatchArgs, 104967829, -104967823, System.identityHashCode(this));
        // With no tokens left, the comparison is the whole expression.
        if ((hasMoreTokens(list) ? 45 : 12) != 45) {
            return operand;
        }
        int entryStep = stepPosition + 71;
        stepIndex = entryStep % 128;
        // Position of the left operand, captured before the operator token is consumed.
        SourcePosition encoded = SourcePosition.create(sourceText, operand.getPosition());
        String text = nextToken(list).getText();
        int hash = text.hashCode();
        // The operator hash picks a candidate, and equals on decoded text confirms it. choice 0
        // (kept on a match in this branch) builds an AndExpression, 1 an OrExpression, and -1
        // steps back.
        if (hash != 1216) {
            if (hash == 3968) {
                char key = (char) (19657 - Color.green(0));
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
                int offset = 767 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((text.equals(((String) decoded[0]).intern()) ? 65 : 40) != 40) {
                    choice = 1;
                } else {
                    choice = -1;
                }
            } else {
                choice = -1;
            }
        } else {
            char key = (char) TextUtils.indexOf("", "");
            int length = -16777214 - Color.rgb(0, 0, 0);
            int offset = Color.red(0) + 765;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                int matchStep = stepPosition + 19;
                stepIndex = matchStep % 128;
            } else {
                choice = -1;
            }
        }
        if (choice != 0) {
            if (choice != 1) {
                tokenIndex--;
                return operand;
            }
            // The right side is a whole parseExpression, so both operators share one level and
            // nest to the right: a op1 b op2 c builds op1(a, op2(b, c)).
            return internExpression(new OrExpression(operand, parseExpression(list), encoded));
        }
        return internExpression(new AndExpression(operand, parseExpression(list), encoded));
    }

    private ExpressionResolver parseAdditive(List<Token> list) {
        // Operands come from the multiplicative level, so those operators bind tighter than the
        // ones read here.
        ExpressionResolver expr = parseMultiplicative(list);
        if ((hasMoreTokens(list) ? 48 : 8) != 8) {
            SourcePosition encoded = SourcePosition.create(sourceText, expr.getPosition());
            String text = nextToken(list).getText();
            int hash = text.hashCode();
            // choice 0 (the starting value, kept by the first branch on a match) builds
            // AddExpression, 1 SubtractExpression, 2 PostIncrementExpression, 3
            // PostDecrementExpression. -1 steps back.
            int choice = 0;
            if (hash != 43) {
                if (hash != 45) {
                    if (hash != 1376) {
                        if (hash == 1440) {
                            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 784;
                            Object[] decoded = new Object[1];
                            decodeString(key, length, offset, decoded);
                            if (text.equals(((String) decoded[0]).intern())) {
                                choice = 3;
                            } else {
                                choice = -1;
                            }
                        } else {
                            choice = -1;
                        }
                    } else {
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29802);
                        int length = 50 - AndroidCharacter.getMirror('0');
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 781;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if ((text.equals(((String) decoded[0]).intern()) ? 63 : 15) == 63) {
                            choice = 2;
                        } else {
                            choice = -1;
                        }
                    }
                } else {
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int length = 1 - TextUtils.indexOf("", "", 0, 0);
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 781;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if ((text.equals(((String) decoded[0]).intern()) ? 77 : 18) == 77) {
                        int current = stepPosition;
                        int matchStep = current + 55;
                        stepIndex = matchStep % 128;
                        int followStep = current + 19;
                        stepIndex = followStep % 128;
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                }
            } else {
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1);
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 779;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (text.equals(((String) decoded[0]).intern())) {
                    int matchStep = stepPosition + 19;
                    stepIndex = matchStep % 128;
                } else {
                    choice = -1;
                }
            }
            if (choice == 0) {
                // The right operand is a full parseAdditive, so a chain of three operands builds
                // op(a, op(b, c)) rather than op(op(a, b), c).
                return internExpression(new AddExpression(expr, parseAdditive(list), encoded));
            } else if (choice == 1) {
                ExpressionResolver difference = internExpression(new SubtractExpression(expr, parseAdditive(list), encoded));
                int exitStep = stepPosition + 39;
                stepIndex = exitStep % 128;
                return difference;
            } else if (choice == 2) {
                // The left side is cast to NameExpression, so this operator after any other kind
                // of expression raises ClassCastException. No right operand is read for either
                // postfix form.
                return internExpression(new PostIncrementExpression((NameExpression) expr, encoded));
            } else if (choice == 3) {
                return internExpression(new PostDecrementExpression((NameExpression) expr, encoded));
            } else {
                tokenIndex--;
                return expr;
            }
        }
        return expr;
    }

    private ExpressionResolver parseMultiplicative(List<Token> list) {
        ExpressionResolver expr = parsePostfix(list);
        boolean hasMoreTokens = hasMoreTokens(list);
        // choice 0 builds MultiplyExpression, 1 DivideExpression, 2 ModuloExpression. -1 pushes
        // the token back and returns the operand alone.
        int choice = 0;
        if ((hasMoreTokens ? 1 : 0) != 1) {
            int exitStep = stepPosition + 55;
            stepIndex = exitStep % 128;
            return expr;
        }
        SourcePosition encoded = SourcePosition.create(sourceText, expr.getPosition());
        String text = nextToken(list).getText();
        int hash = text.hashCode();
        if (hash != 37) {
            if (hash != 42) {
                if (hash == 47) {
                    char key = (char) (64688 - View.resolveSizeAndState(0, 0, 0));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1);
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 786;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    // choice first flags a mismatch with 1. The next test turns a confirmed token
                    // into 1 (divide) and a mismatch into -1.
                    if (!text.equals(((String) decoded[0]).intern())) {
                        choice = 1;
                    }
                    if (choice == 0) {
                        int matchStep = stepPosition + 61;
                        stepIndex = matchStep % 128;
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                } else {
                    choice = -1;
                }
            } else {
                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 785;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (text.equals(((String) decoded[0]).intern())) {
                    int matchStep = stepPosition + 33;
                    stepIndex = matchStep % 128;
                } else {
                    choice = -1;
                }
            }
        } else {
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16884);
            int length = -android.os.Process.getGidForName("");
            int offset = 787 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if (text.equals(((String) decoded[0]).intern())) {
                choice = 2;
            } else {
                choice = -1;
            }
        }
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    tokenIndex--;
                    return expr;
                }
                // The right operand is another parseMultiplicative, which gives right-nested
                // chains as in parseAdditive.
                return internExpression(new ModuloExpression(expr, parseMultiplicative(list), encoded));
            }
            return internExpression(new DivideExpression(expr, parseMultiplicative(list), encoded));
        }
        ExpressionResolver product = internExpression(new MultiplyExpression(expr, parseMultiplicative(list), encoded));
        int exitStep = stepPosition + 29;
        stepIndex = exitStep % 128;
        return product;
    }

    private ExpressionResolver parsePostfix(List<Token> list) {
        int entryStep = stepPosition + 59;
        stepIndex = entryStep % 128;
        if ((entryStep % 2 == 0 ? 17 : 76) == 76) {
            // A primary followed by any number of access suffixes. Each suffix wraps the
            // expression built so far, so suffixes apply left to right.
            ExpressionResolver expr = parsePrimary(list);
            while (hasMoreTokens(list)) {
                int loopStep = stepPosition + 25;
                stepIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    String text = nextToken(list).getText();
                    int hash = text.hashCode();
                    // choice -1 means the token is no suffix: it is stepped back and the
                    // expression returned. 0 is member access and 1 is index access.
                    int choice = -1;
                    int matched = 0;
                    if (hash != 46) {
                        if (hash == 91) {
                            char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int length = -ImageFormat.getBitsPerPixel(0);
                            int offset = View.resolveSizeAndState(0, 0, 0) + 789;
                            Object[] decoded = new Object[1];
                            decodeString(key, length, offset, decoded);
                            if (text.equals(((String) decoded[0]).intern())) {
                                matched = 1;
                            }
                            if (matched != 0) {
                                choice = 1;
                            }
                        }
                    } else {
                        char key = (char) (View.getDefaultSize(0, 0) + 5238);
                        int length = -TextUtils.indexOf("", '0');
                        int offset = 788 - TextUtils.getTrimmedLength("");
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (text.equals(((String) decoded[0]).intern())) {
                            choice = 0;
                        }
                    }
                    if (choice != 0) {
                        if (choice != 1) {
                            tokenIndex--;
                            return expr;
                        }
                        // parseIndexAccess reads through its closing token and may turn the access
                        // into an assignment. In that case the loop goes on with the assignment
                        // node.
                        expr = parseIndexAccess(expr, list);
                        continue;
                    }
                    expr = parseMemberAccess(expr, list);
                    continue;
                }
                nextToken(list).getText().hashCode();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return expr;
        }
        parsePrimary(list);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private ExpressionResolver parsePrimary(List<Token> list) {
        Exception failure;
        // Every exception from this try is caught below, including the RuntimeException that
        // reportError raises. It is raised again as a parse error with a decoded message and the
        // original as cause, so nested primaries wrap a failure once per level.
        try {
            Token rule = nextToken(list);
            SourcePosition encoded = SourcePosition.create(sourceText, rule.getPosition());
            int choice = -1;
            // A name looks one token ahead to decide between an assignment, a call and a plain
            // name.
            if (rule.isName()) {
                String name = rule.getText();
                // Reading the lookahead raises a parse error when the name is the last token in
                // the list.
                String following = nextToken(list).getText();
                int hash = following.hashCode();
                if (hash == 40) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1);
                    int length = Color.alpha(0) + 1;
                    int offset = android.os.Process.getGidForName("") + 111;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if ((following.equals(((String) decoded[0]).intern()) ? 1 : 0) == 1) {
                        int callStep = stepIndex + 115;
                        stepPosition = callStep % 128;
                        if (callStep % 2 != 0) {
                            choice = 0;
                        } else {
                            choice = 1;
                        }
                    }
                } else if (hash == 61) {
                    char key = (char) (35743 - TextUtils.getTrimmedLength(""));
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                    int offset = ExpandableListView.getPackedPositionType(0L) + 790;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    if (following.equals(((String) decoded[0]).intern())) {
                        int assignStep = stepIndex + 49;
                        stepPosition = assignStep % 128;
                        choice = 0;
                    }
                }
                // choice 0 assigns a full expression to the name. 1 is a call whose arguments run
                // to the decoded closing token. Otherwise the lookahead is pushed back and the
                // name stands alone.
                if (choice == 0) {
                    NameExpression target = (NameExpression) internExpression(new NameExpression(name, encoded));
                    ExpressionResolver value = parseExpression(list);
                    return internExpression(new AssignmentExpression(target, value, encoded));
                } else if (choice == 1) {
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1651);
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 152;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    List<ExpressionResolver> arguments = parseExpressionList(list, ((String) decoded[0]).intern());
                    return internExpression(new FunctionCall(name, arguments, encoded));
                }
                tokenIndex--;
                return internExpression(new NameExpression(name, encoded));
            }
            if (rule.isLiteral()) {
                int literalStep = stepIndex + 65;
                stepPosition = literalStep % 128;
                // Literal tokens are typed in parseLiteral according to the token's own kind
                // checks.
                return parseLiteral(rule);
            }
            if (rule.isClassRef()) {
                String name = rule.getText();
                return internExpression(new ClassRef(name, encoded));
            }
            if ((rule.isKeyword() ? 7 : 6) == 7) {
                // Keyword tokens go to parseKeywordValue, which returns null for a keyword it does
                // not recognise.
                return parseKeywordValue(rule, list);
            }
            // A token that is neither name, literal, class reference, keyword nor symbol is
            // reported as an error naming the token.
            if (!rule.isSymbol()) {
                StringBuilder builder = new StringBuilder();
                char key = (char) (7279 - TextUtils.getCapsMode("", 0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = 17 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                int offset = Drawable.resolveOpacity(0, 0) + 832;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                reportError(builder.append(((String) decoded[0]).intern()).append(rule).toString());
                return null;
            }
            String symbol = rule.getText();
            int hash = symbol.hashCode();
            if (hash == 33) {
                float pointLength = PointF.length(0.0f, 0.0f);
                char key = (char) (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
                int length = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int offset = 791 - Drawable.resolveOpacity(0, 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((symbol.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                    choice = 3;
                }
            } else if (hash == 40) {
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1);
                int offset = 110 - Color.alpha(0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((symbol.equals(((String) decoded[0]).intern()) ? 11 : 49) != 49) {
                    choice = 0;
                }
            } else if (hash == 45) {
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int length = TextUtils.indexOf("", "") + 1;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 779;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (symbol.equals(((String) decoded[0]).intern())) {
                    int minusStep = stepIndex + 13;
                    stepPosition = minusStep % 128;
                    if (minusStep % 2 == 0) {
                        choice = 4;
                    } else {
                        choice = 2;
                    }
                }
            } else if (hash == 91) {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int length = -TextUtils.indexOf("", '0', 0);
                int offset = Color.alpha(0) + 789;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (symbol.equals(((String) decoded[0]).intern())) {
                    choice = 1;
                }
            } else if (hash == 123) {
                char key = (char) (33452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int offset = complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (symbol.equals(((String) decoded[0]).intern())) {
                    choice = 2;
                }
            }
            // Symbol codes: 0 parenthesised expression, 1 ExpressionList up to its closing token,
            // 2 map literal, 3 NotExpression of a postfix expression, 4 zero minus a primary.
            // Anything else is reported with the symbol text.
            if (choice == 0) {
                ExpressionResolver inner = parseExpression(list);
                // The ParenExpression is built before the closing token is checked, so it can
                // serve as error context for a missing close.
                ExpressionResolver grouped = internExpression(new ParenExpression(inner, encoded));
                char closeKey = (char) (1650 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int closeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                int closeOffset = ImageFormat.getBitsPerPixel(0) + 152;
                Object[] closeOut = new Object[1];
                decodeString(closeKey, closeLength, closeOffset, closeOut);
                String closeToken = ((String) closeOut[0]).intern();
                char messageKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int messageLength = android.os.Process.getGidForName("") + 20;
                int messageOffset = 791 - TextUtils.indexOf("", '0');
                Object[] messageOut = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageOut);
                requireToken(list, closeToken, grouped, ((String) messageOut[0]).intern());
                return grouped;
            } else if (choice == 1) {
                char key = (char) (TextUtils.getOffsetAfter("", 0) + 52348);
                int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 811 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                List<ExpressionResolver> elements = parseExpressionList(list, ((String) decoded[0]).intern());
                return internExpression(new ExpressionList(elements, encoded));
            } else if (choice == 2) {
                Map<String, ExpressionResolver> map = parseMap(list);
                return internExpression(new MapValue(map, encoded));
            } else if (choice == 3) {
                // NotExpression takes a whole postfix expression, so access suffixes bind inside
                // the negation.
                ExpressionResolver operand = parsePostfix(list);
                return internExpression(new NotExpression(operand, encoded));
            } else if (choice == 4) {
                // Unary minus becomes SubtractExpression(0, operand), so operand 5 gives 0 - 5.
                // The operand is a single primary, so any suffix parsePostfix reads afterwards
                // wraps the whole subtraction.
                Integer integer = 0;
                ExpressionResolver zero = internExpression(new LiteralExpression<>(integer, encoded));
                ExpressionResolver operand = parsePrimary(list);
                return internExpression(new SubtractExpression(zero, operand, encoded));
            } else {
                StringBuilder builder = new StringBuilder();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)));
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
                int offset = 812 - TextUtils.indexOf("", "", 0, 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                reportError(builder.append(((String) decoded[0]).intern()).append(rule.getText()).toString());
                return null;
            }
        } catch (Exception e) {
            failure = e;
        }
        char key = (char) (Color.red(0) + 10314);
        int length = 15 - TextUtils.indexOf("", '0');
        int offset = TextUtils.lastIndexOf("", '0', 0) + 850;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // throwParseError ends by throwing, so the return below only meets Java's return rules.
        throwParseError(((String) decoded[0]).intern(), failure);
        return null;
    }

    private ExpressionResolver parseLiteral(Token rule) {
        int entryStep = stepPosition + 125;
        stepIndex = entryStep % 128;
        SourcePosition encoded = SourcePosition.create(sourceText, rule.getPosition());
        if (rule.isInteger()) {
            try {
                // Integer text first tries int. Text beyond the int range, such as 3000000000,
                // falls back to long.
                return internExpression(new LiteralExpression<>(Integer.valueOf(Integer.parseInt(rule.getText())), encoded));
            } catch (Exception notInteger) {
                try {
                    return internExpression(new LiteralExpression<>(Long.valueOf(Long.parseLong(rule.getText())), encoded));
                } catch (Exception notLong) {
                }
            }
        } else {
            if (rule.isDecimal()) {
                // Decimal text becomes a Double. A NumberFormatException here is not caught in
                // this method and reaches parsePrimary's handler.
                ExpressionResolver expr = internExpression(new LiteralExpression<>(Double.valueOf(Double.parseDouble(rule.getText())), encoded));
                int decimalStep = stepIndex + 101;
                stepPosition = decimalStep % 128;
                return expr;
            }
            if (rule.isBoolean()) {
                // Boolean.parseBoolean gives true only for the text true in any letter case; every
                // other text gives false.
                return internExpression(new LiteralExpression<>(Boolean.valueOf(Boolean.parseBoolean(rule.getText())), encoded));
            }
        }
        // Reached for tokens of other kinds and for integer text that fits neither int nor long.
        // The token text is kept as-is in a DecodedString node.
        ExpressionResolver expr = internExpression(new DecodedString(rule.getText(), encoded));
        int exitStep = stepPosition + 79;
        stepIndex = exitStep % 128;
        return expr;
    }

    private ExpressionResolver parseMemberAccess(ExpressionResolver target, List<Token> list) {
        int entryStep = stepIndex + 71;
        stepPosition = entryStep % 128;
        int branch = entryStep % 2 != 0 ? 81 : 35;
        List genericArguments = null;
        if (branch != 81) {
            // The token after the access symbol must be a name, or a parse error naming it is
            // raised.
            Token rule = nextToken(list);
            if (!rule.isName()) {
                StringBuilder builder = new StringBuilder();
                char key = (char) TextUtils.indexOf("", "", 0, 0);
                int length = 28 - TextUtils.getCapsMode("", 0, 0);
                int offset = 865 - ExpandableListView.getPackedPositionType(0L);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                throwParseError(builder.append(((String) decoded[0]).intern()).append(rule).toString(), null);
                int errorStep = stepPosition + 15;
                stepIndex = errorStep % 128;
            }
            String name = rule.getText();
            Token next = nextToken(list);
            char openKey = (char) (35105 - Color.alpha(0));
            int openLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int openOffset = 772 - TextUtils.indexOf("", '0', 0, 0);
            Object[] openOut = new Object[1];
            decodeString(openKey, openLength, openOffset, openOut);
            // A generic opener leads to a list of primaries through the default dispatch case (sum
            // 0) and then its closing token. An argument list then has to follow, so this path
            // always ends in a MethodInvocation.
            if (next.matches(((String) openOut[0]).intern())) {
                int genericStep = stepIndex + 11;
                stepPosition = genericStep % 128;
                genericArguments = (List) dispatch(new Object[] { this, list }, -1040900145, 1040900145, System.identityHashCode(this));
                char closeKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int closeLength = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int closeOffset = (android.os.Process.myPid() >> 22) + 110;
                Object[] closeOut = new Object[1];
                decodeString(closeKey, closeLength, closeOffset, closeOut);
                String closeToken = ((String) closeOut[0]).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                char closeMessageKey = (char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1);
                int closeMessageLength = 63 - View.resolveSizeAndState(0, 0, 0);
                int closeMessageOffset = 893 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] closeMessageOut = new Object[1];
                decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
                requireToken(list, closeToken, genericArguments, ((String) closeMessageOut[0]).intern());
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                char callKey = (char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)));
                int callLength = -TextUtils.lastIndexOf("", '0', 0);
                int callOffset = Color.green(0) + 110;
                Object[] callOut = new Object[1];
                decodeString(callKey, callLength, callOffset, callOut);
                // Neither opener follows: the token is pushed back and the result is a
                // PropertyAccess on the target.
                if (!next.matches(((String) callOut[0]).intern())) {
                    tokenIndex--;
                    return internExpression(new PropertyAccess(target, name, SourcePosition.create(name, next.getPosition())));
                }
            }
            char argumentsKey = (char) (View.resolveSize(0, 0) + 1650);
            int argumentsLength = -TextUtils.indexOf("", '0');
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int argumentsOffset = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 151;
            Object[] argumentsOut = new Object[1];
            decodeString(argumentsKey, argumentsLength, argumentsOffset, argumentsOut);
            // Arguments are full expressions up to the decoded closing token. genericArguments
            // stays null when none were given.
            List<ExpressionResolver> arguments = parseExpressionList(list, ((String) argumentsOut[0]).intern());
            return internExpression(new MethodInvocation(target, name, genericArguments, arguments, SourcePosition.create(name, next.getPosition())));
        }
        nextToken(list).isName();
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private ExpressionResolver parseIndexAccess(ExpressionResolver expr, List<Token> list) {
        int entryStep = stepPosition + 63;
        stepIndex = entryStep % 128;
        // The index is a full expression; parsePostfix has already consumed the opening symbol.
        ExpressionResolver index = parseExpression(list);
        char closeKey = (char) (52348 - Color.argb(0, 0, 0, 0));
        int closeLength = 49 - AndroidCharacter.getMirror('0');
        int closeOffset = 811 - View.resolveSizeAndState(0, 0, 0);
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String closeToken = ((String) closeOut[0]).intern();
        char messageKey = (char) (Color.argb(0, 0, 0, 0) + 56632);
        int messageLength = 34 - TextUtils.lastIndexOf("", '0', 0);
        int messageOffset = 956 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        requireToken(list, closeToken, index, ((String) messageOut[0]).intern());
        // One token of lookahead after the closing token decides between assignment and read.
        // Reading it raises when the access ends the token list.
        Token rule = nextToken(list);
        SourcePosition encoded = SourcePosition.create(sourceText, rule.getPosition());
        char assignKey = (char) (35742 - ImageFormat.getBitsPerPixel(0));
        int assignLength = 1 - Drawable.resolveOpacity(0, 0);
        int assignOffset = TextUtils.indexOf("", '0', 0) + 791;
        Object[] assignOut = new Object[1];
        decodeString(assignKey, assignLength, assignOffset, assignOut);
        if (rule.matches(((String) assignOut[0]).intern())) {
            ExpressionResolver value = parseExpression(list);
            // SetFieldOperation gets the target, the index and the assigned value, and the value
            // is a full expression.
            ExpressionResolver assignment = internExpression(new SetFieldOperation(expr, index, value, encoded));
            int exitStep = stepIndex + 49;
            stepPosition = exitStep % 128;
            return assignment;
        }
        // Not an assignment, so the lookahead is pushed back for the enclosing parser.
        tokenIndex--;
        return internExpression(new IndexAccessExpression(expr, index, encoded));
    }

    private ExpressionResolver parseKeywordValue(Token rule, List<Token> list) {
        int entryStep = stepIndex + 125;
        stepPosition = entryStep % 128;
        String text = rule.getText();
        int hash = text.hashCode();
        // choice 0 returns EmptyExpression's instance, 1 reads a member access on a fixed decoded
        // name, and -1 returns null to parsePrimary.
        int choice;
        if (hash != 3392903) {
            if (hash == 109801339) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 6;
                int offset = 995 - Color.alpha(0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if ((text.equals(((String) decoded[0]).intern()) ? 0 : 1) == 0) {
                    choice = 1;
                } else {
                    choice = -1;
                }
            } else {
                choice = -1;
            }
        } else {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) (39048 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)));
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 991;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            if ((text.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                choice = 0;
            } else {
                choice = -1;
            }
        }
        if (choice != 0) {
            if (choice != 1) {
                return null;
            }
            float pointLength = PointF.length(0.0f, 0.0f);
            char tokenKey = (char) (5238 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)));
            int tokenLength = 1 - KeyEvent.keyCodeFromString("");
            int tokenOffset = Color.rgb(0, 0, 0) + 16778004;
            Object[] tokenOut = new Object[1];
            decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
            String token = ((String) tokenOut[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char messageKey = (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1);
            int messageLength = 47 - TextUtils.getOffsetBefore("", 0);
            int messageOffset = View.getDefaultSize(0, 0) + 1000;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // The keyword has to be followed by the decoded token. parseMemberAccess then reads
            // the member name and any call arguments.
            requireToken(list, token, rule, ((String) messageOut[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char nameKey = (char) (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
            int nameLength = 5 - View.MeasureSpec.getMode(0);
            int nameOffset = 995 - Drawable.resolveOpacity(0, 0);
            Object[] nameOut = new Object[1];
            decodeString(nameKey, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            SourcePosition encoded = SourcePosition.create(sourceText, rule.getPosition());
            // The target name comes from decoded text, not from the token, and is positioned at
            // the keyword.
            ExpressionResolver expr = parseMemberAccess(internExpression(new NameExpression(name, encoded)), list);
            int exitStep = stepPosition + 11;
            stepIndex = exitStep % 128;
            return expr;
        }
        return EmptyExpression.getInstance();
    }

    private Map<String, ExpressionResolver> parseMap(List<Token> list) {
        Map map = new HashMap();
        char key = (char) Gravity.getAbsoluteGravity(0, 0);
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        int offset = 764 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        ExpressionParser parser = this;
        // Case 5 reads pairs closed by the decoded text, and each pair comes from parsePair
        // through the shared cursor.
        Iterator iterator = ((List) dispatch(new Object[] { this, list, ((String) decoded[0]).intern(), new ParseAction() {

            @Override
            public final Object apply(List tokens) {
                return parser.parsePair(tokens);
            }

        } }, 1671656779, -1671656774, System.identityHashCode(this))).iterator();
        int entryStep = stepIndex + 15;
        stepPosition = entryStep % 128;
        while (true) {
            if ((iterator.hasNext() ? 0 : 1) != 0) {
                return map;
            }
            int loopStep = stepIndex + 55;
            stepPosition = loopStep % 128;
            if ((loopStep % 2 != 0 ? 11 : 34) != 34) {
                Pair pair = (Pair) iterator.next();
                // Pairs are copied into a HashMap. A key that appears twice keeps the value of its
                // last occurrence, and source order is lost.
                map.put(pair.first, pair.second);
                try {
                    int trap = 6 / 0;
                    continue;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            Pair pair = (Pair) iterator.next();
            map.put(pair.first, pair.second);
        }
    }

    private Pair<String, ExpressionResolver> parsePair(List<Token> list) {
        int entryStep = stepPosition + 83;
        stepIndex = entryStep % 128;
        if ((entryStep % 2 == 0 ? 0 : 1) == 1) {
            Token rule = nextToken(list);
            // Map keys have to be string tokens; any other token raises a parse error naming it.
            if (!rule.isString()) {
                StringBuilder builder = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1);
                int length = KeyEvent.getDeadChar(0, 0) + 24;
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1047;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                throwParseError(builder.append(((String) decoded[0]).intern()).append(rule).toString(), null);
                int errorStep = stepPosition + 49;
                stepIndex = errorStep % 128;
            }
            String text = rule.getText();
            char tokenKey = (char) (Color.argb(0, 0, 0, 0) + 55577);
            int tokenLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            int tokenOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1071;
            Object[] tokenOut = new Object[1];
            decodeString(tokenKey, tokenLength, tokenOffset, tokenOut);
            String token = ((String) tokenOut[0]).intern();
            char messageKey = (char) ExpandableListView.getPackedPositionType(0L);
            int messageLength = 48 - (KeyEvent.getMaxKeyCode() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int messageOffset = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 1072;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // The key text is the context when the token after it is missing or wrong. The value
            // is a full expression.
            requireToken(list, token, text, ((String) messageOut[0]).intern());
            return new Pair<String, ExpressionResolver>(text, parseExpression(list));
        }
        nextToken(list).isString();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static Object parseList(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        int length = TextUtils.indexOf("", "", 0, 0) + 1;
        int offset = 774 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // Items come from case 7 (1133040296 - 1133040289 = 7), so each item is one primary. The
        // currentTimeMillis salt does not affect which case runs.
        List items = (List) dispatch(new Object[] { parser, list, ((String) decoded[0]).intern(), new ParseAction() {

            @Override
            public final Object apply(List tokens) {
                return (ExpressionResolver) dispatch(new Object[] { parser, tokens }, 1133040296, -1133040289, (int) System.currentTimeMillis());
            }

        } }, 1671656779, -1671656774, System.identityHashCode(parser));
        int exitStep = stepIndex + 85;
        stepPosition = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 37 / 0;
                return items;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return items;
    }

    /**
     * Callback that reads one list item from the token list through the parser's shared cursor and
     * returns it.
     */
    interface ParseAction<T> {

        T apply(List<Token> list);
    }

    private List<ExpressionResolver> parseExpressionList(List<Token> list, String text) {
        ExpressionParser parser = this;
        // Each item is a full expression. text is the closing token, which is consumed by the end
        // of the list.
        List items = (List) dispatch(new Object[] { this, list, text, new ParseAction() {

            @Override
            public final Object apply(List tokens) {
                return parser.parseExpression(tokens);
            }
        } }, 1671656779, -1671656774, System.identityHashCode(this));
        int exitStep = stepPosition + 3;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) == 0) {
            return items;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static Object validateToken(Object[] args) {
        int zero = 0;
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        String text = (String) args[2];
        ParseAction action = (ParseAction) args[3];
        List items = new ArrayList();
        // An immediate closing token gives an empty list. Otherwise the token is pushed back and
        // items are read while each following token is the decoded separator. Example: item,
        // separator, item, close gives two items with the cursor after close.
        if ((!parser.nextToken(list).matches(text) ? 0 : 79) != 79) {
            int entryStep = stepPosition + 41;
            stepIndex = entryStep % 128;
            parser.tokenIndex--;
            items.add(action.apply(list));
            Token rule = parser.nextToken(list);
            while (true) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char separatorKey = (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                int separatorLength = 1 - Color.red(0);
                float pointLength = PointF.length(0.0f, 0.0f);
                int separatorOffset = 1120 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
                Object[] separatorOut = new Object[1];
                decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
                if ((rule.matches(((String) separatorOut[0]).intern()) ? 79 : 7) != 79) {
                    StringBuilder builder = new StringBuilder();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char prefixKey = (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int prefixLength = 21 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
                    int prefixOffset = ExpandableListView.getPackedPositionType(0L) + 1121;
                    Object[] prefixOut = new Object[1];
                    decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
                    StringBuilder withText = builder.append(((String) prefixOut[0]).intern()).append(text);
                    char suffixKey = (char) (TextUtils.getOffsetAfter("", 0) + 2849);
                    int suffixLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                    int suffixOffset = 1142 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] suffixOut = new Object[1];
                    decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
                    // Case 4 (-709901438 + 709901442 = 4) raises when this token is not the
                    // closing text. The message wraps the expected text in decoded delimiters,
                    // with the items as context.
                    dispatch(new Object[] { parser, rule, text, items, withText.append(((String) suffixOut[0]).intern()).toString() }, -709901438, 709901442, System.identityHashCode(parser));
                    break;
                }
                int loopStep = stepIndex + 45;
                stepPosition = loopStep % 128;
                items.add(action.apply(list));
                rule = parser.nextToken(list);
            }
        }
        int exitStep = stepPosition + 113;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
            return items;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private boolean hasMoreTokens(List<Token> list) {
        int index = tokenIndex;
        int size = list.size();
        boolean constantTrue = true;
        // The cursor is compared with the list size. An index at or past the end means no tokens
        // remain.
        if ((index < size ? 0 : 1) != 0) {
            int endStep = stepIndex + 63;
            stepPosition = endStep % 128;
            if (endStep % 2 != 0 ? false : constantTrue) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int moreStep = stepPosition + 37;
        stepIndex = moreStep % 128;
        return moreStep % 2 == 0 ? false : constantTrue;
    }

    private Token nextToken(List<Token> list) {
        int zero = 0;
        failed: {
            Token rule;
            try {
                // An exhausted list raises a parse error. That raise happens inside the try, so
                // the handler below catches it and raises a second error with the first as cause,
                // and each is logged.
                if ((hasMoreTokens(list) ? 32 : 52) != 32) {
                    char key = (char) TextUtils.indexOf("", "");
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 24 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
                    int offset = KeyEvent.normalizeMetaState(0) + 1144;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    throwParseError(((String) decoded[0]).intern(), null);
                    break failed;
                }
                // Returns the current token and moves the cursor one place forward.
                rule = list.get(tokenIndex++);
            } catch (Exception e) {
                char key = (char) (12525 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34;
                int offset = 1168 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                throwParseError(((String) decoded[0]).intern(), e);
                break failed;
            }
            int foundStep = stepPosition + 117;
            stepIndex = foundStep % 128;
            if ((foundStep % 2 != 0 ? 70 : zero) != 0) {
                return rule;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int missingStep = stepPosition + 83;
        stepIndex = missingStep % 128;
        if (missingStep % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private Token peekToken(List<Token> list) {
        // Returns the token at the cursor without moving it, or null when none remain. A failing
        // list access becomes a parse error with a decoded message.
        int entryStep = stepIndex + 73;
        stepPosition = entryStep % 128;
        int entryParity = entryStep % 2;
        Exception failure;
        failed: {
            boolean available;
            checked: {
                try {
                    if (entryParity == 0) {
                        available = hasMoreTokens(list);
                        break checked;
                    }
                    hasMoreTokens(list);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            }
            if (!available) {
                int emptyStep = stepIndex + 19;
                stepPosition = emptyStep % 128;
                return null;
            }
            int readStep = stepPosition + 81;
            stepIndex = readStep % 128;
            int readParity = readStep % 2;
            try {
                if (readParity != 0) {
                    return list.get(tokenIndex);
                }
                Token rule = list.get(tokenIndex);
            } catch (Exception e) {
                failure = e;
                break failed;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Exception e) {
                failure = e;
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 38 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
        int offset = View.resolveSize(0, 0) + 1202;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        throwParseError(((String) decoded[0]).intern(), failure);
        return null;
    }

    private void requireToken(List<Token> list, String expected, Object context, String message) {
        int entryStep = stepIndex + 101;
        stepPosition = entryStep % 128;
        if ((entryStep % 2 != 0 ? 1 : 0) != 1) {
            // Consumes the next token and checks it through case 4. context and message only shape
            // the error text, and the token stays consumed even on a match failure.
            dispatch(new Object[] { this, nextToken(list), expected, context, message }, -709901438, 709901442, System.identityHashCode(this));
            int exitStep = stepIndex + 1;
            stepPosition = exitStep % 128;
            return;
        }
        dispatch(new Object[] { this, nextToken(list), expected, context, message }, -709901438, 709901442, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static Object validateTokenValue(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        int one = 1;
        Token rule = (Token) args[1];
        String text = (String) args[2];
        Object value = args[3];
        String detail = (String) args[4];
        int entryStep = stepIndex + 13;
        stepPosition = entryStep % 128;
        matched: {
            if ((entryStep % 2 != 0 ? 2 : 68) != 2) {
                // A matching token needs nothing more. Otherwise the expected and actual texts are
                // each wrapped in decoded delimiters, formatted through case 3 (400910099 -
                // 400910096 = 3) and raised by reportError.
                if (rule.matches(text)) {
                    break matched;
                }
            } else {
                boolean matches = rule.matches(text);
                try {
                    int trap = 18 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (matches) {
                    break matched;
                }
            }
            StringBuilder expectedBuilder = new StringBuilder();
            char prefixKey = (char) (2849 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int prefixLength = 1 - View.resolveSizeAndState(0, 0, 0);
            int prefixOffset = TextUtils.indexOf("", "", 0) + 1143;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            StringBuilder expectedText = expectedBuilder.append(((String) prefixOut[0]).intern()).append(text);
            char suffixKey = (char) (TextUtils.indexOf("", "", 0, 0) + 2849);
            int suffixLength = -TextUtils.lastIndexOf("", '0', 0);
            int suffixOffset = 1143 - View.MeasureSpec.getSize(0);
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            String expected = expectedText.append(((String) suffixOut[0]).intern()).toString();
            StringBuilder actualBuilder = new StringBuilder();
            char actualPrefixKey = (char) (2849 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int actualPrefixLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int actualPrefixOffset = 1142 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] actualPrefixOut = new Object[1];
            decodeString(actualPrefixKey, actualPrefixLength, actualPrefixOffset, actualPrefixOut);
            StringBuilder actualText = actualBuilder.append(((String) actualPrefixOut[0]).intern()).append(rule.getText());
            char actualSuffixKey = (char) (ImageFormat.getBitsPerPixel(0) + 2850);
            int actualSuffixLength = -TextUtils.lastIndexOf("", '0');
            int actualSuffixOffset = AndroidCharacter.getMirror('0') + 1095;
            Object[] actualSuffixOut = new Object[1];
            decodeString(actualSuffixKey, actualSuffixLength, actualSuffixOffset, actualSuffixOut);
            parser.reportError((String) dispatch(new Object[] { expected, actualText.append(((String) actualSuffixOut[0]).intern()).toString(), value, detail }, 400910099, -400910096, (int) System.currentTimeMillis()));
        }
        int exitStep = stepPosition + 33;
        stepIndex = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : one) != 0) {
            try {
                int trap = 35 / 0;
                return null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return null;
    }

    private void requireTokenValue(Token rule, String expected, Object context, String message) {
        // Checks a token already consumed, as validateToken does for a closing token.
        dispatch(new Object[] { this, rule, expected, context, message }, -709901438, 709901442, System.identityHashCode(this));
    }

    private void checkTokenKind(Token rule, Token.TokenKind kind, Object value, String text) {
        int entryStep = stepPosition + 49;
        stepIndex = entryStep % 128;
        // Kinds are compared with equals. On a mismatch the expected and actual kind names go
        // through case 3, and reportError raises.
        boolean equals = rule.getKind().equals(kind);
        int zero = 0;
        if ((!equals ? 1 : zero) == 1) {
            reportError((String) dispatch(new Object[] { kind.toString(), rule.getKind().toString(), value, text }, 400910099, -400910096, (int) System.currentTimeMillis()));
        }
        int exitStep = stepIndex + 59;
        stepPosition = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private void expectKeyword(List<Token> list, String expected, String message) {
        // Wrapper for case 2 (2125920713 - 2125920711 = 2). Most statement parsers call dispatch
        // with these numbers directly.
        dispatch(new Object[] { this, list, expected, message }, 2125920713, -2125920711, System.identityHashCode(this));
    }

    private static String formatError(String expected, String actual, Object context, String detail) {
        // Wrapper for case 3 that returns the text without raising.
        return (String) dispatch(new Object[] { expected, actual, context, detail }, 400910099, -400910096, (int) System.currentTimeMillis());
    }

    private <T> List<T> parseSeparated(List<Token> list, String text, ParseAction<T> action) {
        // Typed wrapper for case 5. text is the closing token and action reads each item.
        return (List) dispatch(new Object[] { this, list, text, action }, 1671656779, -1671656774, System.identityHashCode(this));
    }

    private List<ExpressionResolver> parsePrimaryList(List<Token> list) {
        // Wrapper for the default case, a separated list of primaries.
        return (List) dispatch(new Object[] { this, list }, -1040900145, 1040900145, System.identityHashCode(this));
    }

    private ExpressionResolver parseComparison(List<Token> list) {
        // Wrapper for case 6. Case 6 uses the same numbers for the right side of a comparison.
        return (ExpressionResolver) dispatch(new Object[] { this, list }, 104967829, -104967823, System.identityHashCode(this));
    }

    /**
     * Lets the parse actions outside this class report a parse error.
     */
    static void reportErrorOf(ExpressionParser parser, String text) {
        parser.reportError(text);
    }

    private void reportError(String text) {
        int entryStep = stepPosition + 89;
        stepIndex = entryStep % 128;
        if ((entryStep % 2 == 0 ? 1 : 0) != 1) {
            // Both paths call throwParseError, which ends by throwing, so callers never continue
            // after reportError.
            throwParseError(text, null);
            return;
        }
        throwParseError(text, null);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private void throwParseError(String text, Throwable cause) {
        StringBuilder builder = new StringBuilder();
        char nameKey = (char) (21018 - android.os.Process.getGidForName(""));
        int nameLength = 7 - TextUtils.indexOf("", "", 0, 0);
        int nameOffset = 1272 - (android.os.Process.myPid() >> 22);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        // The log header is a decoded label, sourceName, a decoded separator, then the full
        // sourceText.
        StringBuilder withName = builder.append(((String) nameOut[0]).intern()).append(sourceName);
        float pointLength = PointF.length(0.0f, 0.0f);
        char separatorKey = (char) ((pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 64688);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int separatorLength = zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1);
        int separatorOffset = 786 - TextUtils.getTrimmedLength("");
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
        // The message text goes only to LogHelper.logError. The thrown exception carries a fixed
        // decoded message and the cause.
        LogHelper.logError(withName.append(((String) separatorOut[0]).intern()).append(sourceText).toString(), text, cause);
        char messageKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int messageLength = 28 - (android.os.Process.myTid() >> 22);
        int messageOffset = 1279 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        String message = ((String) messageOut[0]).intern();
        throw new RuntimeException(message, cause);
    }

    static void initCharTable() {
        try {
            // Sets the seed and the 1313-char table that decodeString reads; every decoded string
            // depends on both.
            seedValue = -2933130980912931138L;
            char[] table = new char[1313];
            // ByteBuffer reads big-endian chars, two bytes each. The bytes must supply at least
            // 2626 bytes, or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1313);
            charTable = table;
        } catch (Throwable undeclared) {
            // Any failure is passed on unchanged through rethrow, including the checked
            // UnsupportedEncodingException that getBytes(String) declares.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    // Decodes length characters of the char table starting at offset into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // The first pass turns each table char into a long through two reflected calls; the
            // second mixes in position, seedValue and key. The second pass narrows each long to a
            // char. Length 0 gives an empty string, and offset + length past the table fails on
            // the read.
            CharCursor counter = new CharCursor();
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                if ((counter.index < length ? 72 : 2) != 72) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if ((counter.index < length ? 60 : 28) != 60) {
                            String decoded = new String(chars);
                            int doneStep = cursorA + 39;
                            cursorB = doneStep % 128;
                            out[0] = decoded;
                            return;
                        }
                        int copyStep = cursorB + 45;
                        cursorA = copyStep % 128;
                        // Only the low 16 bits of each mixed value survive the cast to char.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            // A reflected call given the counter twice advances it. Nothing here
                            // increments counter.index, so both loops depend on that call to end.
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = counter;
                            advanceArgs[0] = counter;
                            // The same cache key serves both advance sites, so whichever site
                            // loads first fills the entry the other reuses.
                            Object advanceMethod = ReflectionCache.methodCache.get(-719042026);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), android.os.Process.getGidForName("") + 42, TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int readStep = cursorB + 105;
                cursorA = readStep % 128;
                int slot = counter.index;
                // Reads charTable[offset + index]. With offset 10 and length 3, slots 10, 11 and
                // 12 are read in order.
                char encoded = charTable[offset + counter.index];
                long raw;
                try {
                    Object[] rawArgs = { (int) encoded };
                    Object rawMethod = ReflectionCache.methodCache.get(-352687891);
                    if (rawMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classKey = (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                        int classLength = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                        float classFloat = TypedValue.complexToFloat(0);
                        rawMethod = ((Class) ReflectionCache.loadClass(classKey, classLength, classFloat > 0.0f ? 1 : (classFloat == 0.0f ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352687891, rawMethod);
                    }
                    raw = (Long) ((Method) rawMethod).invoke(null, rawArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = counter.index;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = raw;
                    Object mixMethod = ReflectionCache.methodCache.get(1577964315);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41, TextUtils.indexOf("", "", 0))).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1577964315, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[slot] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object advanceMethod = ReflectionCache.methodCache.get(-719042026);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 42, ViewConfiguration.getMaximumFlingVelocity() >> 16)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-719042026, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps failures of the invoked method. The cause is thrown when present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes checked throwables on without a throws clause, so callers see the
            // original exception type.
            throw rethrow(undeclared);
        }
    }
}
