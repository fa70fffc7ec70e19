// Stand-in for com.mintegral.msdk.MIntegralSDK (an ad network's SDK, not served here): only its type is used.
package com.mintegral.msdk;

public class MIntegralSDK {
}
