// Stands in for the Fuse ad SDK's main-thread helper (the SDK's own function, missing from its in-tree copy).
package com.jalsalin.fuseappsdk.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs the block at once when called on the main thread, otherwise posts it to the main thread.
 */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
