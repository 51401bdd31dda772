/*
 * Holds one box entry: width, height and length values, a selected region id defaulting to -1L,
 * and nested package entry state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class BoxEntryState constructor(
    val width: DimensionValueState = DimensionValueState(),
    val height: DimensionValueState = DimensionValueState(),
    val length: DimensionValueState = DimensionValueState(),
    val selectedRegion: Long = -1L,
    val packageEntryState: PackageEntryState = PackageEntryState()
) : Parcelable
