/*
 * Keeps one credit card icon composable, tinted with the theme's primary colour, as a single
 * shared lambda that callers reuse.
 */
package nz.co.fenrevel.koru.sell.view.payment

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.fenrevel.koru.sell.R
import nz.norbenex.compose.theme.TangramTheme

object `ComposableSingletons$SellPaymentOptionsViewKt` {

    /**
     * The drawable is loaded inside the lambda, so it comes from the resources of wherever the
     * icon is composed.
     */
    internal val creditCardIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.credit_card_csv),
            contentDescription = "Credit Card Icon",
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
