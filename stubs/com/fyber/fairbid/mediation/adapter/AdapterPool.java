// Stand-in for com.fyber.fairbid.mediation.adapter.AdapterPool (an ad network's SDK, not served here): only its
// type is used.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
