// Stand-in for com.chartboost.sdk.Chartboost (an ad network's SDK, not served here): only its type is used.
package com.chartboost.sdk;

public class Chartboost {
}
