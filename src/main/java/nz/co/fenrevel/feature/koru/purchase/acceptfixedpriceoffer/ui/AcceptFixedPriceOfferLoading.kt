/*
 * Shows the loading state for the accept-offer flow: a themed circular spinner centred in a box
 * that fills all the space it is given.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun AcceptFixedPriceOfferLoading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The spinner's own align modifier centres it, overriding the box's top-start content
        // alignment.
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary,
        )
    }
}
