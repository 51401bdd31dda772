/*
 * Draws the info-circle drawable through the painter overload of TGIcon, in a square 24 dp by
 * default and tinted with the theme's primary colour.
 */
package nz.norbenex.compose.icons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.R
import nz.norbenex.compose.theme.TangramTheme

/**
 * The description is fixed to null, so screen readers skip this icon.
 */
@Composable
fun TGInfoIcon(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    tint: Color = TangramTheme.colors.TGPrimary
) = TGIcon(
    modifier = modifier.size(size),
    painter = painterResource(R.drawable.circle_info),
    contentDescription = null,
    tint = tint
)
