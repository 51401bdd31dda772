/*
 * Extension helpers on Listing that decide which jobs-specific UI applies (branding, banner,
 * company page, apply button) and that read named entries from the listing's attribute list. The
 * attribute lookups match names without regard to case, except isApplyOnline, which needs an exact
 * "apply_online". A missing attribute gives false, null or an empty string, depending on the
 * helper.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.Bundle

import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence

fun Listing.shouldShowJobsBranding(): Boolean {
    return ListingUtil.isJobsListing(category) && ListingUtil.hasBranding(this)
}

/**
 * A banner needs branding and a largeBannerURL that is not null, empty or only whitespace.
 */
fun Listing.shouldShowJobsBanner(): Boolean {
    return shouldShowJobsBranding() && !this.branding.largeBannerURL.isNullOrBlank()
}

/**
 * Needs a jobs listing with a non-null prominence other than bronze, and both an agency and an
 * advertiser page address; if any of these is missing, the result is false.
 */
fun Listing.showCompanyPage(): Boolean {
    return isJobsListing
            && searchVisualProminence != null
            && searchVisualProminence != SearchVisualProminence.BRONZE
            && agency != null
            && jobAdvertiserPageURL != null
}

fun Listing.isGoldJobsListing(): Boolean {
    return isJobsListing
            && searchVisualProminence != null
            && searchVisualProminence == SearchVisualProminence.GOLD
}

fun Listing.isBronzeJobsListing(): Boolean {
    return isJobsListing
            && searchVisualProminence != null
            && searchVisualProminence == SearchVisualProminence.BRONZE
}

fun Listing.isApplyOnline(): Boolean {
    return attributes.firstOrNull { it.name == "apply_online" } != null
}

fun Listing.hasApplyOnline(): Boolean {
    return attributes.firstOrNull { it.name.equals("apply_online", ignoreCase = true) } != null
}

fun Listing.hasWebContact(): Boolean {
    return attributes.firstOrNull { it.name.equals("web_contact", ignoreCase = true) } != null
}

fun Listing.hasInstructions(): Boolean {
    return attributes.firstOrNull { it.name.equals("application_instructions", ignoreCase = true) } != null
}

fun Listing.getInstructions(): String? {
    return attributes.firstOrNull { it.name.equals("application_instructions", ignoreCase = true) }?.value
}

fun Listing.getContactName(): String {
    return attributes.firstOrNull { it.name.equals("contact_name", ignoreCase = true) }?.value ?: ""
}

fun Listing.showApplyCTA(): Boolean {
    // A null or empty attribute list returns false; otherwise either an apply-online or a
    // web-contact attribute turns the call to action on.
    val attributes = this.attributes ?: return false
    return  attributes.isNotEmpty() && (hasApplyOnline() || this.hasWebContact())
}

/**
 * The extras carry the listing member's id and nickname, turn the category dialog off, and set the
 * search API extra to the fixed string "0".
 */
fun Listing.createSearchBundle(): Bundle {
    val searchBundle = Bundle()
    searchBundle.putBoolean("EXTRA_START_CATEGORY_DIALOG", false)
    searchBundle.putString("EXTRA_SEARCH_API", "0")
    searchBundle.putString("EXTRA_MEMBER", member.memberId)
    searchBundle.putString("EXTRA_MEMBER_NAME", member.nickname)
    return searchBundle
}
