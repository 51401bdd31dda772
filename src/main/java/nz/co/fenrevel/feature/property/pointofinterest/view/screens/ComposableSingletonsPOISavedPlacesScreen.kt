/*
 * Holds the saved-places section header as one composable lazy-list item, stored as a value on an
 * object so every list that uses it shares the same lambda.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.norbenex.compose.TGBodyBold

/**
 * Values here are initialised once, when the object is first accessed.
 */
object `ComposableSingletons$POISavedPlacesScreenKt` {
    // Section header for the saved places list
    internal val savedPlacesHeader: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is chained: 16dp above and 8dp below, then 16dp on each side.
            TGBodyBold(
                text = stringResource(R.string.poi_ldp_saved_places),
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).padding(horizontal = 16.dp)
            )
        }
    }
}
