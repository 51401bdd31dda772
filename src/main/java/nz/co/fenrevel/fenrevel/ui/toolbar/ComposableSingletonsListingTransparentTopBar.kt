/*
 * Provides the back-arrow and share icon lambdas for a transparent listing top bar. Both are drawn
 * with TGIcon, tinted with the theme's primary color and labelled through string resources.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.layout.padding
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
 * Unlike the collapsed bar's icons, each icon here adds 7 dp of padding on every side instead of
 * setting a size. Each one's laid-out width and height are therefore 14 dp larger than the drawn
 * glyph.
 */
object `ComposableSingletons$ListingTransparentTopBarKt` {

    // Back navigation icon for the transparent listing top bar
    internal val backIcon: @Composable () -> Unit = {
        TGIcon(
            modifier = Modifier.padding(7.dp),
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_button),
            tint = TangramTheme.colors.TGPrimary
        )
    }

    // Share icon for the transparent listing top bar
    internal val shareIcon: @Composable () -> Unit = {
        TGIcon(
            modifier = Modifier.padding(7.dp),
            imageVector = Icons.Filled.Share,
            contentDescription = stringResource(R.string.share_listing),
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
