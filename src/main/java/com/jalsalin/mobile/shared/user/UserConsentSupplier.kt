// Stands in for the Fuse ad SDK's UserConsentSupplier (the SDK's own interface, missing from its in-tree copy).
package com.jalsalin.mobile.shared.user

/**
 * Tells which privacy law applies to the user.
 */
interface UserConsentSupplier {
    fun isCCPA(): Boolean

    fun isGDPR(): Boolean

    fun interface Listener {
        fun onUserConsentDidChange()
    }
}
