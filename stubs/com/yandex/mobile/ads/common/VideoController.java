// Stand-in for com.yandex.mobile.ads.common.VideoController (an ad network's SDK, not served here): keeps the
// listener it is given.
package com.yandex.mobile.ads.common;

public class VideoController {

    private VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }
}
