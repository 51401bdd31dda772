package nz.co.fenrevel.fenrevel.activity.dialog

/**
 * Checkable dialog item that also carries the id of the favourite it represents.
 */
data class DeleteFavouriteDialogItem(
    val favouriteId: String,
    private val valueParam: Any,
    private val displayNameParam: String,
    private val selected: Boolean
) : GenericCheckableDialogItem(valueParam, displayNameParam, selected)
