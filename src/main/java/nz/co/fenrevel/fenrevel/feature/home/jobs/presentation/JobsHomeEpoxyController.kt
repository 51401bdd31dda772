/*
 * Builds the jobs home list from a HomeData snapshot, choosing which stripes appear and in what
 * order. The search filters are added first unless config minimises search. After that the code
 * either shows an empty state and stops, or lays out recommended or similar jobs, the what's-new
 * carousel, applied jobs, searches, and finally closing-soon jobs or their empty state. Config
 * flags, the session's member id and the mutable fields scrollTo and showLoginAndRegisterCta all
 * shape the output. Those fields are read only inside buildModels, so they must be set before data
 * is set or rebuilt.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.model.HomeCallback
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.model.OlympicPromoState
import nz.co.fenrevel.jobs.feature.home.model.PromoTileState
import nz.co.fenrevel.jobs.feature.home.model.isEmpty
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJobStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy.ClosingSoonEmptyStateEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy.ClosingSoonStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy.HomeEmptyStateEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy.SearchesStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy.SearchFiltersEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.ui.AppliedJobsStripeViewState
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.JobsWhatsNewCarouselEpoxyModel_
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.legacy.data.toDisplay
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.recommended.epoxy.RecommendedJobsStripeEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.recommended.epoxy.SimilarJobsStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobsAndProfile

@Instrumented
class JobsHomeEpoxyController(
    private val homeCallback: HomeCallback,
    private val config: JobsSubConfig,
	private val sessionManager: SessionManager
) : TypedEpoxyController<HomeData>() {

    /**
     * Scroll position handed to the searches stripe on each build. Changing it has no effect until
     * the next buildModels.
     */
    var scrollTo: Int = 0

    /**
     * Drives the login CTA on both empty states. When data is empty it also decides the carousel:
     * true hides it.
     */
    var showLoginAndRegisterCta = true
    /**
     * Models appear in the order they are added, so the order of these blocks is the on-screen
     * order.
     */
    override fun buildModels(data: HomeData) {
        if (!config.jobsMinimiseSearch) {
			SearchFiltersEpoxyModel_()
				.id(ID_CONTINUE_SEARCH)
				.searchFiltersData(data.searchFiltersData)
				.callback(homeCallback.searchFiltersCallback)
				.addTo(this)
		}

        // Empty data short-circuits the build: only the filters (if enabled), the carousel (only
        // without the CTA) and the empty state are built.
        if (data.isEmpty()) {
            if (!showLoginAndRegisterCta) {
                JobsWhatsNewCarouselEpoxyModel_()
                    .id(ID_JOBS_WHATS_NEW_CAROUSEL)
                    .callback(homeCallback.jobsWhatsNewCarouselCallback)
                    .display(data.jobProfile.toDisplay())
                    .olympicPromoState(
                        OlympicPromoState(
                            config.olympicPromoEnabled,
							data.jobProfile.tier is JobProfileTierGold),
						)
                    .promoState(
                        PromoTileState(
                            enabled = config.jobsHomePromoEnabled,
                            hasOpenLink = config.jobsHomePromoOpenLink.isNotBlank(),
                            imageLink = config.jobsHomePromoImageLink,
                            heroText = config.jobsHomePromoHeroText
                        )
                    )
                    .addTo(this)
            }

            HomeEmptyStateEpoxyModel_()
                .id(ID_HOME_EMPTY_STATE)
                .showLoginCta(showLoginAndRegisterCta)
                .callback(homeCallback.homeEmptyStateCallback)
                .addTo(this)
            return
        }

		// Similar jobs need the per-member config switch and at least one similar listing. When
		// there is no session summary, a null memberId is passed to the switch.
		val showSimilarJobs = config.isJobsHomeSimilarJobsEnabled(
			sessionManager.summary?.memberId) &&
				data.similarJobs?.similarListings?.isNotEmpty() == true

		//Recommended jobs and profile component
		if (data.recommendedJobs?.isEmpty() == false && !showSimilarJobs) {
            // Recommended and similar jobs are mutually exclusive, and similar wins when shown. A
            // negative configured location becomes null, so -1 gives null while 0 or 3 is passed
            // on.
            val profileCtaLocation = config.takeIf {
                it.recommendedJobsProfileCTALocation >= 0
            }?.recommendedJobsProfileCTALocation
            RecommendedJobsStripeEpoxyModel_()
                .id(ID_RECOMMENDED_JOBS)
                .recommendedJobsAndProfile(
                    RecommendedJobsAndProfile(
                        recommendedJobs = data.recommendedJobs,
                        profile = data.jobProfile
                    )
                )
                .profileCTALocation(
                    profileCtaLocation
                )
                .callback(homeCallback.recommendedJobsStripeCallback)
                .addTo(this)
        }

		if (showSimilarJobs) {
			// Title comes from the first applied job; it is empty when appliedJobs is null or
			// empty.
			SimilarJobsStripeEpoxyModel_()
				.similarJobs(data.similarJobs)
				.id(ID_SIMILAR_JOBS)
				.title(data.appliedJobs?.firstOrNull()?.title ?: "")
				.callback(homeCallback.similarJobsStripeCallback)
				.addTo(this)
		}

        // Uses the same id as the empty-branch carousel, but here it is always added because that
        // branch has already returned.
        JobsWhatsNewCarouselEpoxyModel_()
            .id(ID_JOBS_WHATS_NEW_CAROUSEL)
            .callback(homeCallback.jobsWhatsNewCarouselCallback)
            .display(data.jobProfile.toDisplay())
            .olympicPromoState(
                OlympicPromoState(
                    config.olympicPromoEnabled,
					data.jobProfile.tier is JobProfileTierGold,
				))
            .promoState(
                PromoTileState(
                    enabled = config.jobsHomePromoEnabled,
                    hasOpenLink = config.jobsHomePromoOpenLink.isNotBlank(),
                    imageLink = config.jobsHomePromoImageLink,
                    heroText = config.jobsHomePromoHeroText
                )
            )
            .addTo(this)

        // applied jobs component
        if (data.appliedJobs?.isNotEmpty() == true) {
            // The stripe gets the card cap and the closing-soon flag days from config, plus the
            // full applied list, and applies them itself.
            AppliedJobStripeEpoxyModel_()
                .id(ID_APPLIED_JOBS)
                .viewState(
                    AppliedJobsStripeViewState(
                        maxAppliedJobs = config.maxAppliedJobsStripeCards,
                        closingSoonFlagDays = config.fomoFlagClosingSoonDays,
						appliedJobs = data.appliedJobs))
                .callback(homeCallback.appliedJobCallback)
                .addTo(this)
        }

		//Searches component
		if (data.searches?.isNotEmpty() == true) {
			// The id is the list's string form, so a change that alters toString gives a new id
			// and Epoxy treats the stripe as a new model. Items are copied before being handed to
			// the model.
			SearchesStripeEpoxyModel_()
				.id(data.searches.toString())
				.searches(data.searches!!.map { it.copy() })
                .stripeSearchesCallback(homeCallback.stripeSearchesCallback)
                .scrollTo(scrollTo)
                .addTo(this)
        }

        // When closing-soon jobs exist, their stripe is the last model and the method returns.
        // closingSoonCallBack is non-null-asserted here and below, so it must be set before any
        // non-empty build.
        if (data.closingSoonJobs?.isNotEmpty() == true) {
            ClosingSoonStripeEpoxyModel_()
                .id(ID_CLOSING_SOON_JOBS)
                .closingSoonJobs(data.closingSoonJobs!!)
                .callback(homeCallback.closingSoonCallBack!!)
                .addTo(this)
            return
        }

        // Reached only when closingSoonJobs is null or empty.
        ClosingSoonEmptyStateEpoxyModel_()
            .id(ID_CLOSING_SOON_JOBS_EMPTY_STATE)
            .showLoginCta(showLoginAndRegisterCta)
            .callback(homeCallback.closingSoonCallBack!!)
            .addTo(this)
    }

    /**
     * Fixed model ids for every stripe except searches. Each is added at most once per build,
     * which keeps ids unique within that build.
     */
    companion object {
        private const val ID_HOME_EMPTY_STATE = "home_empty_state"
        private const val ID_JOBS_WHATS_NEW_CAROUSEL = "jobs_whats_new_carousel"
        private const val ID_APPLIED_JOBS = "applied_jobs"
        private const val ID_CLOSING_SOON_JOBS = "closing_soon_jobs"
        private const val ID_CLOSING_SOON_JOBS_EMPTY_STATE = "closing_soon_jobs_empty_state"
        private const val ID_CONTINUE_SEARCH = "continue_search"
        private const val ID_RECOMMENDED_JOBS = "recommended_jobs"
        private const val ID_SIMILAR_JOBS = "similar_jobs"
    }
}
