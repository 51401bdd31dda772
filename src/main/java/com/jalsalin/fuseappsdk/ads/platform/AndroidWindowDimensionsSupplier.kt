/*
 * Supplies the current window size in dp to shared banner code. It acts as an activity lifecycle
 * callback: each resumed activity is remembered through a weak reference. Each read of dimensions
 * measures again, using that activity if it is still alive and the application context otherwise.
 * When the context resolves to an activity with a decor view, the visible display frame is used;
 * otherwise the full screen size is used.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import com.jalsalin.fuseappsdk.utils.getScreenHeight
import com.jalsalin.fuseappsdk.utils.getScreenWidth
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.fuseappsdk.utils.toActivity
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.WindowDimensionsSupplier
import java.lang.ref.WeakReference

internal class AndroidWindowDimensionsSupplier(
    private val appContext: Context
) : WindowDimensionsSupplier,
    Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so a finished activity can still be collected; once cleared, reads fall back to
     * appContext.
     */
    private var currentActivity: WeakReference<Activity>? = null

    private fun getCurrentDimensions(): WindowDimensions {
        val context = currentActivity?.get() ?: appContext
        val windowDimensions = context.getWindowDimensions()

        return windowDimensions
    }

    override val dimensions: WindowDimensions
        get() = getCurrentDimensions()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Only resume updates the reference, so the last resumed activity wins until another one
     * resumes.
     */
    override fun onActivityResumed(activity: Activity) {
        updateCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun updateCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    private fun Context.getWindowDimensions(): WindowDimensions {
        toActivity()?.window?.decorView?.let {
            val rect = Rect()
            // Example: a 1080 px wide frame at density 2.625 gives 411.43 dp, which pxToDp rounds
            // up to 412.
            it.getWindowVisibleDisplayFrame(rect)

            return WindowDimensions(
                width = rect.width().pxToDp().toUInt(),
                height = rect.height().pxToDp().toUInt(),
            )
        }

        // Reached when the context does not unwrap to an activity or has no window or decor view.
        return WindowDimensions(
            width = resources.getScreenWidth().toUInt(),
            height = resources.getScreenHeight().toUInt(),
        )
    }
}
