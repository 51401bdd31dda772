/*
 * Supplies the header composable used as the first item of the recent-addresses section in a lazy
 * list.
 */
@file:Suppress("ktlint")

package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBodyBold

/**
 * Bold title that fills the width with 16dp side padding, 24dp above and 8dp below. Its
 * LazyItemScope receiver lets recentAddressItems pass it straight to item(content = ...).
 */
internal val recentAddressesTitle: @Composable LazyItemScope.() -> Unit = {
    TGBodyBold(
        text = stringResource(R.string.poi_title_recent),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp, bottom = 8.dp),
    )
}
