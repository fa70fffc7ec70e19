package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void initializeReportsNotEnabledWithoutStore() {
        LaunchedApp.launch();
        LaunchedApp.takeNativeLog();

        MainActivity.billingManager.Initialize("key");

        assertEquals(Arrays.asList("OnBillingInitializeCallback: " + ResultInfo.New(BillingError.NotEnabled)), LaunchedApp.takeNativeLog());
    }
}
