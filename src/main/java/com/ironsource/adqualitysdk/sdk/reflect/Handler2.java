package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A statement of the SDK's scripts. Running it gives an EvalResult whose flags tell the enclosing
 * statements what happens next: setNegated marks a return, copy (read by isTrue) a break and
 * markNegated (read by isMarked) a continue.
 */
public abstract class Handler2 {

    public abstract EvalResult execute(ScriptScope scope, WebBridge bridge);
}
