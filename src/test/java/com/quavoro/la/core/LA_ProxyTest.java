/*
 * Checks LA_Proxy through the lines it logs under one tag, which uploaded filters by prefix. Each
 * test starts from a launched app and an initialised proxy, makes its calls, then calls appPause,
 * after which the expected upload, session, profile, event and screen lines are read.
 */
package com.quavoro.la.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldano.unitynative.LaunchedApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LA_ProxyTest {
    @Before
    public void launch() {
        LaunchedApp.launch();
        LA_Proxy.init();
    }

    /** The Localytics log lines that start with the prefix, oldest first. */
    private static List<String> uploaded(String prefix) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
            if (item.msg.startsWith(prefix)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void sessionsOpenAndCloseAndUploadOnce() {
        // Pause, resume, pause: two sessions are expected, numbered 1 and 2, and the upload line
        // names the app's package.
        LA_Proxy.appPause();
        LA_Proxy.appResume();
        LA_Proxy.appPause();
        assertEquals("upload from com.eltelor.riskbigscreen", uploaded("upload").get(0));
        List<String> sessions = uploaded("session");
        assertEquals(2, sessions.size());
        assertTrue(sessions.get(0), sessions.get(0).startsWith("session 1: opened "));
        assertTrue(sessions.get(1), sessions.get(1).startsWith("session 2: opened "));
    }

    @Test
    public void profileSettersAreUploaded() {
        // Dimension index 0 shows up as custom_dimension_0, and the profile line lists the fields
        // in the order they were set.
        LA_Proxy.setCustomDimension(0, "gold");
        LA_Proxy.setIdentifier("player", "p1");
        LA_Proxy.setCustomerId("c1");
        LA_Proxy.setCustomerEmail("ann@example.com");
        LA_Proxy.setCustomerFirstName("Ann");
        LA_Proxy.setCustomerLastName("Lee");
        LA_Proxy.setCustomerFullName("Ann Lee");
        LA_Proxy.appPause();
        assertEquals(Arrays.asList("profile: {custom_dimension_0=gold, player=p1, customer_id=c1, email=ann@example.com,"
                + " first_name=Ann, last_name=Lee, full_name=Ann Lee}"), uploaded("profile"));
    }

    @Test
    public void eventsPairKeysWithValuesByPositionAndScreensAreTagged() {
        // Keys and values are split on %%% and paired by position, so note gets the empty trailing
        // value; the expected line lists them as item, note, price, not in the order given.
        LA_Proxy.tagEvent("buy", "item%%%price%%%note", "sword%%%5%%%");
        // Empty key and value strings give an event with no attribute braces.
        LA_Proxy.tagEvent("start", "", "");
        LA_Proxy.tagScreen("shop");
        LA_Proxy.appPause();
        assertEquals(Arrays.asList("event in session 1: buy {item=sword, note=, price=5}", "event in session 1: start"),
                uploaded("event"));
        assertEquals(Arrays.asList("screen in session 1: shop"), uploaded("screen"));
    }
}
