// Stand-in for Firebase's Unity messaging activity: a UnityPlayerActivity, nothing more.
package com.google.firebase;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
}
