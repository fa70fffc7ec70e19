/*
 * Launches the activity with no billing service registered and checks that Initialize answers at
 * once with the NotEnabled result.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void initializeReportsNotEnabledWithoutStore() {
        // A device without Google Play: the app is launched without the store stand-in.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the lines written during launch, so the log holds only Initialize's answer.
        LaunchedApp.takeNativeLog();

        MainActivity.billingManager.Initialize("key");

        assertEquals(Arrays.asList("OnBillingInitializeCallback: " + ResultInfo.New(BillingError.NotEnabled)), LaunchedApp.takeNativeLog());
    }
}
