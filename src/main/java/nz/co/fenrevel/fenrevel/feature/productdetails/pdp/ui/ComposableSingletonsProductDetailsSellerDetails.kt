/*
 * Holds small icon slots for the seller details area: three icons from drawable resources and one
 * slot that draws nothing. All three icons share the same start and top padding taken from
 * dimension resources, so changing margin_element or margin_small moves them together.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsProductDetailsSellerDetails {
    /**
     * Only this icon sets a tint, the secondary text colour; the other two leave tint unset. All
     * three pass a null content description.
     */
    val lambda1: @Composable () -> Unit = {
        TGIcon(
            painter = painterResource(id = R.drawable.basic_arrow_right_24dp),
            contentDescription = null,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_element),
                top = dimensionResource(R.dimen.margin_small)
            ),
            tint = TangramTheme.colors.TGtextSecondary,
        )
    }

    /**
     * An empty slot, usable where a composable parameter is required but nothing should be drawn.
     */
    val lambda2: @Composable () -> Unit = {}

    val lambda3: @Composable () -> Unit = {
        TGIcon(
            painter = painterResource(id = R.drawable.heart),
            contentDescription = null,
            modifier = Modifier.padding(
                start =
                    dimensionResource(R.dimen.margin_element),
                top =
                    dimensionResource(R.dimen.margin_small)
            ),
        )
    }

    /**
     * Same padding as the heart icon; only the drawable differs.
     */
    val lambda4: @Composable () -> Unit = {
        TGIcon(
            painter = painterResource(id = R.drawable.shop_shopping_bag),
            contentDescription = null,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_element),
                top = dimensionResource(R.dimen.margin_small)
            ),
        )
    }
}
