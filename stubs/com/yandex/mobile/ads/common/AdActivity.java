// Stand-in for com.yandex.mobile.ads.common.AdActivity (an ad network's SDK, not served here): an Activity that
// shows nothing.
package com.yandex.mobile.ads.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
