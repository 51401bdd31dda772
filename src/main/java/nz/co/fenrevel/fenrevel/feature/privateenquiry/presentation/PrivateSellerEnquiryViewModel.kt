/*
 * Runs an enquiry form for a listing. The constructor seeds state from the passed vehicle and
 * finance data. For dealer listings it also prefills contact details from the session. In the
 * background it fetches the listing, which is used for analytics and a formatted loan amount.
 * submitForm sends the email through the repository on the IO dispatcher and maps each Async
 * result into progress flags and a one-shot uiEvent, which the UI clears with uiEventConsumed.
 * Opting into finance also starts a rate-URL request and builds partner logo URLs; analytics calls
 * quietly do nothing until _listing has been filled.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import kotlin.text.split
import kotlin.text.trim

@Instrumented
class PrivateSellerEnquiryViewModel(
    private val repo: PrivateSellerEnquiryRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val listingRepository: ListingRepositoryApi,
    val analytics: Analytics,
    val appConfig: RemoteConfig,
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    val listingId: String,
    vehicleDetails: VehicleDetails?,
    financeEstimate: FinanceEstimateState?,
    private val isDealerListing: Boolean,
) : ChassisViewModel<PrivateSellerEnquiryState>(PrivateSellerEnquiryState()) {

    /**
     * Stays null until the init fetch stores a result, and stays null if that fetch yields
     * nothing, so every tracking call checks it first.
     */
    private val _listing = MutableStateFlow<Listing?>(null)

    init {
        setState {
            // The finance form needs both the remote config flag and a non-null estimate, and the
            // contact section is shown only for dealer listings.
            copy(
                vehicleDetails = vehicleDetails,
                showFinanceForm = appConfig.motorsSubConfig().isFinanceToggleInEnquiryFormEnabled && financeEstimate != null,
                financeEstimateState = financeEstimate,
                showPersonalDetailsSection = isDealerListing,
            )
        }
        if (isDealerListing) {
            loadPersonalDetailsData()
        }
        viewModelScope.launch(ioDispatcher) {
            // awaitSingleOrNull gives null when the source completes empty, and only the first
            // component of the result is kept.
            listingRepository.retrieveListingWithCache(listingId, false)
                .awaitSingleOrNull()?.let { _listing.value = it.first }
            _listing.value?.let {
                analytics.track(Screen.ScreenView.SubmitEnquiry(it))
                // The loan amount is only set when a listing arrived, so it keeps the state's
                // default otherwise.
                setState {
                    copy(loanAmount = CurrencyFormatter.formatWithoutCents(it.startPrice))
                }
            }
        }
    }

    private fun loadPersonalDetailsData() {
        val user = sessionManager.summary
        // Missing session data or missing fields become empty strings, so the form always receives
        // four non-null values.
        setState { copy(personalDetails = PersonalDetailsData(user?.firstName ?: "", user?.lastName ?: "", user?.mobilePhoneNumber ?: "", user?.email ?: "")) }
    }

    fun uiEventConsumed() {
        setState { copy(uiEvent = PrivateSellerEnquiryEvent.Uninitialized) }
    }

    fun submitForm(
        message: String,
        sendCopy: Boolean,
        interestedInFinance: Boolean,
        personalDetails: PersonalDetailsData,
    ) {
        withState {
            // Only the dealer path sends contact fields and the General enquiry type; the private
            // path passes null for all five.
            if (showPersonalDetailsSection) {
                sendEmail(
                    message = message,
                    sendCopyToSender = sendCopy,
                    interestedInFinance = interestedInFinance,
                    firstName = personalDetails.firstName,
                    lastName = personalDetails.lastName,
                    emailAddress = personalDetails.email,
                    phoneNumber = personalDetails.phone,
                    enquiryType = EmailRequest.EnquiryType.General,
                )
            } else {
                sendEmail(message, sendCopy, interestedInFinance, null, null, null, null, null)
            }
            // The finance requests start right away and do not wait for the email result or depend
            // on it.
            if (interestedInFinance) {
                sendInfoToDriva()
                loadDrivaLogos()
            }
        }
    }

    private fun sendEmail(
        message: String,
        sendCopyToSender: Boolean,
        interestedInFinance: Boolean,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        enquiryType: EmailRequest.EnquiryType?,
    ) {
        // Clears any earlier result first, then the Loading emission from execute sets inProgress
        // to true.
        setState { copy(inProgress = false, sendEmailState = Async.Uninitialized) }
        suspend {
            repo.submitPrivateSellerEnquiryRequest(
                listingId,
                message,
                sendCopyToSender,
                firstName,
                lastName,
                emailAddress,
                phoneNumber,
                enquiryType,
            )
        }.execute(ioDispatcher) {
            // For example, a success with interestedInFinance true and a blank or missing
            // totalPayment yields Success(true) instead of OpenFinanceScreen.
            if (it is Async.Success) {
                _listing.value?.let { listing ->
                    analytics.track(
                        Event.Enquiry(
                            listing,
                            ListingEnquiryChannel.Email,
                            "Email",
                            if (interestedInFinance) 1 else 0,
                        )
                    )
                }
                if (interestedInFinance && !financeEstimateState?.totalPayment.isNullOrBlank()) {
                    copy(inProgress = false, uiEvent = PrivateSellerEnquiryEvent.OpenFinanceScreen, sendEmailState = it)
                } else {
                    copy(inProgress = false, uiEvent = PrivateSellerEnquiryEvent.Success(interestedInFinance), sendEmailState = it)
                }
            } else if (it is Async.Error) {
                copy(inProgress = false, sendEmailState = it)
            } else if (it is Async.Loading) {
                copy(inProgress = true, sendEmailState = it)
            } else {
                // Uninitialized and any other Async value leave the state as it is.
                this
            }
        }
    }

    fun resetState() {
        setState { copy(sendEmailState = Async.Uninitialized) }
    }

    private fun loadDrivaLogos() {
        val siteUrl = wrapper.environment.websiteUrl
        viewModelScope.launch(ioDispatcher) {
            // For example, a config value of " a.png, b.png" is trimmed and split into "a.png" and
            // " b.png". Each part is trimmed and prefixed with siteUrl and DRIVA_LOGO_PATH, so
            // siteUrl must end with a slash.
            setState {
                copy(
                    drivaDetails = DrivaDetails(
                        darkModeDrivaBrands = appConfig.motorsSubConfig().drivaBrandDarkLogos.trim().split(',').map { "$siteUrl$DRIVA_LOGO_PATH${it.trim()}" },
                        lightModeDrivaBrands = appConfig.motorsSubConfig().drivaBrandLightLogos.trim().split(',').map { "$siteUrl$DRIVA_LOGO_PATH${it.trim()}" },
                        drivaLogoDark = "${siteUrl}images/frend/motors/driva-powered-by-logo-dark-mode.png",
                        drivaLogoLight = "${siteUrl}images/frend/motors/driva-powered-by-logo-light-mode.png",
                    )
                )
            }
        }
    }

    private fun sendInfoToDriva() {
        suspend {
            repo.getDrivaRateUrl(listingId)
        }.execute(ioDispatcher) { copy(drivaDetails = drivaDetails.copy(drivaLeadUrlResponse = it)) }
    }

    fun onClickFinanceWebsite() {
        setState { copy(uiEvent = PrivateSellerEnquiryEvent.OpenWebsite(appConfig.motorsSubConfig().financeToggleDescriptionUrl)) }
    }

    fun onClickDrivaFeeLink() {
        withState {
            // Without an estimate there is no fees URL, so no event is raised.
            val estimate = financeEstimateState ?: return@withState
            setState { copy(uiEvent = PrivateSellerEnquiryEvent.OpenWebsite(estimate.termsAndFeesUrl)) }
        }
    }

    fun onClickGetMyRate() {
        _listing.value?.let {
            // Tracks the rate button with the "clicked" action, and only once the listing has
            // loaded.
            analytics.track(Event.DrivaFinanceSellerModal(it, "clicked", "consumer_finance_offer_screen"))
        }
    }

    fun aboutThisEstimateExpanded() {
        _listing.value?.let {
            // Tracks the same modal event as onClickGetMyRate, with the "applied" action instead.
            analytics.track(Event.DrivaFinanceSellerModal(it, "applied", "consumer_finance_offer_screen"))
        }
    }

    companion object {
        /**
         * Relative to the environment's website URL, and joined to it without an extra separator.
         */
        const val DRIVA_LOGO_PATH = "images/frend/motors/driva-partner-logos/"
    }
}
