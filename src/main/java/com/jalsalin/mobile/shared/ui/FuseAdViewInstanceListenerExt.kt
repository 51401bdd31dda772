// Stands in for the Fuse ad SDK's listener notifications (the SDK's own functions, missing from its in-tree copy).
package com.jalsalin.mobile.shared.ui

/**
 * Hands a state change to the listener.
 */
internal fun <V : Any> notifyStateListener(listener: FuseAdViewInstanceListener<V>, state: FuseAdRequestState<V>) {
    listener.onStateChanged(state)
}

/**
 * Hands the instance's current state to the listener.
 */
internal fun <V : Any> notifyListenerCurrent(listener: FuseAdViewInstanceListener<V>, instance: FuseBaseAdViewInstance<V>) {
    listener.onStateChanged(instance.state)
}
