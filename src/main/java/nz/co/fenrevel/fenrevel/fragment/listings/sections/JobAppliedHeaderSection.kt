/*
 * A listing-details view holder whose own ComposeView shows the applied tag for a job. updateView
 * counts the days from the application date and sets the tag as content, padded 16dp at the start.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.JobAppliedHeaderTag
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * At the head of a job the member applied for: how long ago the application was sent, counted up
 * to the listing's asAt time (0, "today", without an application date).
 */
@Instrumented
class JobAppliedHeaderSection private constructor(private val composeView: ComposeView) :
    ListingDetailViewHolder<AdditionalInfo>(composeView) {

    init {
        // The view is created in code rather than inflated, so full-width, wrap-content layout
        // parameters are set here.
        composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so a holder scrolled off and back keeps it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) {
        // Measured against listing.asAt, not the current date.
        val daysSinceApplied = listing.jobApplicationDate?.let { DateUtil.calculateDaysBetweenDates(it, listing.asAt) } ?: 0
        // Each update replaces the previous content.
        composeView.setContent {
            JobAppliedHeaderTag(
                daysSinceApplied = daysSinceApplied,
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = JobAppliedHeaderSection(ComposeView(context))
    }
}
