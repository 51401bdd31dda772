/*
 * A closed set of ad request states. Loaded carries the view instance and the ad, and Error
 * carries an untyped error value.
 */
package com.jalsalin.mobile.shared.ui

sealed class FuseAdRequestState<V: Any> {
    class NotLoaded<V: Any>: FuseAdRequestState<V>()
    class Loading<V: Any>: FuseAdRequestState<V>()
    data class Loaded<V: Any>(
        val adViewInstance: FuseBaseAdViewInstance<*>,
        val ad: V
    ) : FuseAdRequestState<V>()

    data class Error<V: Any>(
        val error: Any
    ): FuseAdRequestState<V>()
}
