// Stands in for com.google.firebase:firebase-config (not served): the error a fetch ends with.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String) : Exception(message)
