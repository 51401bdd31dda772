/*
 * Draws an empty card, 302dp wide with a 16dp corner radius, whose click calls onSeeAll; its
 * height is set from IntrinsicSize.Max on top of the caller's modifier.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCard

@Composable
fun ViewMoreCard(
    modifier: Modifier = Modifier,
    onSeeAll: () -> Unit
) {
    TGCard(
        modifier = modifier
            .width(302.dp)
            .height(IntrinsicSize.Max),
        onClick = onSeeAll,
        content = {},
        radius = 16.dp
    )
}
