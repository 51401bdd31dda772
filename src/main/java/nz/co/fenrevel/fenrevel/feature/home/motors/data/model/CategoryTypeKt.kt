/*
 * Maps the wrapper library's Icon onto the app's IconType, each listed constant to its same-named
 * counterpart. UNKNOWN and any unlisted Icon become IconType.UNKNOWN, so the result is never null.
 */
@file:JvmName("CategoryTypeKt")

package nz.co.fenrevel.fenrevel.feature.home.motors.data.model

import nz.co.fenrevel.wrapper.model.home.section.Icon

/**
 * Kotlin callers write icon.toIconType(). Java callers go through the JvmName as
 * CategoryTypeKt.toIconType(icon).
 */
fun Icon.toIconType() = when (this) {
    Icon.UNKNOWN -> IconType.UNKNOWN
    Icon.CAR -> IconType.CAR
    Icon.PARTS -> IconType.PARTS
    Icon.MOTORBIKE -> IconType.MOTORBIKE
    Icon.CARAVAN -> IconType.CARAVAN
    Icon.BOAT -> IconType.BOAT
    Icon.TRUCK -> IconType.TRUCK
    Icon.COMMERCIAL_FOR_LEASE -> IconType.COMMERCIAL_FOR_LEASE
    Icon.COMMERCIAL_FOR_SALE -> IconType.COMMERCIAL_FOR_SALE
    Icon.FLATMATES -> IconType.FLATMATES
    Icon.RETIREMENT -> IconType.RETIREMENT
    Icon.RURAL_FOR_SALE -> IconType.RURAL_FOR_SALE
    Icon.RESIDENTIAL_FOR_RENT -> IconType.RESIDENTIAL_FOR_RENT
    Icon.RESIDENTIAL_FOR_SALE -> IconType.RESIDENTIAL_FOR_SALE
    else -> IconType.UNKNOWN
}
