/*
 * Draws a transparent top app bar with an empty title, a back arrow in the navigation slot and a
 * share icon in the actions slot. Both icons use the private round Button, which holds no state
 * and only forwards taps to the caller's lambdas.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerHubTopBar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onShareClick: () -> Unit,
) {
    // With an empty title and a transparent background, only the two circled icons show over the
    // content behind the bar.
    TGTopAppBar(
        "",
        modifier = modifier,
        navigationIcon = {
            Button(
                vector = Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = "Go back",
                onClick = onBackPressed,
            )
        },
        backgroundColor = Color.Transparent,
        actions = {
            Button(
                vector = Icons.Default.Share,
                contentDescription = "Share this listing",
                onClick = onShareClick,
            )
        },
    )
}

/**
 * This is the private helper, not a Material Button. It wraps the icon in an IconButton, and
 * contentDescription becomes the accessibility label.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    vector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The background is applied before the padding, so the circle covers the icon plus 6 dp on
        // each side, drawn in the theme's unselected colours.
        TGIcon(
            modifier = Modifier
                .background(TangramTheme.colors.TGUnSelectedBg, CircleShape)
                .padding(6.dp),
            imageVector = vector,
            contentDescription = contentDescription,
            tint = TangramTheme.colors.TGUnSelectedIcon,
        )
    }
}
