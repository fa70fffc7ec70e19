// Stand-in for com.facebook.ads.AudienceNetworkActivity (an ad network's SDK, not served here): an Activity that
// shows nothing.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
