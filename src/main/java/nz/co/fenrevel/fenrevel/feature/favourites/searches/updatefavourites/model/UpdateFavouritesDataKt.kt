/*
 * Returns the option value at each selected index, or null when the index falls outside the array,
 * such as the default empty arrays with index 0.
 */
@file:JvmName("UpdateFavouritesDataKt")

package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model

internal fun UpdateFavouritesData.getSelectedEmailOptionValue(): Int? =
    optionsValuesEmail.getOrNull(selectedIndexEmail)

internal fun UpdateFavouritesData.getSelectedPushOptionValue(): Int? =
    optionsValuesPush.getOrNull(selectedIndexPush)
