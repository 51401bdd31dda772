/*
 * Presents the relist bottom sheet: it turns a sheet selection into view callbacks and runs a
 * quick relist of a listing, reporting progress, results and failures to a RelistView. A quick
 * relist goes through the Koru repository when the listing allows it. On a Koru failure it falls
 * back to quickRelistViaTMTM, unless a force-edit error asks the user to edit and relist instead.
 * All routes share one progress-hiding callback that each outcome invokes. Rx subscriptions live
 * in a CompositeDisposable cleared in onDestroy, and setResourceResolver must be called before a
 * failed Rx response needs a localized message.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.hasNotEnoughCredit
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.isNotAuthenticated
import nz.co.fenrevel.fenrevel.util.exceptions.QuickRelistException
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.listing.RelistItem

import retrofit2.Response

import kotlin.coroutines.cancellation.CancellationException

class RelistBottomSheetPresenter(
    private val wrapper: FenreVelWrapper,
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val quickRelistKoruRepository: QuickRelistKoruRepository,
    private val logger: Logger,
    val appConfig: RemoteConfig
) : MVPPresenter<RelistBottomSheetPresenter.RelistView>() {

    /**
     * Null until setResourceResolver is called; it is dereferenced with !! only when a failed
     * response needs an authentication or credit message.
     */
    private var resourceResolver: ResourceResolver? = null

    /**
     * Holds the Rx relist subscriptions so that onDestroy can dispose them and keep callbacks from
     * reaching a destroyed view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shows the progress dialog, then picks a relist route; listing.listingId is required to be
     * non-null for either route.
     */
    suspend fun onQuickRelistClicked(listing: Listing) {
        view?.showProgressDialog(R.string.please_wait)
        // Passed down every route so the dialog is hidden on each outcome: success, fallback,
        // error or cancellation.
        val onProgressFinished: () -> Unit = {
            view?.hideProgressDialog()
        }
        val listingId = listing.listingId

        if (listing.canRelistUsingKoru()) {
            // Relisting with edits needs both this remote flag and the listing's own check; e.g.
            // flag true but listing false gives false, so a force-edit error then falls back to
            // TMTM.
            val canRelistWithEditsUsingKoru =
                    appConfig.sellSubConfig().canRelistWithEditsUsingKoru
            quickRelistViaKoru(
                listingId = listingId!!,
                onProgressFinished = onProgressFinished,
                canRelistWithEditsUsingKoru = listing.canRelistWithEditsUsingKoruSDUI() &&
                    canRelistWithEditsUsingKoru
            )
        } else {
            quickRelistViaTMTM(listingId = listingId!!, onProgressFinished = onProgressFinished)
        }
    }

    private suspend fun quickRelistViaKoru(
        listingId: String,
        onProgressFinished: () -> Unit,
        canRelistWithEditsUsingKoru: Boolean
    ) {
        // relist suspends and returns the new listing id; any other failure goes to the error
        // handler, and the method returns without tracking success.
        val newId = try {
            quickRelistKoruRepository.relist(listingId)
        } catch (cancellation: CancellationException) {
            onProgressFinished()
            throw cancellation
        } catch (throwable: Throwable) {
            koruQuickRelistErrorHandler(
                listingId = listingId,
                onProgressFinished = onProgressFinished,
                throwable = throwable,
                canRelistWithEditsUsingKoru = canRelistWithEditsUsingKoru
            )
            return
        }
        // The view navigates to the new listing before the dialog is hidden, and success is
        // tracked only after both steps.
        view?.viewRelistedItemOnKoru(newId)

        onProgressFinished()
        analytics.track(Event.QuickRelist(newId))
    }

    /**
     * Uses the first Koru error to choose between the edit-and-relist dialog and a TMTM retry,
     * then records the failure in both cases.
     */
    private fun koruQuickRelistErrorHandler(
        listingId: String,
        onProgressFinished: () -> Unit,
        throwable: Throwable,
        canRelistWithEditsUsingKoru: Boolean
    ) {
        // A throwable that is not a KoruErrors yields null here, so the errorId check fails and
        // the TMTM fallback runs.
        val koruErrors = (throwable as? KoruErrors)
        val firstError = koruErrors?.errors?.firstOrNull()
        val errorId = firstError?.extensions?.errorId
        // Only this error id, with edits allowed, shows the dialog; progress is hidden here
        // because no further relist runs.
        if (errorId == "FailedListingImportForceEditRelist" && canRelistWithEditsUsingKoru) {
            onProgressFinished()
            view?.showNavigateToEditAndRelistOnKoruDialog(firstError?.extensions?.userMessage, TAG)
        } else {
            quickRelistViaTMTM(listingId, onProgressFinished)
        }

        // Prefers the first Koru error's message, then the throwable's message, then a fixed text.
        val currentMessage = firstError?.message ?: throwable.message ?: "Failed to relist on koru"
        analytics.track(
            Event.SellProcess.QuickRelistFailure(
                listingId = listingId,
                reason = "$currentMessage; fallback to relist on TM.TM"
            )
        )
        logger.logException(Log.ERROR, TAG, throwable)
    }

    /**
     * Relists without edits through the selling API observable; the request runs on the io
     * scheduler and results are handled on the main thread.
     */
    private fun quickRelistViaTMTM(
        listingId: String,
        onProgressFinished: () -> Unit
    ) {
        try {
            // toLong throws NumberFormatException for a non-numeric id, caught below.
            val relistItemParam = RelistItem(listingId.toLong(), true)
            // Added to disposables so onDestroy can stop a pending request from calling back.
            disposables.add(
                wrapper.sellingApiRx
                    .flatMap { it.relistAnItemWithoutEditsRx(relistItemParam) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            onProgressFinished()

                            val successResponse = response?.body()
                            if (successResponse == null) {
                                logger.log(Log.INFO, TAG, "Quick relist response body is null")
                                return@subscribe
                            }

                            logger.log(Log.INFO, TAG, response.toString())

                            if (successResponse.isSuccess && view != null) {
                                // A success needs a returned listingId to open the new item and
                                // track it; a missing id is only logged.
                                if (successResponse.listingId != null) {
                                    view?.viewRelistedItem(successResponse.listingId)
                                    analytics.track(
                                        Event.QuickRelist(listingId = successResponse.listingId!!)
                                    )
                                } else {
                                    logger.logException(
                                        Log.ERROR,
                                        TAG,
                                        QuickRelistException("Quick relist listingId is null")
                                    )
                                }
                            } else {
                                // Picks the user message in priority order: authentication, then
                                // credit, then the server description, else empty. The first two
                                // fill "Quick Relist" into a resource string and need
                                // setResourceResolver to have been called.
                                val message = when {
                                    successResponse.isNotAuthenticated() -> {
                                        String.format(
                                            resourceResolver!!.getString(
                                                R.string.topup_must_authenticate_action
                                            ),
                                            "Quick Relist"
                                        )
                                    }
                                    successResponse.hasNotEnoughCredit() -> {
                                        String.format(
                                            resourceResolver!!.getString(R.string.topup_must_credit_action),
                                            "Quick Relist"
                                        )
                                    }
                                    successResponse.description != null -> successResponse.description
                                    else -> ""
                                }

                                // Blank messages, such as the empty default, are logged rather
                                // than shown, and no failure is tracked for them.
                                if (message.isNullOrBlank()) {
                                    logger.logException(
                                        Log.ERROR,
                                        TAG,
                                        QuickRelistException("Quick relist error message is null")
                                    )
                                } else {
                                    view?.showErrorMessage(message)
                                    analytics.track(
                                        Event.SellProcess.QuickRelistFailure(
                                            listingId = listingId,
                                            reason = message
                                        )
                                    )
                                    // The same failure is also recorded through instrumentation,
                                    // with the same id and reason as the analytics event.
                                    instrumentationProvider.track(
                                        InstrumentationEvent.SellProcess.QuickRelistFailure(
                                            listingId = listingId,
                                            reason = message
                                        )
                                    )
                                }
                            }
                        },
                        {
                            // Stream errors go to the view's API error handler with no Response.
                            handleApiError(null, it)
                            onProgressFinished()
                        }
                    )
            )
        } catch (ex: NumberFormatException) {
            // Reached when the id is not numeric: it is reported like an API error with no
            // response, and progress is hidden because no request was started.
            ex.printStackTrace()
            handleApiError(null, ex)
            onProgressFinished()
        }
    }

    private fun handleApiError(response: Response<*>?, error: Throwable?) {
        view?.handleApiError(response, error)
    }

    override fun onDestroy() {
        // Disposes pending Rx relists only; a Koru relist runs in the caller's coroutine and is
        // not stopped here.
        disposables.clear()
    }

    fun setResourceResolver(resourceResolver: ResourceResolver) {
        this.resourceResolver = resourceResolver
    }

    fun onRelistItemSelected(itemType: ItemType) {
        // Forwards a sheet selection to the matching view callback; any other ItemType value does
        // nothing.
        when (itemType) {
            ItemType.QUICK_RELIST -> view?.onQuickRelistClicked()
            ItemType.EDIT_LISTING -> view?.onEditListingClicked()
            else -> {}
        }
    }

    companion object {
        private const val TAG = "RelistBottomSheetPresenter"
    }

    /**
     * Callbacks the presenter drives; every call goes through the nullable view, so calls are
     * dropped while no view is attached.
     */
    interface RelistView : MVPView {
        fun onQuickRelistClicked()
        fun onEditListingClicked()
        fun showProgressDialog(message: Int)
        fun hideProgressDialog()
        fun viewRelistedItem(itemId: String?)
        fun viewRelistedItemOnKoru(listingId: String)
        fun handleApiError(response: Response<*>?, error: Throwable?)
        fun showErrorMessage(message: String)
        fun showNavigateToEditAndRelistOnKoruDialog(errorMessage: String?, tag: String)
    }
}
