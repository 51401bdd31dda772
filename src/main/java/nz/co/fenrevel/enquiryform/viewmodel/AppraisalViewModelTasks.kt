package nz.co.fenrevel.enquiryform.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.enquiryform.data.model.AppraisalFormResponse
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.data.model.EnquiryRequest
import nz.co.fenrevel.wrapper.model.Listing

/*
 * The work behind AppraisalViewModel's user intents, run on its IO dispatcher.
 */

internal fun AppraisalViewModel.navigateToTask(screen: AppraisalScreen) {
    setState { copy(screenState = screen) }
}

/**
 * A blank address clears the appraisal address; the contact info keeps the address either way.
 */
internal fun AppraisalViewModel.setUserAddressTask(address: String?) {
    setState {
        copy(
            contactInfo = (contactInfo ?: ContactInfo()).copy(address = address),
            userAddress = if (address.isNullOrBlank()) Async.Uninitialized else Async.Success(address),
        )
    }
}

/**
 * The contact page has no address field, so the address already held is kept. The details are
 * only stored once an appraisal request succeeds.
 */
internal fun AppraisalViewModel.saveContactInfoAndNavigateTask(contactInfo: ContactInfo) {
    setState {
        copy(
            contactInfo = contactInfo.copy(address = contactInfo.address ?: this.contactInfo?.address),
            screenState = AppraisalScreen.ENQUIRY,
        )
    }
}

/**
 * Emails the listing's agent, saying whether an appraisal is requested too.
 */
internal suspend fun sendEnquiryTask(
    viewModel: AppraisalViewModel,
    oldState: AppraisalState,
    enquiryData: Enquiry,
    requestingAppraisal: Boolean,
): AppraisalFormResponse {
    val listing = requireNotNull(oldState.listing)
    val contactInfo = requireNotNull(oldState.contactInfo)
    return viewModel.repository.sendEnquiry(
        listingId = listing.listingId,
        request = EnquiryRequest(
            message = enquiryData.message,
            firstName = contactInfo.firstName?.trim(),
            lastName = contactInfo.lastName?.trim(),
            emailAddress = contactInfo.email?.trim(),
            phoneNumber = contactInfo.phone?.trim(),
            isAppraisalRequested = requestingAppraisal,
        ),
    )
}

/**
 * Requests the appraisal of the address in state, with the chosen timeframe's text; returns the
 * response with the request sent, so a success can be stored.
 */
internal suspend fun submitAppraisalRequestTask(
    viewModel: AppraisalViewModel,
    listing: Listing,
    oldState: AppraisalState,
    enquiryFormData: Enquiry,
): Pair<AppraisalFormResponse, AppraisalRequest> {
    val contactInfo = oldState.contactInfo
    val request = AppraisalRequest(
        listingId = listing.listingId,
        firstName = contactInfo?.firstName?.trim(),
        lastName = contactInfo?.lastName?.trim(),
        emailAddress = contactInfo?.email?.trim(),
        phoneNumber = contactInfo?.phone?.trim(),
        propertyAddress = oldState.userAddress.invoke() ?: contactInfo?.address,
        sellingTimeframe = viewModel.timeframeOptions.getOrNull(enquiryFormData.timeframe),
        message = enquiryFormData.message,
    )
    return viewModel.repository.requestAppraisal(request) to request
}

/**
 * A listing already on the watchlist is left as it is.
 */
internal suspend fun addToWatchlistSilentlyTask(viewModel: AppraisalViewModel, listing: Listing) {
    viewModel.watchlistUseCase.addToWatchlistSilently(
        listingId = listing.listingId,
        isOnWatchlist = listing.isOnWatchList,
        source = WatchlistOrigin.ListingDetails,
        requestSearchQuery = null,
    )
}
