// Stands in for com.google.firebase:firebase-perf (not served): would wrap a URLConnection to time
// it; with no performance monitoring here the connection is returned as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
