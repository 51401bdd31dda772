/*
 * Drives a dealer finance screen. It paints a listing's vehicle details, dealer branding and
 * either a finance estimate or an error onto a passive View, and reloads the estimate when the
 * inputs or the login state change. viewCreated builds the first screen from the values passed in,
 * or from the estimate or error this presenter kept earlier. calculationInputChanged saves the
 * chosen term and deposit, then refreshEstimate fetches a new estimate and sends it to
 * updateEstimate, or a deposit-too-high error to the error path. Both network calls go into one
 * CompositeDisposable, which onDestroy clears so late results are dropped.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.dealer

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.fenrevel.util.ErrorUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.RequestError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * The lint check for ignored Rx results is suppressed; each subscription below is still kept
 * through addTo.
 */
@SuppressLint("CheckResult")
internal class DealerFinancePresenter(
    private var wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val motorsListingDataSource: MotorsListingDataSource,
    private val webView: TMWebView
) : MVPPresenter<DealerFinancePresenter.View>() {

    /**
     * Holds both Rx subscriptions; onDestroy clears it rather than replacing it, so it can take
     * new subscriptions afterwards.
     */
    private var subscriptions = CompositeDisposable()

    /**
     * Upper bound passed with minDeposit to restrictDepositInput at the end of viewCreated.
     */
    private val maxDeposit: Int = 999999
    /**
     * Read only by viewCreated; nothing in this class reassigns it.
     */
    private var minDeposit: Int = 0

    /**
     * Set by updateEstimate and read by viewCreated and lastKnownTerm, so a recreated view shows
     * the newest estimate instead of the one it was launched with.
     */
    private var lastKnownEstimate: FinanceEstimate? = null
    /**
     * Set only for DEPOSIT_TOO_HIGH responses in refreshEstimate, and cleared by updateEstimate.
     */
    private var lastKnownError: GenericResponse? = null

    /**
     * Stored by viewCreated; until then, refreshEstimate and onLoginSuccess do nothing because
     * both need a non-null listing.
     */
    private var listing: Listing? = null
    private var carDetails: SimpleCarDetails? = null

    fun viewCreated(
        estimate: FinanceEstimate?,
        error: GenericResponse?,
        listing: Listing,
        carDetails: SimpleCarDetails?
    ) {
        this.listing = listing
        this.carDetails = carDetails

        // Once an estimate or error has been kept, it replaces the values passed in
        val hasKnownState = lastKnownEstimate != null || lastKnownError != null
        // Example: with nothing kept, a passed-in error and estimate give errorToDisplay = that
        // error, and takeIf then turns termToDisplay into null.
        val errorToDisplay = if (hasKnownState) lastKnownError else error
        // An error always wins over an estimate; the estimate survives only when there is no error
        // to display.
        val termToDisplay = (if (hasKnownState) lastKnownEstimate else estimate).takeIf { errorToDisplay == null }

        // Only an error with a description reaches this block, but an error without one still
        // suppresses the estimate through takeIf above.
        errorToDisplay?.errorDescription?.let { error ->
            view?.hideFinanceView()
            view?.showError(error)
            // With an error, the picker lists every term except UNKNOWN and selects "60"; no
            // estimate is shown while an error is displayed.
            view?.showTermPicker(
                FinanceTerm.values().filter { it != FinanceTerm.UNKNOWN }.map { it.intValue.toString() },
                "60"
            )
            view?.showWeeklyPayment("N/A")
        }

        // Pre-selects the estimate's own term, as the string form of its intValue.
        termToDisplay?.let { term ->
            view?.showTermPicker(
                FinanceTerm.values().filter { it != FinanceTerm.UNKNOWN }
                    .map { it.intValue.toString() },
                term.term.intValue.toString()
            )

            // Besides filling the fields, this records the estimate as lastKnownEstimate and
            // clears lastKnownError.
            updateEstimate(term)
        }

        // Runs only when no estimate was shown, so a deposit-too-high error sets the deposit field
        // and disables the term picker.
        errorToDisplay?.let(::updateEstimateOnFinanceError)

        updateInputFieldVisibility()

        view?.showVehicleBody(formatVehicleBodyAndMileage(listing))

        view?.showVehicleTitle(formatVehicleTitle(listing, carDetails))

        view?.loadCarPhoto(listing.photos.firstOrNull()?.value?.list)

        view?.showAskingPrice(CurrencyFormatter.format(listing.startPrice))

        // The pitch and the terms below come from the passed-in estimate, not from
        // lastKnownEstimate.
        if (estimate?.pitch.isNullOrEmpty()) {
            view?.hideDealershipDescription()
        } else {
            view?.showDealershipDescription(estimate?.pitch!!)
        }

        val logo = listing.dealership.logo
        val resolvedDealerBackground = listing.dealership?.showroom?.backgroundColour
        val dealerId = listing.dealership.id

        // Branding is loaded only when both the logo and the showroom background colour are
        // present.
        if (logo != null && resolvedDealerBackground != null) {

            view?.loadDealershipBranding(logo, resolvedDealerBackground, dealerId.toString())
        }

        // Dealer-supplied terms take priority; otherwise the generic terms name the dealership; if
        // neither exists, nothing is shown.
        estimate?.termsAndConditions?.let {
            view?.showDealerTermsAndConditions(it)
        } ?: listing.dealership?.name?.let { view?.showTermsAndConditions(it) }

        view?.restrictDepositInput(minDeposit, maxDeposit)
    }

    /**
     * Disposes any in-flight requests so their callbacks never reach the view.
     */
    override fun onDestroy() {
        subscriptions.clear()
    }

    fun isUserLoggedIn(): Boolean = sessionManager.isSessionInitialised

    /**
     * Returns null when no listing is stored yet, otherwise Unit. Now that a session exists, it
     * reloads the estimate and enables the inputs, then resumes the action that asked for login.
     */
    fun onLoginSuccess(action: Action) = listing?.let { listing ->
        refreshEstimate()
        updateInputFieldVisibility()

        when (action) {
            // This action is requested by emailButtonPressed when the user was logged out.
            Action.OpenFianceForm -> view?.showEmailAction(listing)
            Action.None -> Unit
        }
    }

    val lastKnownTerm: FinanceTerm?
        get() = lastKnownEstimate?.term

    /**
     * Precedence: the explicit term, then the term of the last kept estimate, then
     * FinanceTerm.FiveYears.
     */
    fun updateTermPicker(financeTerm: FinanceTerm? = null) {
        (financeTerm ?: lastKnownTerm)?.let { view?.updateTermPicker(it) } ?: view?.updateTermPicker(FinanceTerm.FiveYears)
    }

    /**
     * Inputs are editable only while the session is initialised.
     */
    fun updateInputFieldVisibility() {
        if (sessionManager.isSessionInitialised) {
            view?.enableInputFields()
        } else {
            view?.disableInputFields()
        }
    }

    @SuppressLint("DefaultLocale")
    private fun updateEstimateOnFinanceError(financeError: GenericResponse) {
        // Compares the lower-cased code name, so only deposit_too_high changes anything; other
        // codes leave the view as it is.
        when (financeError.error?.code?.name?.lowercase()) {
            "deposit_too_high" -> {
                view?.showDepositPayment(
                    financeError.error?.errorData?.firstOrNull {
                        it.name?.lowercase() == "deposit"
                    }?.value ?: ""
                )
                view?.disableTermPicker()
            }
        }
    }

    /**
     * The single place a successful estimate is applied; it keeps the estimate, drops any kept
     * error and restores the views that the error path hid.
     */
    private fun updateEstimate(estimate: FinanceEstimate) {
        lastKnownEstimate = estimate
        lastKnownError = null

        view?.hideError()
        view?.showFinanceViews()
        view?.enableTermPicker()

        view?.showWeeklyPayment(CurrencyFormatter.formatWithoutCents(estimate.weeklyPayment))
        view?.showRate(estimate.interestRate)
        view?.showTotalCost(CurrencyFormatter.format(estimate.totalPayment))
        view?.showLoanAmount(CurrencyFormatter.format(estimate.financePayment))
        view?.showLoanAmountTitle(estimate.term)
        view?.showEstablishmentFee(estimate.establishmentFee)
        view?.showBrokerageFee(estimate.brokerageFee)
        view?.showMonthlyFee(estimate.monthlyFee)
        view?.showDepositPayment(estimate.depositPayment.toString())
        view?.showCalculationDescription(estimate.providerName, sessionManager.isSessionInitialised)

        // The fees description needs both interest bounds, so a missing one leaves it unchanged.
        if (estimate.interestMinimum != null && estimate.interestMaximum != null) {
            view?.showFeesDescription(estimate.interestMinimum!!, estimate.interestMaximum!!)
        }

        // Logged-in users get an editable picker set to the estimate's term; logged-out users see
        // the deposit and a read-only term instead.
        if (sessionManager.isSessionInitialised) {
            view?.updateTermPicker(estimate.term)
        } else {
            // A zero or negative deposit shows the placeholder; otherwise the percent is shown,
            // with any fraction dropped by toInt.
            if (estimate.depositPayment > 0) {
                view?.showDepositPercent(estimate.depositPercent.toInt())
            } else {
                view?.showDepositPlaceholder()
            }

            view?.showTermReadOnly(estimate.term.intValue.toString())
        }
    }

    /**
     * A stream error dismisses the whole screen, and that path skips hideLoading; every success
     * response ends with hideLoading.
     */
    fun refreshEstimate() {
        listing?.let {
            motorsListingDataSource.getDealerFinance(it.listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        view?.dismissViewWithGenericError()
                    },
                    onSuccess = { response ->
                        val finance = response.body()
                        if (response.isSuccessful && finance != null) {
                            updateEstimate(finance)
                        } else {
                            // The error body is parsed with the wrapper; a missing body leaves
                            // error null, which falls to the no-change branch.
                            val error = response.errorBody()?.let {
                                ErrorUtil.parseError(it, wrapper)
                            }
                            // Only DEPOSIT_TOO_HIGH is handled; any other failed response keeps
                            // the previous estimate on screen.
                            when (error?.error?.code) {
                                RequestError.ErrorCode.DEPOSIT_TOO_HIGH -> {
                                    updateEstimateOnFinanceError(error)
                                    // With no argument, the picker falls back to the last kept
                                    // estimate's term or FiveYears.
                                    updateTermPicker()
                                    view?.hideFinanceView()
                                    error.errorDescription?.let { view?.showError(it) }
                                    view?.showWeeklyPayment("N/A")
                                    // Kept so that a later viewCreated shows this error instead of
                                    // the values it is given.
                                    lastKnownError = error
                                }
                                else -> {
                                    // Leave view as is
                                }
                            }
                        }

                        view?.hideLoading()
                    }
                ).addTo(subscriptions)
        }
    }

    /**
     * Shows loading first; on success, refreshEstimate hides it, and on failure the error branch
     * hides it itself.
     */
    fun calculationInputChanged(term: FinanceTerm, deposit: Int) {
        view?.showLoading()
        view?.hideKeyboard()

        // Results are moved to the main thread before `showError` or `refreshEstimate` run.
        motorsListingDataSource.updateFinancePreferences(term, deposit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideLoading()
                    view?.showError(it)
                },
                onSuccess = { refreshEstimate() }
            ).addTo(subscriptions)
    }

    /**
     * A logged-out user is sent to login carrying OpenFianceForm, which onLoginSuccess then turns
     * into the email action.
     */
    fun emailButtonPressed(listing: Listing) {
        view?.hideKeyboard()
        if (isUserLoggedIn()) {
            view?.showEmailAction(listing)
        } else {
            view?.showLoginAction(Action.OpenFianceForm)
        }
    }

    /**
     * Does nothing when the dealership has no phone number; otherwise uses the first one.
     */
    fun phoneButtonPressed(listing: Listing) {
        listing.dealership
            ?.phoneNumbers
            ?.firstOrNull()
            ?.let { phoneNumber ->
                view?.hideKeyboard()
                view?.showPhoneAction(phoneNumber, listing)
            }
    }

    /**
     * A null URL is ignored; otherwise the URL opens in a custom tab.
     */
    fun applyOnlinePressed(activity: Activity, applicationUrl: String?) {
        applicationUrl?.let { url ->
            webView.launchCustomTab(
                activity,
                url,
                true
            )
        }
    }

    /**
     * Example: body_style "Sedan" and kilometres "50,000 km" give "Sedan - 50,000 km"; one
     * attribute alone gives just its value; neither gives "".
     */
    fun formatVehicleBodyAndMileage(listing: Listing): String {
        val kilometres = listing.attributes.firstOrNull { attribute -> attribute.name == "kilometres" }
        val bodyStyle = listing.attributes.firstOrNull { attribute -> attribute.name == "body_style" }

        return when {
            kilometres != null && bodyStyle != null -> "${bodyStyle.value} - ${kilometres.value}"
            bodyStyle != null -> bodyStyle.value
            kilometres != null -> kilometres.value
            else -> ""
        }
    }

    /**
     * With car details, the title is "year make model", e.g. "2019 Toyota Corolla"; trim removes
     * only leading and trailing spaces, not blanks between empty parts.
     */
    fun formatVehicleTitle(listing: Listing, carDetailsListing: SimpleCarDetails?): String {
        return if (carDetailsListing == null) {
            listing.title.trim()
        } else {
            "${carDetailsListing.year} ${carDetailsListing.make} ${carDetailsListing.model}".trim()
        }
    }

    /**
     * A null listing or a missing email hides the button.
     */
    fun shouldShowEmailButton(listing: Listing?) = listing?.dealership?.email != null

    /**
     * The button is shown only when the estimate carries an application URL, the same URL
     * applyOnlinePressed opens.
     */
    fun shouldShowApplyOnlineButton(financeEstimate: FinanceEstimate?) = financeEstimate?.applicationUrl != null

    /**
     * Uses the same first-phone-number test as phoneButtonPressed, so the button never appears
     * without a number to call.
     */
    fun shouldShowPhoneButton(listing: Listing?) = listing?.dealership?.phoneNumbers?.firstOrNull() != null

    /**
     * Parcelable, so the pending action can be stored in a Bundle or Intent while login runs.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        data object None : Action

        @Parcelize
        data object OpenFianceForm : Action
    }

    /**
     * The presenter calls this only through the nullable view, so calls made while no view is
     * attached are dropped.
     */
    interface View : MVPView {
        fun disableTermPicker()

        fun enableTermPicker()

        fun enableInputFields()

        fun disableInputFields()

        fun hideFinanceView()

        fun hideLoading()

        fun hideKeyboard()

        fun hideError()

        fun hideDealershipDescription()

        fun dismissViewWithGenericError()

        fun showFinanceViews()

        fun showLoading()

        fun showError(message: String)

        fun showError(error: Throwable)

        fun showWeeklyPayment(payment: String)

        fun showFeesDescription(lowInterestRate: Double, highInterestRate: Double)

        fun showCalculationDescription(dealerName: String, isLoggedIn: Boolean)

        fun showDealershipDescription(description: String)

        fun showRate(rate: Double)

        fun showLoanAmount(amount: String)

        fun showLoanAmountTitle(term: FinanceTerm)

        fun showTotalCost(cost: String)

        fun showEstablishmentFee(establishmentFee: Double)

        fun showBrokerageFee(brokerageFee: Double)

        fun showMonthlyFee(monthlyFee: Double)

        fun showDepositPayment(deposit: String)

        fun showDepositPercent(deposit: Int)

        fun showVehicleBody(body: String)

        fun showVehicleTitle(title: String)

        fun showAskingPrice(askingPrice: String)

        fun showTermPicker(options: List<String>, selectedTerm: String?)

        fun showEmailAction(listing: Listing)

        fun showDealerTermsAndConditions(terms: String)

        fun showTermsAndConditions(providerName: String)

        fun showPhoneAction(phoneNumber: String, listing: Listing)

        fun showLoginAction(action: Action)

        fun updateTermPicker(term: FinanceTerm)

        fun restrictDepositInput(minDeposit: Int, maxDeposit: Int)

        fun showDepositPlaceholder()

        fun loadCarPhoto(photoUrl: String?)

        fun showTermReadOnly(term: String)

        fun loadDealershipBranding(photoUrl: String?, dealerBackgroundColour: String?, dealerId: String)
    }
}
