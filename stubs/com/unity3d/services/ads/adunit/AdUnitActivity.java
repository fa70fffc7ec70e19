// Stand-in for com.unity3d.services.ads.adunit.AdUnitActivity (an ad network's SDK, not served here): an
// Activity that shows nothing.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
