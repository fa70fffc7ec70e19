// Stand-in for com.facebook.ads.internal.view.component.CircularProgressView (an ad network's SDK, not served
// here): only its type is used.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
