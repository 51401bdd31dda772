/*
 * Builds the give-away section's view state from a listing: the pickup setting selects a localized
 * note, and the click callback is passed through unchanged for the view holder to attach.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway

import android.content.Context
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Listing

object GiveAwayButtonMapper {

    @JvmStatic
    fun map(
        context: Context,
        listing: Listing,
        takeItClick: () -> Unit
    ): GiveAwayButtonViewState {
        // Any result other than ALLOW or DEMAND gives an empty note.
        val pickUpText = when (AllowPickups.find(listing.allowsPickups)) {
            AllowPickups.ALLOW -> context.getString(R.string.give_away_pick_up_available)
            AllowPickups.DEMAND -> context.getString(R.string.give_away_pick_up_required)
            else -> ""
        }
        return GiveAwayButtonViewState(
            isGiveAway = listing.isGiveAway,
            pickUpText = pickUpText,
            takeItClicked = takeItClick
        )
    }
}
