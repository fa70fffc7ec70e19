/*
 * Offers one static entry point that turns script text into Token objects; the private constructor
 * rules out instances.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * Cuts a script's text into the tokens that ExpressionParser reads.
 */
public final class Tokenizer {

    private Tokenizer() {
    }

    /**
     * The scripts' reserved words and operators, which tell the kinds of tokens apart, are among the
     * SDK's hidden strings, so no text is cut here.
     *
     * @param owner  the name of the configuration that holds the script, for error messages
     * @param text   the script
     * @param source the script's text as its tokens' positions refer to it
     */
    public static List<Token> tokenize(String owner, String text, String source) {
        // Every call throws UnsupportedOperationException, so no caller gets a token list from
        // here.
        throw new UnsupportedOperationException();
    }
}
