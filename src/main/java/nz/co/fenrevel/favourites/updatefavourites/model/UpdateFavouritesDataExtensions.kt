package nz.co.fenrevel.favourites.updatefavourites.model

/**
 * The email frequency value of the selected option, or null when the index is outside the values.
 */
internal fun UpdateFavouritesData.getSelectedEmailOptionValue(): Int? =
    optionsValuesEmail.getOrNull(selectedIndexEmail)

/**
 * The push frequency value of the selected option, or null when the index is outside the values.
 */
internal fun UpdateFavouritesData.getSelectedPushOptionValue(): Int? =
    optionsValuesPush.getOrNull(selectedIndexPush)
