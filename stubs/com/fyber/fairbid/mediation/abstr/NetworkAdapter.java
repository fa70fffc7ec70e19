// Stand-in for com.fyber.fairbid.mediation.abstr.NetworkAdapter (an ad network's SDK, not served here): only its
// type is used.
package com.fyber.fairbid.mediation.abstr;

public class NetworkAdapter {
}
