package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.utils.isPossiblyVisible
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Reports the first time the view may be visible, then never reports again.
 */
internal class AndroidViewDidAppearSupplier(private val view: View) :
    View.OnAttachStateChangeListener,
    ViewDidAppearSupplier {

    private var visibilityListenerJob: Job? = null
    private val listeners = mutableSetOf<ViewDidAppearSupplier.Listener>()

    init {
        view.addOnAttachStateChangeListener(this)

        if (view.isAttachedToWindow) {
            startVisibilityListener()
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        startVisibilityListener()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Cancelling on detach also nulls the job; a new job polls again when the view reattaches.
        stopVisibilityListener()
    }

    private fun startVisibilityListener() {
        if (visibilityListenerJob == null) {
            visibilityListenerJob = createVisibilityListenerJob()
        }
        visibilityListenerJob?.start()
    }

    private fun createVisibilityListenerJob(): Job {
        // Polls the view until it may be visible, then notifies once and stops
        return CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
            while (isActive) {
                if (view.isPossiblyVisible()) {
                    // This stops the job and removes the attach listener before notifying, so later
                    // attach events cannot start polling again.
                    stopVisibilityListener()
                    removeOnAttachListener()

                    listeners.forEach { listener ->
                        listener.onViewDidAppear()
                    }
                } else {
                    delay(100)
                }
            }
        }
    }

    private fun stopVisibilityListener() {
        visibilityListenerJob?.cancel()
        visibilityListenerJob = null
    }

    private fun removeOnAttachListener() {
        view.removeOnAttachStateChangeListener(this)
    }

    override fun addListener(listener: ViewDidAppearSupplier.Listener) {
        listeners.add(listener)
    }

    companion object
}
