// Stand-in for the Unity engine's UnityPlayerActivity (not rebuilt here): an Activity that makes
// itself UnityPlayer.currentActivity when it is created; no engine runs.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The real activity leaves this to the UnityPlayer it builds and shows; this stub builds
        // none and sets the field itself.
        UnityPlayer.currentActivity = this;
    }
}
