// Stand-in for Unity's player, which no registry serves. The engine is not rebuilt: a message sent to
// a Unity object is logged with android.util.Log, so a run and a test can read what reached Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Only logs, where Unity delivers the message to the game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
