// Stands in for com.google.firebase:firebase-config (not served): one active value.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
}
