/*
 * Holds two ready-made lazy-list item bodies for the favourite sellers list: a centred empty-state
 * message and a loading indicator, each sized to fill the list's viewport. Both are extension
 * lambdas on LazyItemScope, so they can only be called inside an item of a lazy list, which is
 * where fillParentMaxSize gets its size.
 */
package nz.co.fenrevel.favourites.myfavourites.ui.sellers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.myfavourites.ui.common.EmptyStateContent
import nz.co.fenrevel.favourites.myfavourites.ui.common.LoadingState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment

object ComposableSingletonsFavouriteSellerSection {
    @JvmField
    val emptySellers: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillParentMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            EmptyStateContent(
                imageVector = painterResource(R.drawable.empty_state_favourite_sellers),
                title = stringResource(R.string.no_favourite_sellers),
                description = stringResource(R.string.no_favourite_sellers_subtitle),
            )
        }
    }

    @JvmField
    val loadingSellers: @Composable LazyItemScope.() -> Unit = {
        LoadingState(modifier = Modifier.fillParentMaxSize(), testTag = "LoadingSellers")
    }
}
