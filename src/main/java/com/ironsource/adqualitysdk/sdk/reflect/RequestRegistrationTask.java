/*
 * Files a request under EventRouter.keyFor of its JSON. The first request with a key creates and
 * stores a RequestTask, and a later one swaps its JSON into the stored task through
 * RequestTask.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

final class RequestRegistrationTask extends BaseTask {
  private JSONObject jsonObject;
  private EventRouter router;
  private ExtendedViewCallbacks viewCallbacks;

  RequestRegistrationTask(EventRouter router, JSONObject jsonObject, ExtendedViewCallbacks viewCallbacks) {
    super();
    this.router = router;
    this.jsonObject = jsonObject;
    this.viewCallbacks = viewCallbacks;
  }

  @Override
  public final void doWork() {

    String filterKey = EventRouter.keyFor(jsonObject);

    RequestTask requestTask = EventRouter.requestsOf(router).get(filterKey);

    // new event
    if (requestTask == null) {
      requestTask = new RequestTask(jsonObject);
      EventRouter.requestsOf(router).put(filterKey, requestTask);
    }
    // existing event
    else {
      RequestTask.dispatch(new Object[]{requestTask, jsonObject}, -1218626562, 1218626562, System.identityHashCode(requestTask));
    }

    // Runs for new and existing tasks alike; register drops null callbacks and callbacks it
    // already holds.
    requestTask.register(viewCallbacks);
  }
}
