// Stand-in for com.yandex.mobile.ads.common.AdType (an ad network's SDK, not served here): only its type is
// used.
package com.yandex.mobile.ads.common;

public class AdType {
}
