// Stands in for the Fuse ad SDK's GamSize (the SDK's own class, missing from its in-tree copy).
package com.jalsalin.mobile.shared.ui.platform

/**
 * A size to request from Google Ad Manager, in dp, with the bidders' ids for that size.
 */
abstract class GamSize {
    abstract val width: UInt
    abstract val height: UInt
    abstract val isFluid: Boolean
    abstract val isValid: Boolean
    open val prebidConfigId: String? = null
    open val amazonSlotUuid: String? = null

    /**
     * Sizes are compared by their dimensions, so recomputed request sizes that did not change
     * trigger no reload.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamSize) return false
        return width == other.width && height == other.height && isFluid == other.isFluid
    }

    override fun hashCode(): Int = (width.hashCode() * 31 + height.hashCode()) * 31 + isFluid.hashCode()
}
