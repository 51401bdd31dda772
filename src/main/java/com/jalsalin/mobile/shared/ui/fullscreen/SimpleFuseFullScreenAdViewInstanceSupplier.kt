/*
 * Declares a full-screen ad view instance supplier that holds a request manager and adds no
 * members of its own.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager

class SimpleFuseFullScreenAdViewInstanceSupplier<A>(
    private val requestManager: FuseAdViewRequestManager
    ) : FuseFullScreenAdViewInstanceSupplier<A>()
