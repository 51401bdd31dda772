package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Being an object val, this lambda is built once and reused rather than rebuilt on each
 * recomposition.
 */
object `ComposableSingletons$SoldListingDetailsFragmentKt` {
    // Collapsing toolbar content: the listing header scrolling with a parallax effect
    internal val `lambda-1`: @Composable CollapsingToolbarScope.() -> Unit = {
        ListingDetailsHeader(
            Modifier.parallax(0.8f)
        )
    }
}
