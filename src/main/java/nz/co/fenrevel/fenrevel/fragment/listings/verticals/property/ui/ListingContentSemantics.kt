package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Labels the listing content node with a content description.
 */
internal object ListingContentSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Gives the listing content node a fixed description so accessibility services and UI tests
     * can find it.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "listing content"
    }
}
