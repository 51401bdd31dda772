// Stands in for com.google.firebase:firebase-config (not served): fetched values become active on
// activate() and are read by key. No Remote Config backend can be reached from this build, so every
// fetch fails with FirebaseRemoteConfigException and the active values stay as they were (none).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val fetched = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private var hasUnactivated = false

    @Volatile
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET

    /** Fetches values younger than [minimumFetchIntervalInSeconds]; here there is no backend to ask. */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        lastFetchStatus = LAST_FETCH_STATUS_FAILURE
        return Tasks.forException(FirebaseRemoteConfigException("No Remote Config backend is available"))
    }

    /** Makes the last fetched values active; true when anything changed. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val changed = hasUnactivated && fetched != active
        if (hasUnactivated) {
            active.clear()
            active.putAll(fetched)
            hasUnactivated = false
        }
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch(0)
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    /** The active value of [key] as a number; 0 when absent or not a number. */
    @Synchronized
    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: 0L

    /** The active values by key. */
    @Synchronized
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = active.mapValues { (_, value) ->
        object : FirebaseRemoteConfigValue {
            override fun asString(): String = value
        }
    }

    fun getInfo(): FirebaseRemoteConfigInfo = object : FirebaseRemoteConfigInfo {
        private val status = lastFetchStatus
        override fun getLastFetchStatus(): Int = status
    }

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1

        private val INSTANCE by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}
