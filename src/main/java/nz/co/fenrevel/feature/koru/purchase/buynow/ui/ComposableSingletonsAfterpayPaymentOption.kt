/*
 * Holds composable lambdas for the AfterpayPaymentOption card. One is a logo slot that draws a
 * bundled drawable, and the other is a preview that renders the card once with fixed sample data.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption

/** Shared composable content for the Afterpay payment option card and its preview. */
@Instrumented
internal object ComposableSingletonsAfterpayPaymentOption {
  /**
   * Renders the card selected, with fixed sample text, a no-op click handler and an empty trailing
   * lambda, so the preview shows only what the PaymentOption.Afterpay fields supply.
   */
  private val afterpayPaymentOptionPreview: @Composable () -> Unit =
      {
        AfterpayPaymentOption(afterpay = PaymentOption.Afterpay(
                repaymentSummary = "Four fortnightly payments of $12.50",
                firstPayment = "First payment of $12.50",
                thenPayLater = "Followed by three insterest-free payments.",
                learnMoreText = "What's Afterpay?",
                logoUrl = "https://www.afterpay.com",
            ), isSelected = true, onClick = {}) {

        }
      }

  /**
   * The BoxScope receiver means this can only run inside a Box-scoped slot. A null
   * contentDescription leaves the image undescribed for accessibility services.
   */
  internal val afterpayLogo: @Composable BoxScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.afterpay_logo), contentDescription = null)
  }
}
