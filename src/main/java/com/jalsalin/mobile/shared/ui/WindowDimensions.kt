/*
 * Holds an unsigned window width and height, with value equality and a compact text form.
 */
package com.jalsalin.mobile.shared.ui

class WindowDimensions internal constructor(
    val width: UInt,
    val height: UInt,
) {
    /**
     * Joins the two sizes with an "x", so width 1080 and height 1920 give "1080x1920".
     */
    fun prettyPrint(): String = "${width}x$height"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowDimensions) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Mixes in height with the usual factor of 31, so equal dimensions always hash equally.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowDimensions(width=$width, height=$height)"
    }
}
