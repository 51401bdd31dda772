/*
 * Holds shared composable lambdas for listing actions: a small right-arrow icon, and a preview
 * that renders ListingActions with sample actions.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.ui.R.drawable
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsListingActions {

    /**
     * Draws the arrow at 16 dp and tints it with TangramTheme.colors.TGtextDisabled.
     */
    internal val arrowIcon: @Composable () -> Unit = {
        TGIcon(
            drawable.ic_basic_arrow_right_16,
            null,
            Modifier.size(16.dp),
            TangramTheme.colors.TGtextDisabled,
        )
    }

    /**
     * The preview passes Edit and then Withdraw with an empty onClick, so tapping either action
     * does nothing.
     */
    private val listingActionsPreview: @Composable () -> Unit = {
        ListingActions(
            actions = listOf(
                SellerHubScreenState.State.ListingAction.Edit,
                SellerHubScreenState.State.ListingAction.Withdraw
            ),
            onClick = {}
        )
    }
}
