/*
 * Shows a listing's consumer finance details as a Compose view inside a listing detail view
 * holder. The constructor builds the holder around a new ComposeView and keeps the finance data.
 * updateView turns that data into a section model and sets the themed content. Tapping the section
 * opens ConsumerFinanceFragment with the listing id and the same data.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo.EmptyAdditionalInfo
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceView
import nz.co.fenrevel.fenrevel.util.toConsumerFinanceSectionModel
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class ConsumerFinanceSection(
    context: Context,
    private val data: ConsumerFinance?,
) : ListingDetailViewHolder<EmptyAdditionalInfo>(
    ComposeView(context).apply {
        /**
         * The composition is not disposed when the view is detached from the window, only when the
         * owning view tree lifecycle is destroyed, so the content outlives being detached.
         */
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    },
) {
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: EmptyAdditionalInfo?,
    ) {
        // The cast holds because the constructor always passes a ComposeView as the item view.
        val composeView = itemView as ComposeView
        // When there is no finance data, or the mapping below gives null, the method returns
        // without calling setContent, so any earlier content stays as it was.
        val sectionData = data ?: return
        val sectionModel = sectionData.toConsumerFinanceSectionModel() ?: return
        composeView.setContent {
            TangramTheme {
                // The click handler casts the updateView context to Activity, so that context must
                // be an Activity.
                ConsumerFinanceView(
                    model = sectionModel,
                    onConsumerFinanceClicked = {
                        ConsumerFinanceFragment.start(context as Activity, listing.listingId, data)
                    },
                )
            }
        }
    }
}
