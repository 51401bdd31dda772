@file:JvmName("UpdateFavouriteFrequencyDialogFragmentKt")

package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import com.google.android.material.chip.ChipGroup

/**
 * Checks if any chip in the ChipGroup has been selected.
 *
 * @return `true` if there is at least one selected chip, otherwise `false`.
 */
internal fun ChipGroup.hasAlreadySelectedOption(): Boolean = this.checkedChipIds.isNotEmpty()
