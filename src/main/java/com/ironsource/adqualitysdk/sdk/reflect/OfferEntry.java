/*
 * Holds one offer's state. dispatch replaces the JSON and callback together. register collects
 * observers without duplicates, and processList stores a private copy of the last item list handed
 * over by OfferItemsTask.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One offer that EventRouter keeps under its key: the offer's latest JSON and callback, the
 * observers registered with it and the items last handed to it. Flushing drops the observers.
 */
final class OfferEntry {
    private JSONObject json;
    private RequestCallback callback;
    /**
     * Replaced as a whole by processList, never appended to.
     */
    private List items = new ArrayList();
    private final List<Observer> observers = new ArrayList<>();

    OfferEntry(JSONObject json, RequestCallback callback) {
        this.json = json;
        this.callback = callback;
    }

    final void register(Observer observer) {
        // contains uses equals, so an observer registered twice is kept once; null is ignored.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    final void flush() {
        observers.clear();
    }

    /**
     * Keeps the items that were handed to the offer.
     */
    static void processList(OfferEntry task, List list) {
        // The copy keeps later changes to the caller's list out of the entry; a null list becomes
        // empty.
        task.items = list != null ? new ArrayList(list) : new ArrayList();
    }

    /**
     * args: the offer task, the offer's new JSON and its callback, which replace the ones it holds.
     */
    static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // args must hold the entry, JSON and callback in that order; the other three parameters
        // are ignored.
        OfferEntry task = (OfferEntry) args[0];
        task.json = (JSONObject) args[1];
        task.callback = (RequestCallback) args[2];
        return null;
    }
}
