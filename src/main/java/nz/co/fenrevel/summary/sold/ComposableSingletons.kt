/*
 * Keeps composable lambdas as fields of one object, so each icon and preview body is created once
 * and shared by every caller. The icon lambdas draw a TGIcon from a drawable. Each one except the
 * info icon looks up its content description from string resources when it composes. The preview
 * lambdas pass their test content to TGSurface as its body.
 */
package nz.co.fenrevel.summary.sold

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.torvinex.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

internal object `ComposableSingletons$SoldSummarySectionKt` {

  /**
   * Passes a null content description, so accessibility services treat the icon as decorative, and
   * takes its tint from the theme's primary text colour.
   */
  internal val infoIcon: @Composable () -> Unit = {
    TGIcon(nz.norbenex.compose.R.drawable.circle_info, null, tint = TangramTheme.colors.TGtextPrimary)
  }

  /**
   * stringResource runs inside the lambda, so the description is read on each composition and
   * follows the current resources.
   */
  internal val buyerIcon: @Composable () -> Unit = {
    TGIcon(nz.norbenex.R.drawable.profile, stringResource(R.string.buyer))
  }

  internal val emailIcon: @Composable () -> Unit = {
    TGIcon(nz.norbenex.R.drawable.mail, stringResource(R.string.email))
  }

  internal val deliveryDetailsIcon: @Composable () -> Unit = {
    TGIcon(nz.norbenex.R.drawable.location_1, stringResource(R.string.delivery_details))
  }

  internal val feedbackIcon: @Composable () -> Unit = {
    TGIcon(nz.norbenex.R.drawable.speech_bubble, stringResource(R.string.feedback))
  }

  // Preview content: the refund info box in both of its states
  private val refundInfoBoxPreviewContent: @Composable () -> Unit = {
    RefundInfoBox(autoRefundAvailable = false, onClick = {})
    RefundInfoBox(autoRefundAvailable = true, onClick = {})
  }

  private val refundInfoBoxPreview: @Composable () -> Unit = {
    TGSurface(content = refundInfoBoxPreviewContent)
  }

  // Preview content: the sold summary with test data and a no-op listener
  private val soldSummarySectionPreviewContent: @Composable () -> Unit = {
    SoldSummarySection(
      state = SoldSummarySectionUiData.Test,
      eventListener = object : SoldSummaryEventListener {
        override fun onAutoSuccessFeeRefundClick() {
          TODO("Not yet implemented")
        }

        // These handlers do nothing, so clicks in the preview have no effect.
        override fun onBookCourierClick(purchaseId: Int) {}

        override fun onBuyerClick() {}

        override fun onEmailClick() {}

        override fun onFeedbackClick() {}

        override fun onSuccessFeeRefundLearnMoreClick() {}

        override fun onTradeRefundClick(amount: Double) {}

        override fun onViewCourierDetailsClick(fenreVelShippingBookingId: Int) {}
      }
    )
  }

  private val soldSummarySectionPreview: @Composable () -> Unit = {
    TGSurface(content = soldSummarySectionPreviewContent)
  }
}
