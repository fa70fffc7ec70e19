/*
 * Receives config events for the SDK's scripts. An event can be answered at once or later through
 * a ResultCallback. When content has to wait for new credentials or a connection, scheduleFetch
 * delivers it later. The static helpers reach the request sender and the content store through the
 * AdController singleton.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Receiver of the events that the config sends to the SDK's scripts; the answer comes back now or
 * through the callback.
 */
public interface AdEvent {

    /**
     * Returns the answer when one is ready now; otherwise the answer comes later through the
     * callback.
     */
    String onEvent(String eventName, String argument, ResultCallback callback);

    /**
     * Fetches the content that an event asked for again, once the credentials were renewed or the
     * device is connected; the callback gets it.
     */
    void scheduleFetch(Credentials credentials, ResultCallback callback);

    /**
     * @return the SDK's request sender, whose connection monitor tells when a fetch can be made
     */
    static AdRequestSender requestSenderOf(AdEvent event) {
        // The event argument is ignored; every caller gets the singleton's sender.
        return AdController.requestSenderOf(AdController.getInstance());
    }

    /**
     * @return the SDK's store, where fetched content is kept under its key
     */
    static Object getConfigStorage(Object[] args, int selector, int complement, int noise) {
        // args and the three ints are ignored.
        return AdController.prefStoreOf(AdController.getInstance());
    }

    /**
     * Would give the key that fetched content is decoded with; it is a hidden string.
     */
    static String contentDecodeKey() {
        throw new UnsupportedOperationException();
    }
}
