package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.reflect.BaseTask;

import java.util.List;

/**
 * The follow-up that cm$8 posts after an activity event: hands the same event on again, this time
 * with the flag off.
 */
final class cm$8$1 extends BaseTask {
    private final cm$8 outer;
    private final String name;
    private final List params;

    cm$8$1(cm$8 outer, String name, List params) {
        this.outer = outer;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void doWork() {
        cm$8.forwardEventOf(outer, name, params);
    }
}
