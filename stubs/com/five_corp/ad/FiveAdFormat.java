// Stand-in for com.five_corp.ad.FiveAdFormat (an ad network's SDK, not served here): only its type is used.
package com.five_corp.ad;

public class FiveAdFormat {
}
