// Stand-in for com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener (an ad network's SDK, not served
// here): only its type is used.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
