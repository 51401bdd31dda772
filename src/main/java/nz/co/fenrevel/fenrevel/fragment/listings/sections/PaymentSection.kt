/*
 * Renders a listing's accepted payment methods as a Compose section inside a ComposeView that
 * serves as the holder's item view. Each bind parses the listing's payment options into known
 * values and sets new content. Tapping Afterpay opens an explanatory page in a custom tab.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptionsSection
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme
import java.util.Locale

class PaymentSection(context: Context) : ListingDetailViewHolder<AdditionalInfo>(ComposeView(context)) {

  /**
   * This is set once, so the composition lasts until the view tree's lifecycle is destroyed, not
   * just until the view is detached.
   */
  init {
    (itemView as ComposeView)
      .setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  }

  override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
    (itemView as ComposeView).setContent {
      TangramTheme {
        PaymentOptionsSection(
          modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
          paymentOptions = paymentOptions(listing),
          onAfterPayClick = onAfterPayClick(itemView.context)
        )
      }
    }
  }

  /**
   * For example, "Cash, Afterpay,,Bitcoin" splits into four parts and the blank one is dropped.
   * "cash" and "afterpay" then match after trimming and lowercasing, and "bitcoin" is discarded,
   * which gives [Cash, Afterpay]. The order follows the input, and duplicates are kept.
   */
  private fun paymentOptions(listing: Listing): List<PaymentOptions> =
    listing.paymentOptions
      .split(",")
      .filter { it.isNotBlank() }
      .mapNotNull { param ->
        when (param.trim().lowercase(Locale.ROOT)) {
          "nz bank deposit" -> PaymentOptions.BankTransfer
          "cash" -> PaymentOptions.Cash
          "ping" -> PaymentOptions.Ping
          "afterpay" -> PaymentOptions.Afterpay
          else -> null
        }
      }

  /**
   * The context is cast to Activity, so it must be an activity context or the cast throws when the
   * tap runs.
   */
  private fun onAfterPayClick(context: Context): () -> Unit = {
    TMWebViewUtil.launchCustomTab(
      activity = context as Activity,
      url = context.getString(R.string.afterpay_whats_afterpay_url),
      showTitle = true,
      toolbarColour = R.color.mdtp_accent_color
    )
  }
}
