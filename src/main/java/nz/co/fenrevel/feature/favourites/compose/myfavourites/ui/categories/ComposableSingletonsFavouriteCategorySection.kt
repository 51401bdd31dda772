/*
 * Holds two composable lambdas that a lazy list can use as item content for the favourite
 * categories section: a loading indicator and an empty-state message. Both receive LazyItemScope,
 * so fillParentMaxSize can size each one to the whole visible list viewport. They can only be
 * passed where a LazyItemScope receiver is supplied, such as an item block.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.categories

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

/*
Composable content for the lazy list items of the favourite categories section.
*/

// Shown while the favourite categories are loading.
internal val loadingCategoriesContent: @Composable LazyItemScope.() -> Unit = {
    LoadingState(
        modifier = Modifier
            .fillParentMaxSize(fraction = 1f),
        testTag = "LoadingCategories"
    )
}

// Shown when the user has no favourite categories.
internal val emptyCategoriesContent: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillParentMaxSize(
                fraction = 1f
            )
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image and both strings are read from this module's resources during composition, and
        // the content sits centred inside the 16dp padding of the full-size box.
        EmptyStateContent(
            image = painterResource(
                id = R.drawable.empty_state_favourite_categories
            ),
            title = stringResource(R.string.no_favourite_categories),
            subtitle = stringResource(R.string.no_favourite_categories_subtitle)
        )
    }
}
