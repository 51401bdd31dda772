/*
 * Draws a thin 0.5dp divider in bluffoyster20, passing the caller's modifier through.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.bluffoyster20

/**
 * The thin line that parts the points-of-interest sections.
 */
@Composable
fun POIDivider(modifier: Modifier = Modifier) {
    TGDivider(modifier = modifier, color = bluffoyster20, thickness = 0.5.dp)
}
