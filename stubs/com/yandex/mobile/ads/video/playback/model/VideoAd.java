// Stand-in for com.yandex.mobile.ads.video.playback.model.VideoAd (an ad network's SDK, not served here): a
// video ad with no media file and no info.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {

    public MediaFile getMediaFile() {
        return null;
    }

    public String getInfo() {
        return null;
    }
}
