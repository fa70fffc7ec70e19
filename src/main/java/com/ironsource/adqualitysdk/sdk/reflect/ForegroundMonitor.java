/*
 * Reports when the app comes back to the foreground after all of its activities have been paused
 * for a while. Each pause posts a DelayedPauseTask 500 ms later on the main-thread handler.
 * Creating, starting, resuming or destroying any activity clears all pending handler work. If the
 * delayed work runs and sets pendingResume, the next resumed activity triggers onForegroundResumed
 * once and clears the flag. The callbacks are registered with ActivityLifecycleTracker in the
 * constructor and unregistered by dispose.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ForegroundMonitor
{
	boolean pendingResume = false;          // set once the delayed pause work has run; cleared on the next resume.
	ForegroundListener callback;
	private ActivityCallbacks lifecycleCallbacks;
	private Handler handler;
	
	/**
	 * Construct a ForegroundMonitor with ForegroundListener, and immediately start to monitor.
	 * @param cb the callback
	 */
	public ForegroundMonitor(ForegroundListener cb)
	{
		this.callback = cb;
		// Binding to the main looper runs the delayed pause work on the same thread as the
		// lifecycle callbacks, which are what read and clear pendingResume.
		handler = new Handler(Looper.getMainLooper());
		lifecycleCallbacks = new ActivityCallbacks()
		{
			@Override
			public final void onActivityCreated(Activity activity, Bundle bundle)
			{
				handler.removeCallbacksAndMessages(null);
			}
			
			@Override
			public final void onActivityStarted(Activity activity)
			{
				handler.removeCallbacksAndMessages(null);
			}
			
			@Override
			public final void onActivityResumed(Activity activity)
			{
				// The flag is cleared before the listener is called, so each background period
				// yields at most one foreground notification.
				if (pendingResume)
				{
					pendingResume = false;
					ForegroundListener cb = callback;
					if (cb != null)
						cb.onForegroundResumed(activity);
				}
				handler.removeCallbacksAndMessages(null);
			}
			
			@Override
			public final void onActivityPaused(Activity activity)
			{
				// When one activity hands over to another, the next activity resumes within the
				// 500 ms delay, which cancels this task, so moving between screens is not counted
				// as leaving the app.
				handler.postDelayed(new DelayedPauseTask(ForegroundMonitor.this, activity), 500);
			}
			
			@Override
			public final void onActivityStopped(Activity activity)
			{
			}
			
			@Override
			public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
			{
			}
			
			@Override
			public final void onActivityDestroyed(Activity activity)
			{
				handler.removeCallbacksAndMessages(null);
			}
		};
		ActivityLifecycleTracker.getInstance().addListener(lifecycleCallbacks);
	}
	
	/**
	 * Stop the monitor. 
	 */
	public final void dispose()
	{
		// Clears any posted pause work first, so no delayed task runs after disposal. A second
		// call is harmless because the callbacks field is nulled.
		handler.removeCallbacksAndMessages(null);
		if (lifecycleCallbacks != null)
		{
			ActivityLifecycleTracker.getInstance().removeListener(lifecycleCallbacks);
			lifecycleCallbacks = null;
		}
	}
}
