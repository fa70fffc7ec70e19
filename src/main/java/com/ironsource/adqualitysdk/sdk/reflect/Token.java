/*
 * Immutable record of one token's kind, text and start offset, with predicates the parser uses to
 * test the kind and the text.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A token of the SDK's scripts, as Tokenizer cuts them from a script's text for ExpressionParser.
 */
public final class Token {

    public enum TokenKind {
        /** a name of a variable or a function */
        NAME,
        /** a reference to a class */
        CLASS,
        /** a reserved word that stands for a value */
        KEYWORD,
        /** an operator or a punctuation mark */
        SYMBOL,
        /** a string literal, as written, quotes included */
        STRING,
        /**
         * Numeric and boolean literal kinds; together with STRING they are the four kinds that
         * isLiteral accepts.
         */
        INTEGER,
        DECIMAL,
        BOOLEAN
    }

    private final TokenKind kind;
    private final String text;
    private final int position;

    /**
     * Values are stored as given. Nothing checks for null, and matches calls equals on the text.
     */
    public Token(TokenKind kind, String text, int position) {
        this.kind = kind;
        this.text = text;
        this.position = position;
    }

    public TokenKind getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    /**
     * @return where the token starts in the script's text
     */
    public int getPosition() {
        return position;
    }

    /**
     * @return whether the token is the given operator, punctuation mark, name or word; a literal
     * never matches
     */
    public boolean matches(String expected) {
        // For example, a NAME token with text x matches "x", but an INTEGER token with text 1 does
        // not match "1".
        return !isLiteral() && text.equals(expected);
    }

    /**
     * @return whether the token is a name ({@link TokenKind#NAME})
     */
    public boolean isName() {
        return kind == TokenKind.NAME;
    }

    /**
     * @return whether the token is a class reference ({@link TokenKind#CLASS})
     */
    public boolean isClassRef() {
        return kind == TokenKind.CLASS;
    }

    /**
     * @return whether the token is a reserved word that stands for a value ({@link TokenKind#KEYWORD})
     */
    public boolean isKeyword() {
        return kind == TokenKind.KEYWORD;
    }

    /**
     * @return whether the token is an operator or a punctuation mark ({@link TokenKind#SYMBOL})
     */
    public boolean isSymbol() {
        return kind == TokenKind.SYMBOL;
    }

    /**
     * @return whether the token is a string literal ({@link TokenKind#STRING}), as map keys are
     */
    public boolean isString() {
        return kind == TokenKind.STRING;
    }

    /**
     * NAME, CLASS, KEYWORD and SYMBOL are the non-literal kinds, so only those can pass matches.
     */
    public boolean isLiteral() {
        return kind == TokenKind.STRING || kind == TokenKind.INTEGER || kind == TokenKind.DECIMAL
                || kind == TokenKind.BOOLEAN;
    }

    public boolean isInteger() {
        return kind == TokenKind.INTEGER;
    }

    public boolean isDecimal() {
        return kind == TokenKind.DECIMAL;
    }

    public boolean isBoolean() {
        return kind == TokenKind.BOOLEAN;
    }

    @Override
    public String toString() {
        // Only the text is printed; kind and position are left out, so two tokens of different
        // kinds can print alike.
        return text;
    }
}
