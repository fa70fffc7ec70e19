package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Holds both references from construction, so a null impl or listener only fails when doWork runs.
 */
final class ListenerNotifyTask extends BaseTask
{
    private AdQualityConfig.Impl impl = null;
    private ConfigListener listener = null;

    /**
     * Task that notifies a listener if the sdk core is ready.
     * @param impl the current sdk core implementation
     * @param listener the listener to notify
     */
    ListenerNotifyTask(final AdQualityConfig.Impl impl, final ConfigListener listener)
    {
        this.impl = impl;
        this.listener = listener;
    }

    @Override
    public final void doWork()
    {
        // The returned listener is not used
        ConfigListener result = (ConfigListener) AdQualityConfig.Impl.dispatch(new Object[]{impl, listener}, 1824854862, -1824854862, (int) System.currentTimeMillis());
        // The listener is told only when the core reports ready; otherwise this run does nothing
        // further, and the dispatch result is discarded.
        if (impl.isReady())
        {
            listener.onUpdated();
        }
    }
}
