/*
 * Adds each activity to the app's shared startedActivities when it is created and removes it when
 * it is destroyed, so the collection holds the activities between those two points. The remaining
 * lifecycle callbacks leave it unchanged.
 */
package app.wifi.receiver

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tool.wifi.easy.EasyWifiApp

/** Keeps [EasyWifiApp.startedActivities]: every activity from its creation to its destruction. */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        EasyWifiApp.startedActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        EasyWifiApp.startedActivities.remove(activity)
    }

    /**
     * Starting, resuming, pausing, stopping and saving state do not affect the collection.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
