/*
 * Takes the reporter but keeps no reference to it, so nothing here can call back into the
 * reporter.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * MediationRevenueReporter's activity listener. What the reporter does on these events is not in
 * this source, so it keeps the listener's empty defaults.
 */
final class ReporterListener implements ActivityCallbacks {

    ReporterListener(MediationRevenueReporter reporter) {
    }
}
