/*
 * Holds composable lambdas for the InstantPaymentOption card: two previews covering an empty state
 * and a funded state, plus a logo slot. The logo comes from the shared branding R class imported
 * here, not from the feature module's R.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.shared.branding.resources.R

/** Shared composable content for the instant payment option card and its previews. */
@Instrumented
internal object ComposableSingletonsInstantPaymentOption {
  /**
   * Empty case with a null balance and no fund sources, shown selected but disabled.
   */
  private val instantPaymentOptionEmptyPreview: @Composable () -> Unit =
      {
        InstantPaymentOption(ping = PaymentOption.Ping(
                balance = null,
                fundSources = emptyList(),
            ), isSelected = true, enabled = false, onClick = {}) {

        }
      }

  /**
   * Funded case with one Balance fund source and one Bank fund source, still shown disabled. Each
   * amountText is a preformatted string set separately from the numeric availableBalance and
   * balance values, so the preview displays each value exactly as given.
   */
  private val instantPaymentOptionWithBalancePreview: @Composable () -> Unit =
      {
        InstantPaymentOption(ping = PaymentOption.Ping(
                balance = 100.00,
                fundSources = listOf(
            PaymentOption.FundSource(
                iconUrl = "",
                label = "Ping balance",
                description = null,
                endAdornmentText = null,
                amountText = "$100.00",
                availableBalance = 5100.99,
                type = PaymentOption.FundSourceType.Balance,
            ),
            PaymentOption.FundSource(
                iconUrl = "",
                label = "ASB account",
                description = "****1234",
                endAdornmentText = "http://asb.com/logo.png",
                amountText = "$200.00",
                availableBalance = 200.0,
                type = PaymentOption.FundSourceType.Bank,
            ),
        ),
                ), isSelected = true, enabled = false, onClick = {}) {

        }
      }

  /**
   * Decorative logo with a null contentDescription, drawn inside a BoxScope slot.
   */
  internal val pingLogo: @Composable BoxScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.ping_logo_small), contentDescription = null)
  }
}
