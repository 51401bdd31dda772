package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.StringRes
import nz.co.fenrevel.watchlist.R

/**
 * The two ways the selection bar removes selected listings, with the confirmation dialog's
 * heading, body (none for a plain removal) and action label.
 */
enum class DeleteDialogType(
    @StringRes val headingRes: Int,
    @StringRes val bodyRes: Int?,
    @StringRes val actionLabelRes: Int,
) {
    RemoveFromCollection(
        headingRes = R.string.remove_listings_from_collection_title,
        bodyRes = null,
        actionLabelRes = R.string.remove,
    ),
    DeleteFromEverywhere(
        headingRes = R.string.delete_listings_everywhere_title,
        bodyRes = R.string.delete_listings_everywhere_body,
        actionLabelRes = R.string.delete_from_everywhere,
    ),
}
