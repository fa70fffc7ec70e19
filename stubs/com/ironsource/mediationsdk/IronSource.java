// Stand-in for com.ironsource.mediationsdk.IronSource (an ad network's SDK, not served here): only its type is used.
package com.ironsource.mediationsdk;

public class IronSource {
}
