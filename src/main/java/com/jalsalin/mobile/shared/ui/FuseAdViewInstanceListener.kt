/*
 * A callback base class that receives each FuseAdRequestState for an ad of type V.
 */
package com.jalsalin.mobile.shared.ui

abstract class FuseAdViewInstanceListener<V: Any> {
    abstract fun onStateChanged(state: FuseAdRequestState<V>)
}
