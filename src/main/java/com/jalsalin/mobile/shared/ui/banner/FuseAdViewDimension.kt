/*
 * Describes a size limit for an ad view: either unrestricted, or a fixed cap on the value.
 */
package com.jalsalin.mobile.shared.ui.banner

sealed class FuseAdViewDimension {
    abstract fun valueFits(value: UInt): Boolean

    data object Unrestricted : FuseAdViewDimension() {
        override fun valueFits(value: UInt): Boolean = true
    }

    data class Fixed(val value: UInt) : FuseAdViewDimension() {
        /**
         * The parameter shadows the property, so this.value is the cap; Fixed(50u) accepts 50u and
         * rejects 51u.
         */
        override fun valueFits(value: UInt): Boolean = value <= this.value

        override fun toString(): String = value.toString()
    }
}
