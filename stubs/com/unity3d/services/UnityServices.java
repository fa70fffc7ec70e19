// Stand-in for com.unity3d.services.UnityServices (an ad network's SDK, not served here): only its type is used.
package com.unity3d.services;

public class UnityServices {
}
