// Stands in for the Nielsen App SDK (not served). Measurement is not rebuilt: the metadata is kept
// but reported nowhere.
package com.nielsen.app.sdk

import android.content.Context
import org.json.JSONObject

class AppSdk(context: Context, @Suppress("UNUSED_PARAMETER") config: JSONObject, @Suppress("UNUSED_PARAMETER") notifier: IAppNotifier?) {
    @Suppress("unused")
    private val context: Context = context.applicationContext ?: context

    @Volatile
    private var closed = false

    /** The last metadata loaded while open. */
    @Volatile
    private var metadata: JSONObject? = null

    fun loadMetadata(metadata: JSONObject) {
        if (!closed) this.metadata = metadata
    }

    fun close() {
        closed = true
        metadata = null
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun registerLifeCycleObserver(context: Context) {
        }
    }
}
