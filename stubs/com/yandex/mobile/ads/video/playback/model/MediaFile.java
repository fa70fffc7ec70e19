// Stand-in for com.yandex.mobile.ads.video.playback.model.MediaFile (an ad network's SDK, not served here): a
// media file with no url.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {

    public String getUrl() {
        return null;
    }
}
