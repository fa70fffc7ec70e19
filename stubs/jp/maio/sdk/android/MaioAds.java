// Stand-in for jp.maio.sdk.android.MaioAds (an ad network's SDK, not served here): only its type is used.
package jp.maio.sdk.android;

public class MaioAds {
}
