/*
 * Renders the job listing detail screen in Compose inside the app theme and a surface. Nothing in
 * the column is drawn until the listing response is a success. The column then stacks the title,
 * the listed date, applied and strong-candidate notices, details, either applied info or
 * instructions, a similar-jobs carousel, the reference, an ad, the advertiser, media, company and
 * other-listings links, more options and the footer. Remote config flags and the caller's booleans
 * decide which optional sections appear, and every click goes straight to a caller callback. A
 * post-apply similar-jobs dialog sits outside the listing check, so its display depends only on
 * its own response and flags.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.time.Instant
import java.time.temporal.ChronoUnit

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.CandidateMatchingScores
import nz.co.fenrevel.jobs.apply.feature.model.SimilarJobsPostApplyUIO
import nz.co.fenrevel.jobs.apply.feature.postapply.PostApplyDialog
import nz.co.fenrevel.jobs.carousel.JobCarousel
import nz.co.fenrevel.jobs.carousel.cards.BaseMatchingJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.ads.AdvertisementSection
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.ui.JobAppliedInfoBox
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MoreOptionsSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.reference.ReferenceSection
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.AdvertiserView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.CompanyPageView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.DetailsView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.FooterView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.ListedDateSection
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.ListingVideoView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.MoreOptionsView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.OtherListingsView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.PhotoGalleryView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.TitleView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.DetailsSectionConfig
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data.SimilarJobsUIO
import nz.co.fenrevel.fenrevel.util.getContactName
import nz.co.fenrevel.fenrevel.util.getInstructions
import nz.co.fenrevel.fenrevel.util.isApplyOnline
import nz.co.fenrevel.fenrevel.util.shouldShowJobsBranding
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.AgentInformation
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface

@Composable
fun JobsListingContent(
    listingResponse: Async<Listing>,
    agentResponse: Async<AgentInformation>,
    similarJobsResponse: Async<SimilarJobsUIO?>,
    similarJobWatchListStates: Map<String, Boolean>,
    similarJobsPostApplyResponse: Async<SimilarJobsUIO?>,
    detailsSectionConfig: DetailsSectionConfig,
    adRequest: Async<AdDetails>,
    moreOptionsListener: MoreOptionsSection.MoreOptionsListener,
    isApplied: Boolean,
    matchingScores: Async<CandidateMatchingScores>,
    onPhoneNumberClick: (String, String) -> Unit,
    companyPageClick: () -> Unit,
    didNotApplyJobClicked: () -> Unit,
    otherListings: () -> Unit,
    config: RemoteConfig,
    listingMediaCallbacks: ListingMediaCallbacks,
    isOnWatchListValue: Boolean,
    openListing: (String, String?) -> Unit,
    similarJobsOnWatchListClick: (String) -> Unit,
    isPostApply: Boolean,
    onPostApplyDialogDismiss: () -> Unit,
    onPostApplyDialogOpenListing: (String, String?) -> Unit,
    categoryManager: CategoryManager,
    sessionManager: SessionManager,
) {
    FenreVelTheme {
        TGSurface {
            if (listingResponse is Async.Success) {
                val listing = listingResponse()
                // Whole days between the application date and the listing's asAt, taken from
                // DateUtil, or 0 when there is no application date. The applied header tag and the
                // applied info box both use this one value.
                val daysSinceApplied = with(listing) {
                    jobApplicationDate?.let {
                        DateUtil.calculateDaysBetweenDates(it, asAt)
                    } ?: 0
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleView(
                        listing = listing
                    )
                    // Today and yesterday get their own strings, checked in that order. Any other
                    // case uses the days-ago format filled with daysSinceListed.
                    val listedDateString = when {
                        listing.isStartDateToday -> stringResource(id = R.string.listing_listed_today)
                        listing.isStartDateYesterday -> stringResource(id = R.string.listing_listed_yesterday)
                        else -> stringResource(id = R.string.listing_listed_days_ago, listing.daysSinceListed)
                    }
                    // The negative y offset draws the date 16dp higher, closer to the title. An
                    // offset does not change the measured size, so the space below the date stays
                    // as laid out.
                    ListedDateSection(
                        listedDateString = listedDateString,
                        modifier = Modifier.offset(y = (-16).dp)
                    )
                    if (isApplied) {
                        JobAppliedHeaderTag(
                            daysSinceApplied = daysSinceApplied,
                            modifier = Modifier
                                .padding(start = 16.dp)
                        )
                    }
                    // The listing id is a string, so it is parsed to Long before comparing it with
                    // the scores. A non-numeric id parses to null and can then only equal a score
                    // whose listingId is null. The first score with a matching id decides, and a
                    // null isMatching counts as not matching.
                    if (matchingScores is Async.Success) {
                        val listingId = listing.listingId.toLongOrNull()
                        if (matchingScores().data.firstOrNull { score -> score.listingId == listingId }?.isMatching == true) {
                            StrongCandidateInfoBox(
                                showStrongCandidateExplanation = config.jobsSubConfig().showStrongCandidateExplanation
                            )
                        }
                    }
                    // The certified link flag comes from the motors sub-config, not the jobs one.
                    DetailsView(
                        listing = listing,
                        detailsSectionConfig = detailsSectionConfig,
                        showCertifiedLink = config.motorsSubConfig().isCertifiedPreOwnedEnabled
                    )
                    // isApplied chooses between two sections. When true, the applied info box
                    // shows the days since applying and passes the isApplyOnline result as
                    // didApplyErrorMessage. When false, the instructions and contact name are
                    // shown instead.
                    if (isApplied) {
                        JobAppliedInfoBox(
                            didApplyDaysAgo = daysSinceApplied,
                            didApplyErrorMessage = listing.isApplyOnline(),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                        ) {
                            didNotApplyJobClicked()
                        }
                    } else {
                        JobInstructionsView(
                            instructions = listing.getInstructions(),
                            contactName = listing.getContactName(),
                            modifier = Modifier.padding(vertical = 16.dp)
                        )
                    }
                    // A null response value becomes an empty list, so the carousel is left out
                    // entirely.
                    val similarJobs = similarJobsResponse()
                    val similarListings = similarJobs?.similarListings ?: emptyList()
                    if (similarListings.isNotEmpty()) {
                       JobCarousel(carouselTitle = stringResource(R.string.similar_jobs), jobs = similarListings.map {
                           // Watch-list state comes from similarJobWatchListStates when that map
                           // has the id, and only otherwise from the listing's own isWatchListed,
                           // so the caller's map overrides the server value. DAYS.between counts
                           // whole days and truncates: a start date 36 hours ago gives 1. A null
                           // location becomes an empty string.
                           JobCarouselEntry(
                               listingId = it.id,
                               isOnWatchList = similarJobWatchListStates[it.id] ?: it.isWatchListed,
                               logoUrl = it.imageHref,
                               location = it.location ?: "",
                               daysSinceListed = ChronoUnit.DAYS.between(it.startDate, Instant.now()),
                               title = it.title,
                               company = it.company,
                               description = it.description,
                           )
                       }, cardComposable = { modifier, card ->
                        with(card) {
                            // A card click opens the listing with the requestId from the same
                            // similar-jobs response that supplied the carousel.
                            BaseMatchingJobCard(jobCarouselEntry = this, modifier = modifier, onClick = { listingId -> openListing(listingId, similarJobs?.requestId) }, onWatchListClick = similarJobsOnWatchListClick)
                        }
                    })
                    }

                    // Shown only when the listing has a non-null value for this attribute key, and
                    // that value becomes the reference number.
                    ListingUtil.findAttributeValue(listing, "your_reference_#")?.let {
                        ReferenceSection(
                            modifier = Modifier.padding(bottom = 16.dp),
                            referenceNumber = it,
                        )
                    }
                    // The Async ad request is passed as it is, so this section receives the
                    // request in whatever state it is in.
                    AdvertisementSection(
                        adRequest = adRequest,
                        modifier = Modifier.padding(vertical = 16.dp)
                    )
                    AdvertiserView(
                        listing = listing,
                        onPhoneNumberClick = onPhoneNumberClick
                    )

                    // The gallery needs three things: a non-null photo list, at least one photo,
                    // and shouldShowJobsBranding returning true.
                    listing.photos?.let { photos ->
                        if (photos.isNotEmpty() && listing.shouldShowJobsBranding()) {
                            PhotoGalleryView(
                                listing = listing,
                                listingMediaCallbacks = listingMediaCallbacks,
                                config = config
                            )
                        }
                    }
                    // The video view receives the agent response value. A tap on a video is
                    // forwarded unchanged to listingMediaCallbacks.onVideoTapped.
                    ListingVideoView(
                        listing = listing,
                        information = agentResponse(),
                        onPlayVideoClick = { youtubeVideo ->
                            listingMediaCallbacks.onVideoTapped(youtubeVideo)
                        }
                    )
                    // The company page link is controlled by the jobCompanyPageFlag from the jobs
                    // sub-config. A click calls companyPageClick.
                    CompanyPageView(
                        listing = listing,
                        clickListener = {
                            companyPageClick()
                        },
                        showAdvertiserLink = config.jobsSubConfig().jobCompanyPageFlag
                    )
                    OtherListingsView(
                        listing = listing,
                        clickListener = {
                            otherListings.invoke()
                        }
                    )
                    // This writes the caller's watch-list value onto the listing object during
                    // composition, before MoreOptionsView reads the listing, so more options
                    // reflects isOnWatchListValue. The write repeats on every recomposition.
                    listing.setIsOnWatchList(isOnWatchListValue)
                    MoreOptionsView(
                        listing = listing,
                        moreOptionsListener = moreOptionsListener,
                        categoryManager = categoryManager,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    FooterView(listing = listing, Modifier.padding(top = 16.dp))
                    // This flag is read from the listing itself, not from the isApplied parameter.
                    // The 85dp spacer is added at the end of the column only when the listing
                    // reports no application.
                    val hasAppliedForJob = listing.hasAppliedForJob()
                    if (!hasAppliedForJob) {
                        Spacer(modifier = Modifier.height(85.dp))
                    }
                }
            }
            // The dialog appears only when four things hold: the response value is non-null,
            // isPostApply is set, at least one similar listing exists, and showPostApplyScreen is
            // enabled.
            similarJobsPostApplyResponse()?.let {
                if (isPostApply && it.similarListings.isNotEmpty() && config.jobsSubConfig().showPostApplyScreen) {
                    // isApplied picks the pair of image and title: a tick with "application sent"
                    // when true, and a lightbulb with "before you go" when false.
                    PostApplyDialog(
                        imageRes = if (isApplied) R.drawable.tg_circle_tick else R.drawable.ic_lightbulb,
                        titleRes = if (isApplied) R.string.application_sent else R.string.before_you_go,
                        similarJobs = it.similarListings.map {
                            // daysSinceListed uses the same truncated whole-day count as the
                            // carousel. location is passed through without the empty-string
                            // fallback used there.
                            SimilarJobsPostApplyUIO(
                                id = it.id,
                                title = it.title,
                                location = it.location,
                                daysSinceListed = ChronoUnit.DAYS.between(it.startDate, Instant.now()),
                                company = it.company,
                                imageHref = it.imageHref
                            )
                        },
                        limit = config.jobsSubConfig().getSimilarJobsDisplayCount(sessionManager.summary?.memberId),
                        onDismiss = onPostApplyDialogDismiss,
                        openListing = { listingId -> onPostApplyDialogOpenListing(listingId, it.requestId) }
                    )
                }
            }
        }
    }
}
