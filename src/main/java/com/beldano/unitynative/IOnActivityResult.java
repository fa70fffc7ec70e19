/*
 * Activity result hook; BillingManager returns true when its processor handled the result.
 */
package com.beldano.unitynative;

import android.content.Intent;

public interface IOnActivityResult
{
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
