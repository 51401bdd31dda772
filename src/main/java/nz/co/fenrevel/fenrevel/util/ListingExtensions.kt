/*
 * Extension properties and functions that classify a Listing, derive URLs, video and 3D-view
 * flags, job conversion, ad placement and closing-time text from its fields, several of them
 * driven by RemoteConfig sub-configs. isMarketplaceListing is the fallback class for anything not
 * jobs, motors or property, and isAuction and positionLDPAdAboveSection build on it. Engagement
 * logging builds its request with buildEngagementRequest and then sends it through the wrapper's
 * Rx API on the IO scheduler. No state is kept between calls; every result is computed fresh from
 * the Listing and the config passed in.
 */
@file:JvmName("ListingExtensions")

package nz.co.fenrevel.fenrevel.util

import android.annotation.SuppressLint
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.math.floor
import java.lang.Math.rint
import nz.co.fenrevel.common.util.hasInsideViewKey
import nz.co.fenrevel.common.util.insideViewUrl
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.extensions.listing.property.attributeForName
import nz.co.fenrevel.extensions.listing.property.propertyUrlPath
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.manager.DedicatedAppLinkingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementEventData
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import timber.log.Timber

val Listing.isMarketplaceListing: Boolean
    get() = !isJobsListing && !isMotorsListing && !isPropertyListing

/**
 * A marketplace listing counts as an auction only if it is not buy-now-only and has received a
 * bid, so highestPrice 0.0 means false.
 */
val Listing.isAuction: Boolean
    get() = isMarketplaceListing && !isBuyNowOnly && highestPrice > 0.0

val Listing.exceedPingLimit: Boolean
    // Pinging not allowed on listings with a price above $25,000
    get() =
        buyNowPrice > 25000.0 ||
        startPrice > 25000.0 ||
        reservePrice > 25000.0

@Deprecated("""""")
fun Listing.getUrl(baseUrl: String): String {
    return if (isPropertyListing) {
        baseUrl + propertyUrlPath
    } else {
        baseUrl + shortUrlPath
    }
}

/**
 * Only a non-empty category together with a jobs listing maps to JOBS; every other case, including
 * motors and property, yields UNKNOWN.
 */
val Listing.dedicatedApp: DedicatedAppLinkingManager.FenreVelDedicatedApp
    get() = when {
        category.isNullOrEmpty() -> DedicatedAppLinkingManager.FenreVelDedicatedApp.UNKNOWN
        isJobsListing -> DedicatedAppLinkingManager.FenreVelDedicatedApp.JOBS
        else -> DedicatedAppLinkingManager.FenreVelDedicatedApp.UNKNOWN
    }

private val Listing.shortUrlPath: String
    get() = this.listingId


/**
 * Blank keys count as absent here, whereas hasVideo below only rejects empty keys.
 */
val Listing.hasYoutubeVideo: Boolean
    get() = embeddedContent?.youTubeVideoKey.isNullOrBlank().not()

/**
 * Attributes are matched case-insensitively and a later duplicate overwrites an earlier one, so
 * with both web_contact and apply_online present the last in the list becomes applyUrl.
 */
fun Listing.convertToJobListing(): JobListing {
    var type: String? = null
    var company: String? = null
    var applyOnline: String? = null
    attributes?.forEach { attribute ->
        when {
            attribute.name.equals(other = "type", ignoreCase = true) -> {
                type = attribute.value
            }
            //  The "company" attribute is added as a fall back and will be used if our agency object is null.
            attribute.name.equals(other = "company", ignoreCase = true) -> {
                company = attribute.value
            }
            attribute.name.equals(other = "web_contact", true) ||
                attribute.name.equals(other = "apply_online", ignoreCase = true) -> {
                applyOnline = attribute.value
            }
        }
    }
    // The agency name takes priority and the company attribute is used only when agency or its
    // name is null.
    return JobListing(
        listingId = listingId,
        category = category,
        title = title,
        region = region,
        district = district,
        subTitle = subtitle,
        jobType = type,
        company = agency?.name ?: company,
        seller = seller,
        startDate = startDate,
        endDate = endDate,
        isOnDiscard = null,
        applyUrl = applyOnline
    )
}

@Deprecated("""""")
@SuppressLint("CheckResult")
fun Listing.logEngagementRequest(
    apiWrapper: FenreVelWrapper,
    referringSearchQueryId: String?
) {
    val request = buildEngagementRequest(referringSearchQueryId)
    // Fire-and-forget: the Single from the call is never kept, which is why CheckResult is
    // suppressed, and failures are only logged through Timber.
    apiWrapper.listingEngagementApiRx.flatMap {
        it.logListingEngagementEvent(request)
    }
        .subscribeOn(Schedulers.io())
        .subscribeBy(
            onError = { Timber.e(it) }
        )
}

fun Listing.buildEngagementRequest(referringSearchQueryId: String?) : ListingEngagementLogRequest {
    // The member id is sent only for agency listings; a private seller's id is left null.
    val agencyMemberId = if (agency != null) member?.memberId else null
    return ListingEngagementLogRequest(
        listOf(
            ListingEngagementEvent(
                listingId,
                "enquiry_phone",
                "mobile_app",
                ListingEngagementEventData(agencyMemberId, referringSearchQueryId)
            )
        )
    )
}

val Listing.hasVideo: Boolean
    get() = (hasEmbeddedVideo()
        || embeddedContent?.youTubeVideoKey?.isNotEmpty() == true
        || embeddedContent?.vimeoVideoKey?.isNotEmpty() == true)

