package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.ui.JobAppliedInfoBox
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The info box of a job the member applied for: when the application was sent, and the way to say
 * the member did not apply after all.
 */
@Instrumented
class JobAppliedInfoBoxSection(
    context: Context,
    private val didNotApplyJobActionListener: DidNotApplyJobActionListener,
) : ListingDetailViewHolder<AdditionalInfo>(ComposeView(context)) {

    interface DidNotApplyJobActionListener {
        fun markJobAsNotApplied()
    }

    private val composeView = itemView as ComposeView

    init {
        composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * [isApplyOnline] shows the box's message for applications made online.
     */
    fun setContent(daysSinceApplied: Int, isApplyOnline: Boolean) {
        composeView.setContent {
            JobAppliedInfoBox(
                didApplyDaysAgo = daysSinceApplied,
                didApplyErrorMessage = isApplyOnline,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            ) {
                didNotApplyJobActionListener.markJobAsNotApplied()
            }
        }
    }

    /**
     * The adapter hands the content over through [setContent].
     */
    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) = Unit
}
