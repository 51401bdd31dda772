package nz.co.fenrevel.koru.listingdetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import java.time.Instant
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.listingdetails.view.layout.PaymentReceiptScreen

/**
 * The receipt of a won listing: its photo, title, closing date and price summary, read from the
 * arguments that [startingIntent] puts in (see PaymentReceiptFragmentArgumentsHelper).
 */
class PaymentReceiptFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            PaymentReceiptScreen(
                closedDate = closedDate,
                priceSummary = priceSummary,
                imageUrl = imageUrl,
                title = title,
            )
        }
    }

    companion object {
        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the other extras as its arguments.
         */
        fun startingIntent(
            activity: Activity,
            closedDate: Instant?,
            priceSummary: PriceSummary?,
            imageUrl: String?,
            title: String?,
            activityClass: Class<*>,
        ): Intent =
            Intent(activity, activityClass)
                .putExtra("closedDate", closedDate)
                .putExtra("priceSummary", priceSummary)
                .putExtra("imageUrl", imageUrl)
                .putExtra("title", title)
                .putExtra("fragment_class_to_attach", PaymentReceiptFragment::class.java)
    }
}