val Listing.shouldShowInlineVideo: Boolean
    get() = when {
        // Premium property listings always show the video inline; other property and all
        // marketplace and jobs listings never do.
        isPropertyListing && isPremium -> {
            true
        }
        isMotorsListing -> {
            // The YouTube key is preferred over Vimeo, and the video is shown only if it differs
            // from the dealership's own video, so a listing with no key and no dealership video
            // (null equals null) gives false.
            val embeddedContentKey = embeddedContent?.youTubeVideoKey ?: embeddedContent?.vimeoVideoKey
            embeddedContentKey != dealership?.video?.videoKey
        }
        else -> {
            false
        }
    }

val Listing.hasInsideView: Boolean
    get() = has3DTour() || embeddedContent?.hasInsideViewKey == true

/**
 * Returns an empty string both when there is no inside view and when has3DTour is true but
 * embeddedContent is null.
 */
fun Listing.insideViewUrl(): String {
    return if (hasInsideView) {
        embeddedContent?.insideViewUrl() ?: ""
    } else {
        ""
    }
}

fun Listing.isMotorsCompliantDealerListing(appConfig: RemoteConfig) =
    this.dealership != null && this.isDealerCovidCompliant(appConfig)

fun Listing.isMotorsNonCompliantDealerListing(appConfig: RemoteConfig) =
    this.dealership != null && this.isDealerNonCovidCompliant(appConfig)

/**
 * False whenever the buyer or their memberId is null; ids are compared ignoring case.
 */
fun Listing.isMyListing(buyer: Member?) =
    (buyer?.memberId != null && buyer.memberId.equals(other = member?.memberId, ignoreCase = true))

/**
 * Both the listing attribute and the configured value are lowercased before comparing, and a
 * missing attribute gives null, which never equals the config string.
 */
private fun Listing.isDealerCovidCompliant(appConfig: RemoteConfig): Boolean {
    val covidAttributeValue =
        attributeForName(appConfig.motorsSubConfig().covidAvailabilityAttributeName)
            ?.value
            ?.lowercase(Locale.getDefault())

    val dealerConfigAttributeValue =
        appConfig.motorsSubConfig().dealerIsCompliantAttributeValue
            .lowercase(Locale.getDefault())

    return covidAttributeValue == dealerConfigAttributeValue
}

private fun Listing.isDealerNonCovidCompliant(appConfig: RemoteConfig): Boolean {
    val covidAttributeValue =
        attributeForName(appConfig.motorsSubConfig().covidAvailabilityAttributeName)
            ?.value
            ?.lowercase(Locale.getDefault())

    val dealerConfigAttributeValue =
        appConfig.motorsSubConfig().dealerIsNonCompliantAttributeValue
            .lowercase(Locale.getDefault())

    return covidAttributeValue == dealerConfigAttributeValue
}

/**
 * True when the category starts with any configured categoryMcat prefix and the listing is not
 * property; an empty insurance config gives false.
 */
fun Listing.getShouldHaveInsuranceSection(appConfig: RemoteConfig) =
    appConfig.miscSubConfig()
    .getInsuranceConfig()
    .any {
        this.category.startsWith(it.categoryMcat).and(
            !this.isPropertyListing
        )
    }

fun Listing.positionLDPAdAboveSection(appConfig: RemoteConfig): Int {
    val config = appConfig.adsSubConfig()
    // The first matching branch wins and 0 is returned when the relevant config flag is off or no
    // branch matches.
    return when {
        isJobsListing && config.showJobsLDPmRecAd -> {
            13
        }
        isMotorsListing && config.showMotorsLDPmRecAd -> {
            14
        }
        isMarketplaceListing && config.showMarketplaceLDPmRecAd -> {
            7
        }
        else -> {
            0
        }
    }
}

fun Listing.showMotorBadgeLDP(
    brandNewCarEnabled: Boolean?,
    exDemoCarEnabled: Boolean?
): Boolean {
    // A null flag is treated as disabled; a badge shows only when an enabled flag matches the
    // car's condition.
    if (brandNewCarEnabled == true) {
        newCarInformation?.let {
            if(it.condition == Condition.BRAND_NEW.value){
                return true
            }
        }
    }

    if(exDemoCarEnabled == true ) {
        newCarInformation?.let {
            if(it.condition == Condition.EX_DEMO.value){
                return true
            }
        }
    }

    return false
}

fun Listing.formatClosingTime() : String{
    var closingTimeString = ""
    val asAtTime = getAsAt()?.time
    // Without an as-at time there is nothing to measure from, so an empty string is returned.
    if (asAtTime == null) return closingTimeString

    val secondsLeft = ((endDate.time - asAtTime) / 1000).toInt()
    val hours = floor(secondsLeft / 3600.0).toInt()
    // The division is on Ints, so leftover minutes are truncated before rint; for 5000 seconds
    // left, hours is 1 and minutes is 1400 / 60 = 23, giving "1h 23m".
    val minutes = rint(((secondsLeft - (hours * 3600)) / 60).toDouble()).toInt()
    val seconds = secondsLeft % 60
    closingTimeString = when {
        // Ranges are checked in order: 45 seconds gives "45 secs", 125 gives "2 mins", 20000 gives
        // "5 hours", and a day or more shows the end date as day and month.
        secondsLeft <= 0 ->  "Closed"
        secondsLeft < 60 -> seconds.let {
            if (it == 1) "$it sec" else "$it secs"
        }
        secondsLeft < 3600 -> if (minutes == 1) "$minutes min" else "$minutes mins"
        secondsLeft < 14400 -> "${hours}h ${minutes}m"
        secondsLeft < 86400 -> "$hours hours"
        else -> DateFormatter.format(endDate, "dd MMM")
    }
    return closingTimeString
}
