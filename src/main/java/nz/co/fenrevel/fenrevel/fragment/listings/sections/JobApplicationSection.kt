/*
 * A listing-details view holder whose Compose slot draws the jobs apply call to action and reports
 * the chosen route through ApplyForJobClickListener. updateView works out quick apply, days since
 * listing and days until closing, and reads two thresholds from the remote config. It then sets
 * all of these as the slot's content. onApplyForJobClicked maps the Compose callback's ApplyVia
 * value onto one listener method.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsJobApplicationSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.ApplyVia
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.JobsCTAContent
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Date

/**
 * The apply call to action of a jobs listing. A listing that names an advertiser website
 * ("web_contact") is applied for there; any other is applied for in the app.
 */
class JobApplicationSection(
    private val binding: CellListingDetailsJobApplicationSectionBinding,
    private val applyForJobClickListener: ApplyForJobClickListener,
    private val appConfig: RemoteConfig,
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    /**
     * One method per ApplyVia value; each tap calls exactly one of them.
     */
    interface ApplyForJobClickListener {
        fun onApplyViaApp()
        fun onApplyViaAdvertiser()
    }

    init {
        // Set once here so the composition is disposed with the view tree's lifecycle, not on
        // detach.
        binding.jobsApplySection
            .setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) {
        val isQuickApply = ListingUtil.findAttributeValue(listing, "web_contact").isNullOrEmpty()
        // One Date is shared by both counts, so they measure from the same instant.
        val now = Date()
        // Without a start date the listing counts as listed 0 days ago; this count is what goes in
        // as applicantCount.
        val daysSinceListed = listing.startDate?.let { DateUtil.calculateDaysBetweenDates(it, now) } ?: 0
        // Without an end date daysUntilClosing is -1, which the content receives as is, alongside
        // closingSoonThreshold.
        val daysUntilClosing = listing.endDate?.let { DateUtil.calculateDaysBetweenDates(now, it) } ?: -1
        // The config is read on each update, so a changed remote value applies the next time the
        // holder is bound.
        val jobsSubConfig = appConfig.jobsSubConfig()

        // Each update replaces the previous content with this listing's values.
        binding.jobsApplySection.setContent {
            JobsCTAContent(
                isQuickApply = isQuickApply,
                applicantCount = daysSinceListed,
                isApplied = listing.hasAppliedForJob(),
                earlyApplicantLimit = jobsSubConfig.fomoFlagEarlyApplicantDays,
                onApplyForJobClicked = ::onApplyForJobClicked,
                closingSoonThreshold = jobsSubConfig.fomoFlagClosingSoonDays,
                daysUntilClosing = daysUntilClosing,
            )
        }
    }

    private fun onApplyForJobClicked(applyVia: ApplyVia) {
        when (applyVia) {
            ApplyVia.APP -> applyForJobClickListener.onApplyViaApp()
            ApplyVia.ADVERTISER -> applyForJobClickListener.onApplyViaAdvertiser()
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            applyForJobClickListener: ApplyForJobClickListener,
            appConfig: RemoteConfig,
        ): JobApplicationSection {
            // Inflated with attachToParent false, so the parent only supplies layout parameters.
            val binding = CellListingDetailsJobApplicationSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return JobApplicationSection(binding, applyForJobClickListener, appConfig)
        }
    }
}
