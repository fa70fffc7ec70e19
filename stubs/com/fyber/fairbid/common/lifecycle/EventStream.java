// Stand-in for com.fyber.fairbid.common.lifecycle.EventStream (an ad network's SDK, not served here): only its
// type is used.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
