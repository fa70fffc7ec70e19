// Stand-in for com.mbridge.msdk.MBridgeSDK (an ad network's SDK, not served here): only its type is used.
package com.mbridge.msdk;

public class MBridgeSDK {
}
