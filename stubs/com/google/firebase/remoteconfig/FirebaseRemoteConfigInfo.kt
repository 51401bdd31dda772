// Stands in for com.google.firebase:firebase-config (not served): what is known of the last fetch.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigInfo {
    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    fun getLastFetchStatus(): Int
}
