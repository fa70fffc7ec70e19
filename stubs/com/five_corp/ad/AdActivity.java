// Stand-in for com.five_corp.ad.AdActivity (an ad network's SDK, not served here): an Activity that shows
// nothing.
package com.five_corp.ad;

import android.app.Activity;

public class AdActivity extends Activity {
}
