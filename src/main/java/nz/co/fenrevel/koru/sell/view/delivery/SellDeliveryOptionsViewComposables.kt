/*
 * Holds a shared composable that draws the truck delivery icon, tinted with the theme's primary
 * colour.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.koru.sell.R
import nz.norbenex.compose.theme.TangramTheme

internal object SellDeliveryOptionsViewComposables {
    /**
     * The icon is stored as a lambda, so callers can pass it straight into slots that expect
     * composable content.
     */
    val deliveryIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.truck_delivery_24),
            contentDescription = "Credit Card Icon",
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
