/*
 * A task whose doWork first posts a RunCallbackTask built from this task to the main thread, then
 * passes the owner and the stored Context to AdCacheManager.access$47500.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

final class AdCacheManager$6 extends BaseTask {

  private AdCacheManager outer;

  @Override
  public final void doWork() {
    TaskRunner.runOnMainThread(new RunCallbackTask(this));

    AdCacheManager.access$47500(outer, context);
  }

  final Runnable runnable;

  private Context context;

  AdCacheManager$6(
      AdCacheManager owner,
      Runnable callback,
      Context ctx) {
    super();
    outer = owner;
    this.runnable = callback;
    this.context = ctx;
  }
}
