// Stand-in for the Unity engine's UnityPlayer (not rebuilt here): holds only the current activity,
// which UnityPlayerActivity sets when it is created.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
