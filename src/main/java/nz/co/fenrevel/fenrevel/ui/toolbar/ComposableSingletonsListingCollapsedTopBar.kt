/*
 * Holds two composable lambdas that draw the back-arrow and share icons for a collapsed listing
 * top bar. Each icon is tinted with the theme's primary color and gets its accessibility label
 * from a string resource. The back arrow uses the auto-mirrored vector, so it flips in
 * right-to-left layouts.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Both lambdas are created once and shared by every caller. The back icon uses the material Icon
 * with no size modifier. The share icon uses TGIcon and is fixed at 24 dp.
 */
object `ComposableSingletons$ListingCollapsedTopBarKt` {

    // Back navigation icon for the collapsed listing top bar
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_button),
            tint = TangramTheme
                    .colors
                    .TGPrimary
        )
    }

    // Share icon for the collapsed listing top bar
    internal val shareIcon: @Composable () -> Unit = {
        TGIcon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Filled.Share,
            contentDescription = stringResource(R.string.share_listing),
            tint = TangramTheme
                    .colors
                    .TGPrimary
        )
    }
}
