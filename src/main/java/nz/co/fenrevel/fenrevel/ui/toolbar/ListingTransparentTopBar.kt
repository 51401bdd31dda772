/*
 * Draws a transparent app bar with a back button and a share button. Each button's
 * drawToolbarCircle modifier gets the same size, which is 18dp converted to pixels for the current
 * screen density. The share button carries a test tag so that UI tests can find it.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGTransparentTopAppBar

@Composable
fun BoxScope.ListingTransparentTopBar(onShare: () -> Unit, onNavigateUp: () -> Unit) {
    // The size is converted to pixels inside the density scope, so at density 2.0 the result is
    // 36f.
    val buttonSize = with(LocalDensity.current) { 18.dp.toPx() }
    // Both icons pass a null content description.
    TGTransparentTopAppBar(
        null,
        navigationIcon = {
            IconButton(
                onNavigateUp,
                Modifier.drawToolbarCircle(buttonSize),
                content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
            )
        },
        actions = {
            IconButton(
                onShare,
                Modifier.drawToolbarCircle(buttonSize).testTag("transparent share"),
                content = { Icon(Icons.Filled.Share, contentDescription = null) },
            )
        },
    )
}
