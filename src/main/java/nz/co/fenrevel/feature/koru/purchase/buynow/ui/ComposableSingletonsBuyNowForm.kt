/*
 * Holds two composable lambdas for the Buy Now screen: a full-width loading bar for an
 * animated-visibility slot, and a preview that renders BuyNowForm inside TangramTheme with a
 * hand-built WithContent state. The preview passes fixed data straight into the form without going
 * through BuyNowViewModel. Every callback it passes is a no-op, so the preview shows layout only
 * and no input changes what is displayed.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.ui.components.price.preview.PriceSummaryPreviewParameterProvider
import nz.norbenex.compose.theme.TangramTheme

/** Shared composable content for the Buy Now form: the loading indicator and a themed preview. */
@Instrumented
internal object ComposableSingletonsBuyNowForm {
  /**
   * TangramTheme wraps the form so that components reading theme values, such as
   * TangramTheme.colors, can resolve them while the preview renders.
   */
  private val buyNowFormPreview: @Composable () -> Unit =
      {
        TangramTheme {
          // In the sample state, photos and payment methods are empty and priceSummary takes the
          // provider's first value. FormData has all five fields null while isValid is true. The
          // notice list holds two identical entries, so the list renders with two items.
          BuyNowForm(
              content = BuyNowViewModel.State.WithContent(
                  productSummary = BuyNowViewModel.State.ProductSummary(listingTitle = "Title"),
                  productPhotos = emptyList(),
                  paymentMethods = emptyList(),
                  priceSummary = PriceSummaryPreviewParameterProvider().values.first(),
                  formData = BuyNowViewModel.State.FormData(null, null, null, null, null, isValid = true),
                  noticeList = listOf(
                      Notice(
                          heading = "Buyer Protection fee",
                          subheading = "keeps your purchases secure.",
                          description = "Buyer Protection is included with this purchase, covering you up to $2,500 if your item doesn't arrive or isn't as described.",
                          linkText = "Learn more about this",
                          linkUrl = "https://help.marketplace.example/hc/en-us/articles/360007000712",
                      ),
                      Notice(
                          heading = "Buyer Protection fee",
                          subheading = "keeps your purchases secure.",
                          description = "Buyer Protection is included with this purchase, covering you up to $2,500 if your item doesn't arrive or isn't as described.",
                          linkText = "Learn more about this",
                          linkUrl = "https://help.marketplace.example/hc/en-us/articles/360007000712",
                      ),
                  ),
                  cardDetails = BuyerProtectionDetails.CardAmICovered(
                      title = "Cash isn't covered",
                      description = "Should this trade not go as planned, we’re unable to cover you with our Buyer Protection policy.",
                      learnMore = "Learn more",
                      subtext = "",
                  ),
                  footNote = BuyNowViewModel.State.FootNote("* The Buyer Protection fee will be deducted from your Marketly balance"),
              ),
              onAddressSelected = {},
              onPaymentMethodSelected = {},
              onNameChanged = {},
              onPhoneChanged = {},
              onFormDataChanged = {},
              onFormDataValidated = {},
              onLearnMoreClick = {},
          )
        }
      }

  /**
   * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content. With
   * no progress argument, the Material LinearProgressIndicator is indeterminate and animates
   * continuously across the full width in TGPrimary.
   */
  internal val progressIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
      {
        LinearProgressIndicator(Modifier.fillMaxWidth(), TangramTheme.colors.TGPrimary)
      }
}
