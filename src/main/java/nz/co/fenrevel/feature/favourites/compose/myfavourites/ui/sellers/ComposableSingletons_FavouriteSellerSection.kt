/*
 * Supplies ready-made composable lambdas that a lazy list can emit as single items. One fills the
 * list's viewport with the sellers empty-state illustration and texts, and the other fills it with
 * a tagged loading spinner. Both run with LazyItemScope as receiver, because fillParentMaxSize
 * sizes an item to the lazy list's own bounds.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.sellers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common.EmptyStateContent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common.LoadingState

// Lazy list items for the favourite sellers section: the empty state and the loading state.
public object ComposableSingletons_FavouriteSellerSection {
    /**
     * The box adds 16dp on every side, and EmptyStateContent adds its own 16dp horizontal padding,
     * so the text sits 32dp in from each side of the list.
     */
    internal val emptySellersItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillParentMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The image and both strings are resolved from resources during composition, so they
            // follow the current configuration, such as the locale.
            EmptyStateContent(
                painterResource(R.drawable.empty_state_favourite_sellers),
                stringResource(R.string.no_favourite_sellers),
                stringResource(R.string.no_favourite_sellers_subtitle),
            )
        }
    }

    /**
     * LoadingState puts "LoadingSellers" on the spinner, so a lookup by that tag finds the
     * indicator rather than the full-size box.
     */
    internal val loadingSellersItem: @Composable LazyItemScope.() -> Unit = {
        LoadingState(
            modifier = Modifier.fillParentMaxSize(),
            testTag = "LoadingSellers",
        )
    }
}
