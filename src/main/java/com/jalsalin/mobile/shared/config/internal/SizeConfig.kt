/*
 * Converts size strings into FuseSize values: exact, case-sensitive keywords map to fluid or
 * adaptive variants, and any other string is parsed as a WIDTHxHEIGHT fixed size.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseSize

internal fun String.toFuseSize(
    isSticky: Boolean = false
): FuseSize {
    if (this == "fluid") {
        return FuseSize.GamFluid()
    } else if (this == "adaptive" || this == "adaptiveinline") {
        return if (isSticky) {
            // auto-sizing, anchored for sticky
            FuseSize.GamAdaptiveAnchored
        } else {
            // auto-sizing, inline
            FuseSize.GamAdaptiveInline()
        }
    }
    // For example "320x50" yields [320u, 50u]; a non-numeric or negative part throws from toUInt
    // before the count check.
    val dimensions = this.split('x').map { it.toUInt() }
    if (dimensions.size != 2) {
        throw IllegalArgumentException("Size should have two dimensions: $this")
    }
    return FuseSize.Fixed(
        width = dimensions[0],
        height = dimensions[1]
    )
}

/**
 * Any invalid entry throws, failing the whole list.
 */
internal fun List<String>.toFuseSizes(
    isSticky: Boolean
): List<FuseSize> {
    return this.map { string ->
        string.toFuseSize(isSticky)
    }
}
