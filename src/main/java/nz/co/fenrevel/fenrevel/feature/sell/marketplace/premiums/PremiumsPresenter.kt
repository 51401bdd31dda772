/*
 * Drives the premiums step of listing an item for sale. It loads the listing template into a
 * PremiumsState, lets the user pick a premium, its relist option and a subtitle, re-prices the
 * listing through PremiumsRepository, checks the balance, then lists the item and logs the result.
 * Nearly every handler changes the shared state and the listing template together, then pushes the
 * whole state to the view. start must succeed before the other handlers run, because they read the
 * lateinit template and state that it sets. The isFeesLoaded and isFeesLoadedError flags gate
 * premium selection and the list action while a fee request is running or has failed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

import android.app.Activity
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.ListItemSuccessDetails
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.PremiumsRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.SellingListingDetails
import nz.co.fenrevel.fenrevel.feature.sell.successfees.successFeeDisclaimer
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.model.SellingListingResponse

/**
 * Holds one presenter per screen, with the view attached through MVPPresenter; every Rx chain
 * observes on the main thread, so state changes happen there.
 */
class PremiumsPresenter(
    private val listingTemplateManager: ListingTemplateManager,
    private val premiumsRepository: PremiumsRepository,
    private val timer: Timer,
    private val marketplaceSubConfig: MarketplaceSubConfig,
    private val sessionManager: SessionManager,
    private val photoHelper: PhotoHelper,
    private val alertables: Alertables
) : MVPPresenter<PremiumsPresenter.View>() {

    /**
     * Owns every subscription, including the current fee request, so onDestroy can cancel them all
     * at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Tracks only the most recent fee request, so loadFees can cancel it before starting another.
     */
    private var feesDisposable: Disposable? = null

    /**
     * Set only by a successful start; a handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listingTemplate: ListingTemplate

    private lateinit var state: PremiumsState

    /**
     * Set from outside this class; when it is true at start, the cached fees are discarded and a
     * fee reload is requested, after which it is cleared.
     */
    var isDirty = false

    /**
     * Is false from the start of a fee request until it succeeds or fails, and selectPremium and
     * selectGoodFor2Relists ignore input while it is false.
     */
    private var isFeesLoaded = false

    private var isFeesLoadedError = false

    private var isPremiumsLoaded = false

    /**
     * Is taken only from the activity state passed to start, and feeds whether the list action may
     * be enabled.
     */
    private var isPhotoUploadFinished = false

    /**
     * Holds at most one result; a later early result overwrites an earlier one.
     */
    private var pendingActivityResult: ActivityResult? = null

    fun start(activityState: PremiumsActivityState) {
        // This flag is set before the template subscription, so the success callback already sees
        // the upload status.
        isPhotoUploadFinished = !activityState.isPhotoUploadInProgress

        listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listingTemplate = it

                val premiums = it.toPremiums()
                // isPremiumsLoaded is still false on the first run here, so a reload keeps the
                // user's subtitle and progress, while the first load builds them from the
                // template.
                val subtitle = if (isPremiumsLoaded) state.subtitle else it.toSubtitle()
                // The first load never enables the action; a reload enables it only if no fee
                // error occurred, nothing is dirty and photos are uploaded.
                val isReadyToList = isPremiumsLoaded && !isDirty && isPhotoUploadFinished && !isFeesLoadedError
                val isInProgress = if (isPremiumsLoaded) state.isInProgress else false
                // Fees already shown are kept only on a clean reload; otherwise a placeholder
                // shows the current balance until fees arrive.
                val premiumFees = if (isPremiumsLoaded && !isDirty) {
                    state.premiumFees
                } else {
                    PremiumFees.Placeholder(balance())
                }

                state = PremiumsState(
                    premiums = premiums,
                    subtitle = subtitle,
                    isActionEnabled = isReadyToList,
                    successFeeDisclaimer = listingTemplate.successFeeDisclaimer(),
                    isInProgress = isInProgress,
                    premiumFees = premiumFees
                )
                view?.show(state)

                // Must be set before the pending result is replayed, or handleActivityResult would
                // queue it again instead of handling it.
                isPremiumsLoaded = true

                pendingActivityResult?.let {
                    handleActivityResult(it.requestCode, it.resultCode, it.data)
                }

                // The view is asked to load fees rather than this method calling loadFees, for
                // example on the first load, when no fees have loaded yet.
                if (!isFeesLoaded || isDirty) {
                    isDirty = false
                    view?.onLoadFeesRequired()
                }
            }, {
                view?.showError(alertables.fromThrowable(it))
            }).addTo(disposables)
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    fun selectPremium(premiumId: Int) {
        // Input is ignored while a fee request is running.
        if (!isFeesLoaded) return

        // Choosing a different premium drops the relist option, so only the premium already on the
        // template keeps its flag.
        if (premiumId != listingTemplate.promotionId) {
            listingTemplate.isHasGoodFor2Relists = false
        }

        val premiums = state.premiums.map {
            if (premiumId == it.id) {
                it.copy(
                    isChecked = true,
                    hasGoodFor2Relists = listingTemplate.isHasGoodFor2Relists
                )
            } else {
                it.copy(
                    isChecked = false,
                    hasGoodFor2Relists = false
                )
            }
        }

        listingTemplate.promotionId = premiumId
        state = state.copy(premiums = premiums)
        view?.show(state)
        // The price depends on the chosen premium, so fees are reloaded through the view.
        view?.onLoadFeesRequired()
    }

    fun selectGoodFor2Relists(premiumId: Int, hasGoodFor2Relists: Boolean) {
        if (!isFeesLoaded) return

        // The relist flag is kept only on the premium that was tapped, and every other premium is
        // cleared.
        val premiums = state.premiums.map {
            if (premiumId == it.id) {
                it.copy(
                    hasGoodFor2Relists = hasGoodFor2Relists
                )
            } else {
                it.copy(
                    hasGoodFor2Relists = false
                )
            }
        }

        // The template records the flag only when the tapped premium is the one already chosen.
        if (premiumId == listingTemplate.promotionId) {
            listingTemplate.isHasGoodFor2Relists = hasGoodFor2Relists
        }

        state = state.copy(premiums = premiums)
        view?.show(state)
        loadFees()
    }

    /**
     * Disables the action and shows placeholder fees, then requests fees for the current template.
     */
    fun loadFees() {
        isFeesLoaded = false
        state = state.copy(
            isActionEnabled = false,
            premiumFees = PremiumFees.Placeholder(balance())
        )
        view?.show(state)

        // Before pricing, a null or empty description is replaced with fixed text, so the template
        // sent to the repository always has one.
        if (listingTemplate.description.isNullOrEmpty()) {
            listingTemplate.description =
                "The seller hasn\u2019t provided a detailed description for this item yet. Please ask a question (or check the existing Q&A) to find out more about this item."
        }

        // CompositeDisposable.remove also disposes the old request, so a slow earlier response
        // cannot overwrite newer fees.
        feesDisposable?.let { disposables.remove(it) }
        // If no response arrives within 20 seconds the request fails with a timeout and goes to
        // onFeesError.
        feesDisposable = premiumsRepository.retrieveFees(listingTemplate)
            .timeout(20, TimeUnit.SECONDS)
            .bodyOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { onFeesLoaded(it) },
                onError = { onFeesError(it) }
            ).addTo(disposables)
    }

    private fun onFeesLoaded(response: SellingListingResponse) {
        isFeesLoaded = true
        isFeesLoadedError = false

        // The action is enabled only once photo upload has finished, even when fees loaded.
        state = state.copy(
            isActionEnabled = isPhotoUploadFinished,
            premiumFees = PremiumFees.Real(
                totalFees = response.totalCost,
                balance = balance(),
                isInsufficientBalance = response.isInsufficientBalance
            )
        )
        view?.show(state)
    }

    private fun onFeesError(throwable: Throwable) {
        // isFeesLoaded is set to true even on failure, so premium selection works again and the
        // user can retry, while isFeesLoadedError keeps the action disabled.
        isFeesLoaded = true
        isFeesLoadedError = true

        state = state.copy(
            isActionEnabled = false,
            isInProgress = false
        )
        view?.show(state)
        view?.showError(alertables.fromThrowable(throwable))
    }

    /**
     * Throws IllegalStateException while fees are still a placeholder. An insufficient-balance
     * flag or a negative balance opens the top-up dialog. Otherwise, positive fees ask for
     * confirmation and zero fees list at once. For example, a balance of 10.0 and fees of 5.0 open
     * the confirm dialog, and fees of 0.0 go straight to onListingReadyToStart.
     */
    fun validateBalance() {
        val totalFees = state.premiumFees as? PremiumFees.Real
            ?: throw IllegalStateException("Expected state totalFees to be instance of TotalFees.Real : $state")
        with(totalFees) {
            if (isInsufficientBalance || balance < 0) {
                view?.showInsufficientBalanceDialog(
                    balance = balance,
                    amountNeeded = this.totalFees,
                    isSuccessFeeApplicable = this.totalFees > 0
                )
            } else if (!(this.totalFees <= 0)) {
                view?.showConfirmListingDialog()
            } else {
                view?.onListingReadyToStart()
            }
        }
    }

    /**
     * Passes at once when no subtitle is wanted.
     */
    fun validateSubtitle() {
        if (!listingTemplate.isSubtitleDesired) {
            view?.onSubtitleValidated()
            return
        }

        val subtitle = listingTemplate.subtitle
        // When a subtitle is wanted but empty, the subtitle is marked in error and shown again
        // instead of continuing, so the view shows the empty field's error.
        if (subtitle.isNullOrEmpty() && state.subtitle != null) {
            state = state.copy(subtitle = state.subtitle!!.copy(isError = true))
            view?.show(state)
        } else {
            view?.onSubtitleValidated()
        }
    }

    /**
     * Marks the screen in progress before the request. throttleFirst passes only the first
     * emission in each 3-second window.
     */
    fun startListing() {
        state = state.copy(isInProgress = true)
        view?.show(state)

        premiumsRepository.listItem(listingTemplate = listingTemplate)
            .throttleFirst(3000, TimeUnit.MILLISECONDS)
            .bodyOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { onListingStarted(it) },
                onError = { onListingStartError(it) }
            ).addTo(disposables)
    }

    private fun onListingStarted(response: SellingListingResponse) {
        // The local selling count is raised only after the listing succeeds.
        sessionManager.incrementSellingCount(1)

        state = state.copy(
            isActionEnabled = false,
            isInProgress = false
        )
        view?.show(state)

        // A response without a listing id fails checkNotNull here.
        val sellingListingDetails = SellingListingDetails(
            totalCost = response.totalCost,
            listingId = checkNotNull(response.listingId)
        )
        view?.apply {
            // Each timer value is divided by 1000 because the view takes seconds; a step that took
            // 4500 gives 4.
            logQuickListStepTime("quickListPhotoPicker", timer.finish("timeManagerTagPhotoPicker") / 1000)
            logQuickListStepTime("quickListExternalPhotoPicker", timer.finish("timeManagerTagExternalPhotoPicker") / 1000)
            logQuickListStepTime("quickListPrice", timer.finish("timeManagerTagPrice") / 1000)
            logQuickListStepTime("quickListAttribute", timer.finish("timeManagerTagAttributes") / 1000)
            logQuickListStepTime("quickListDescription", timer.finish("timeManagerTagDescription") / 1000)
            logQuickListStepTime("quickListStepPremium", timer.finish("timeManagerTagPremiums") / 1000)
            onListingStarted(sellingListingDetails)
        }
    }

    private fun onListingStartError(throwable: Throwable) {
        state = state.copy(
            isActionEnabled = true,
            isInProgress = false
        )
        view?.show(state)
        view?.showError(alertables.fromThrowable(throwable))
    }

    /**
     * Finishes the overall timer and sends the listing log. Cleanup and navigation run in
     * doAfterTerminate, so they happen whether the log succeeds or fails.
     */
    fun logListingStarted(sellingListingDetails: SellingListingDetails) {
        val totalTimeNeeded = timer.finish("timeManagerTagEntireQuickList") / 1000
        val listingId = sellingListingDetails.listingId
        premiumsRepository.prepareLog(
            listingTemplate = listingTemplate,
            isInMarketplaceQuickListExperiment = marketplaceSubConfig.isQuicklistEnabled,
            timeForEntireQuickList = totalTimeNeeded,
            sellingListingDetails = sellingListingDetails,
            successFeeBannerGroup = SuccessFeeBannerGroup.fromConfigValue(marketplaceSubConfig.successFeePromoBannerGroup)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Temporary photo files and the template are cleared before the screen closes, so
                // the next listing starts empty.
                photoHelper.clearFiles()
                listingTemplateManager.reset()
                view?.apply {
                    openListingDetailsPage(listingId = listingId)
                    setResultAndFinish(resultCode = 1421)
                }
            }
            .subscribe({
                view?.logListingStarted(it)
            }, {
                view?.logError(it)
            }).addTo(disposables)
    }

    /**
     * Results that arrive before start has built the state are stored and replayed by start.
     * Unknown request and result codes leave the state unchanged.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isPremiumsLoaded) {
            // We don't have the state set up yet, so no point in trying to update it.
            pendingActivityResult = ActivityResult(requestCode, resultCode, data)
            return
        }

        pendingActivityResult = null
        when (requestCode) {
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    view?.onListingReadyToStart()
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled result re-enables the action and clears the progress flag.
                    state = state.copy(
                        isActionEnabled = true,
                        isInProgress = false
                    )
                    view?.show(state)
                }
                else -> {
                    // Do nothing
                }
            }
            405 -> when (resultCode) {
                1423 -> {
                    requireNotNull(data)
                    // The shortfall is the fee total minus the balance; with 25.0 needed and a
                    // balance of 10.0, the top-up dialog asks for 15.0. A missing extra counts as
                    // 0.0.
                    val needed = data.getDoubleExtra("extra_total_fees", 0.0)
                    // Throws if the session has no summary.
                    val needMore = needed - checkNotNull(sessionManager.summary).balance
                    view?.showTopUpDialog(amount = needMore)
                }
                1424 -> {
                    state = state.copy(
                        isActionEnabled = true,
                        isInProgress = false
                    )
                    view?.show(state)
                }
                else -> {
                    // Do nothing
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Throws if the state has no subtitle. An unchanged text returns early, so repeated callbacks
     * with the same text do nothing.
     */
    fun handleSubtitleTextChanged(s: CharSequence?) {
        val subtitle = checkNotNull(state.subtitle)

        if (subtitle.enteredText == s?.toString()) {
            return
        }

        // The template stores the trimmed text, while the state keeps the raw text for the field.
        listingTemplate.subtitle = s?.trim().toString()
        state = state.copy(
            subtitle = subtitle.copy(
                enteredText = s?.toString(),
                isError = false
            )
        )

        // Fees reload only when the text switches between blank and non-blank: "" to "a" reloads,
        // "a" to "ab" does not.
        if (subtitle.enteredText.isNullOrBlank() != s?.toString().isNullOrBlank()) {
            loadFees()
        }

        view?.show(state)
    }

    /**
     * Toggling the subtitle clears any error and moves the keyboard to match, then reloads fees.
     */
    fun handleSubtitleCheckChange(isChecked: Boolean) {
        listingTemplate.isSubtitleDesired = isChecked

        val subtitle = checkNotNull(state.subtitle)
            .copy(
                isChecked = isChecked,
                isError = false
            )
        state = state.copy(subtitle = subtitle)

        if (isChecked) {
            view?.showKeyboard()
        } else {
            view?.hideKeyboard()
        }

        listingTemplate.isSubtitleDesired = isChecked
        view?.show(state)
        loadFees()
    }

    /**
     * Returns the screen to an idle, listable state after the confirm dialog is dismissed.
     */
    fun handleConfirmListingCancelled() {
        state = state.copy(
            isActionEnabled = true,
            isInProgress = false
        )
        view?.show(state)
    }

    /**
     * Reads the balance from the session summary and throws IllegalStateException, naming the
     * session manager, when there is none.
     */
    private fun balance(): Double {
        return checkNotNull(sessionManager.summary) { "Expected summary to be non-null: $sessionManager" }.balance
    }

    /**
     * Lists the callbacks through which the presenter drives the screen, and the presenter calls
     * each one only through the nullable view, so calls made while detached are dropped.
     */
    interface View : MVPView {
        fun hideKeyboard()

        fun logError(throwable: Throwable)

        fun logListingStarted(details: ListItemSuccessDetails)

        fun logQuickListStepTime(stepName: String, seconds: Long)

        fun onListingReadyToStart()

        fun onListingStarted(sellingListingDetails: SellingListingDetails)

        fun onLoadFeesRequired()

        fun onSubtitleValidated()

        fun openListingDetailsPage(listingId: String)

        fun setResultAndFinish(resultCode: Int)

        fun show(state: PremiumsState)

        fun showConfirmListingDialog()

        fun showError(alertable: Alertable)

        fun showInsufficientBalanceDialog(balance: Double, amountNeeded: Double, isSuccessFeeApplicable: Boolean)

        fun showKeyboard()

        fun showTopUpDialog(amount: Double)
    }

    // Activity result received before the premiums were loaded, replayed once they are.
    private class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

}
