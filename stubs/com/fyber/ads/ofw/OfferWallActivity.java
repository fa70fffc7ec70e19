// Stand-in for com.fyber.ads.ofw.OfferWallActivity (an ad network's SDK, not served here): an Activity that
// shows nothing.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
