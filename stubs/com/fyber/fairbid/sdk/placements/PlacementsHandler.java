// Stand-in for com.fyber.fairbid.sdk.placements.PlacementsHandler (an ad network's SDK, not served here): only
// its type is used.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
