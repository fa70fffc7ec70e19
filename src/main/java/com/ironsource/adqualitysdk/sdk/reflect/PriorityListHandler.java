/*
 * Takes loaded event payloads, wraps each one in a JsonEntry and drains them through a priority
 * queue in their natural order. Entries that pass the tracker's rule check are collected, and
 * those with an empty description are named after the current session's label. Rejected entries go
 * back through the config loader. Accepted entries are dispatched with a FetchResultListener, and
 * an empty input or any exception deactivates the session.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

final class PriorityListHandler implements ConfigLoader.ItemsCallback {

    final SessionTracker owner;

    PriorityListHandler(SessionTracker tracker) {
        this.owner = tracker;
    }

    @Override 
    public final void onItems(List<EventPayload> itemsList) {
        JsonEntry item;
        try {
            // With nothing to process, the session is deactivated at once.
            if (itemsList == null || itemsList.isEmpty()) {
                SessionTracker.deactivateSessionOf(this.owner);
                return;
            }
            // There is no comparator, so entries poll in JsonEntry's natural order; a
            // non-comparable entry throws ClassCastException, which the catch turns into a
            // deactivation.
            Queue priorityQueue = new PriorityQueue();
            for (EventPayload next : itemsList) {
                priorityQueue.add(new JsonEntry(next));
            }
            List arrayList = new ArrayList();
            item = (JsonEntry) priorityQueue.poll();
            while (item != null) {
                if (SessionTracker.checkRuleOf(this.owner, item)) {
                    if (TextUtils.isEmpty(item.getDescription())) {
                        item.setName(SessionTracker.eventSenderOf(this.owner).getSession().getLabel());
                    }
                    arrayList.add(item);
                } else {
                    SessionTracker.configLoaderOf(this.owner).sendResult((EventPayload) JsonEntry.dispatch(new Object[]{item}, -2016336515, 2016336516, System.identityHashCode(item)));
                }
                item = (JsonEntry) priorityQueue.poll();
            }
            if (!arrayList.isEmpty()) {
                // Dispatch happens only when some entry passed; if every entry was rejected,
                // nothing is sent and no listener runs.
                SessionTracker.dispatch(new Object[]{this.owner, arrayList, new FetchResultListener(this)}, 1119617452, -1119617446, (int) System.currentTimeMillis());
            }
        } catch (Exception e) {
            SessionTracker.deactivateSessionOf(this.owner);
        }
    }
}
