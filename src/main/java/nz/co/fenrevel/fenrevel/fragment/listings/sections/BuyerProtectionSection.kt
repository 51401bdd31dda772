package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.torvinex.buyerprotection.BuyerProtectionSection as BuyerProtectionCard
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme

/**
 * The buyer protection card of a listing: how much buyer protection covers, and a learn more link
 * that opens the buyer protection page.
 */
@Instrumented
class BuyerProtectionSection(context: Context, amount: String) :
    ListingDetailViewHolder<AdditionalInfo>(ComposeView(context)) {

    init {
        (itemView as ComposeView).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContent {
                TangramTheme {
                    BuyerProtectionCard(
                        onClick = {
                            TMWebViewUtil.launchCustomTab(
                                context as Activity,
                                context.getString(R.string.buyer_protection_learn_more_url),
                                true,
                                R.color.mdtp_accent_color,
                            )
                        },
                        amount = amount,
                    )
                }
            }
        }
    }

    /**
     * The card shows the configured amount only; nothing in it depends on the listing.
     */
    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) = Unit
}
