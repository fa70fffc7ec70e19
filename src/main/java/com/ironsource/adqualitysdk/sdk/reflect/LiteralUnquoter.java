/*
 * Strips matching single or double quotes from a token and resolves backslash escapes by keeping
 * the next character as it is.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Turns a token's text into the text that it stands for.
 */
public final class LiteralUnquoter {

    private LiteralUnquoter() {
    }

    /**
     * A string literal (text between two equal quotes) loses its quotes, and each character after a
     * backslash stands for itself; any other text is returned as it is.
     */
    public static String normalize(String text) {
        // Null, empty and one-character text are returned unchanged, since a lone quote is not a
        // literal.
        if (text == null || text.length() < 2) {
            return text;
        }
        char quote = text.charAt(0);
        if ((quote != '"' && quote != '\'') || text.charAt(text.length() - 1) != quote) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length() - 2);
        for (int i = 1; i < text.length() - 1; i++) {
            char c = text.charAt(i);
            // A backslash just before the closing quote has nothing to escape and is kept, so 'a\'
            // gives a\ while 'a\'b' gives a'b.
            if (c == '\\' && i + 1 < text.length() - 1) {
                c = text.charAt(++i);
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
