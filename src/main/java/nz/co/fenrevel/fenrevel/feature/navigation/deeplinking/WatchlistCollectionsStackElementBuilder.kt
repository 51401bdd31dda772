/*
 * Builds a stack element that opens the watchlist collection container, optionally carrying an
 * invite token.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.WatchlistCollectionContainerIntegrationFragment

@Parcelize
class WatchlistCollectionsStackElementBuilder(
    private val inviteToken: String?,
) : StackElementBuilder<WatchlistCollectionContainerIntegrationFragment>() {

    override fun buildStackElement(): StackElement<WatchlistCollectionContainerIntegrationFragment> {
        val bundle = Bundle()
        // A null token leaves the bundle empty, so the key is absent rather than stored as null.
        inviteToken?.let {
            bundle.putString("invite_token", inviteToken)
        }
        return StackElement(
            bundle = bundle,
            fragmentClass = WatchlistCollectionContainerIntegrationFragment::class.java,
        )
    }
}
