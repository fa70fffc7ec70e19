/*
 * Two immutable links let code that holds only a ReportHolder reach the controller through
 * outerTask.outerController; neither constructor checks for null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * What a ReportTask is made from: the task that made it, which knows its AdController.
 */
final class ReportHolder {
    final Origin outerTask;

    ReportHolder(Origin outerTask) {
        this.outerTask = outerTask;
    }

    /**
     * The task that made the holder, with the controller whose cache manager hears the report.
     */
    static final class Origin {
        final AdController outerController;

        Origin(AdController outerController) {
            this.outerController = outerController;
        }
    }
}
