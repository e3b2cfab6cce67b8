/*
 * Registers activity lifecycle callbacks. Each time an activity saves its state, they write the
 * Bundle into a Parcel and log its byte size under the TransactionTooLarge tag.
 */
package shared.core.framework.diagnostics.logcat.transaction

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.util.Log

/** Debug tool: logs the size of each activity's saved state, the usual cause of a too-large transaction. */
object TransactionTooLargeLogger {
    private const val TAG = "TransactionTooLarge"

    @JvmStatic fun startLogging(app: Application) {
        // Each call registers another listener, so calling startLogging twice logs every save
        // twice.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                val parcel = Parcel.obtain()
                try {
                    parcel.writeBundle(outState)
                    Log.d(TAG, "${activity.localClassName} saved ${parcel.dataSize()} bytes")
                } finally {
                    // Parcels come from a pool and must be recycled, even when writeBundle throws.
                    parcel.recycle()
                }
            }

            // The interface requires the other callbacks, and they do nothing.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
