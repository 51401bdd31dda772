// Stands in for the Nielsen App SDK (not served): receives the SDK's events.
package com.nielsen.app.sdk

interface IAppNotifier {
    fun onAppSdkEvent(timestamp: Long, code: Int, description: String?)
}
