/*
 * Builds the buy-now section's state from listing query data through the mapper, and handles
 * clicks on the section. When Buy Now is clicked and the current action is VisibleWithError, the
 * code sets a flag in the state to show the error. For any other action, it emits a buy-now
 * navigation event if the session is initialised, and otherwise emits a login event.
 * errorDialogData turns the first error message into dialog data. A "MustAuthenticateForPurchase"
 * error gets a learn-more button that opens the stored URL and then dismisses the dialog. The
 * companion decides whether the section is shown at all.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.events.BuyNowNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.Login
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.extensions.getActionState
import nz.co.fenrevel.koru.listingdetails.model.Action
import nz.co.fenrevel.koru.listingdetails.model.ErrorDialogData
import nz.co.fenrevel.koru.listingdetails.model.hasBuyNowOption
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBuyNowMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.session.api.SessionManager

class BuyNowSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val mapper: DefaultBuyNowMapper,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
) : SectionDelegate<BuyNowSectionState>() {
    override val sectionType = Section.BuyNowSection
    override val sectionStateClass = BuyNowSectionState::class.java

    /**
     * The previous state is ignored, so each new listing rebuilds the state and
     * showActionErrorMessage falls back to its default of false.
     */
    override fun onNewKoruData(
        state: BuyNowSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata,
    ) = BuyNowSectionState(
        data = koruListing.toBuyNowSectionUiState(),
        action = actions.toActionState(koruListing),
        mustAuthenticateForPurchaseUrl = koruListing.toMustAuthenticateForPurchaseUrl(),
    )

    fun onBuyNowClicked() =
        withSectionState { state ->
            viewModelScope.launch(ioDispatcher) {
                // A null action is not VisibleWithError, so it takes the else branch and goes on
                // to navigation.
                when (state.action) {
                    is Action.VisibleWithError -> setSectionState {
                        copy(showActionErrorMessage = true)
                    }
                    else -> {
                        if (sessionManager.isSessionInitialised) {
                            navigationEventStore.emit(BuyNowNavigationEvent.BuyNow(listingId))
                        } else {
                            navigationEventStore.emit(Login(304))
                        }
                    }
                }
            }
        }

    fun onAddToCartClicked() = Unit

    /**
     * Only the error flag changes, and copy keeps every other field.
     */
    fun onDismissErrorMessageDialog() =
        setSectionState {
            this.copy(
                showActionErrorMessage = false,
            )
        }

    /**
     * With no stored URL nothing is emitted, but the dialog is still dismissed. The emit runs on
     * viewModelScope without ioDispatcher.
     */
    private fun openMustAuthenticateForPurchaseLink() =
        withSectionState {
            it.mustAuthenticateForPurchaseUrl?.run {
                viewModelScope.launch { navigationEventStore.emit(BuyNowNavigationEvent.OpenUrl(this@run)) }
            }
            onDismissErrorMessageDialog()
        }

    /**
     * The local var is set inside the lambda, so the method returns null unless withSectionState
     * runs the block before it returns.
     */
    fun errorDialogData(): ErrorDialogData? {
        var errorDialogData: ErrorDialogData? = null

        withSectionState { state ->
            val action = state.action
            errorDialogData = when (action) {
                is Action.VisibleWithError -> {
                    // For example, if the first errorId is "MustAuthenticateForPurchase", the
                    // label is R.string.learn_more and the listener opens the link. Any other id,
                    // or a null id, gives a null label and a no-op listener.
                    val (label, listener) =
                        when (action.errorMessages?.firstOrNull()?.errorId) {
                            "MustAuthenticateForPurchase" -> R.string.learn_more to { openMustAuthenticateForPurchaseLink() }
                            else -> null to {}
                        }

                    // If errorMessages is null or empty, the result is null even for
                    // VisibleWithError.
                    action.errorMessages?.firstOrNull()?.run {
                        ErrorDialogData(
                            message = userMessage,
                            positiveOnClick = listener,
                            positiveLabelResId = label,
                            negativeOnClick = { onDismissErrorMessageDialog() },
                        )
                    }
                }
                else -> null
            }
        }

        return errorDialogData
    }

    companion object {
        fun shouldShowBuyNowSection(
            listing: GetListingQuery.Listing,
            actions: GetListingQuery.ActionMetadata,
            isLoggedIn: Boolean,
            isBasicUser: Boolean?,
            isMyListing: Boolean,
        ): Boolean {
            val hasBuyNowPricing = listing.isLive() && listing.hasBuyNowOption()
            // A live listing of the user's own with a buy-now option shows the section whatever
            // the action metadata says.
            if (hasBuyNowPricing && isMyListing) return true

            // A null isBasicUser counts as false.
            val actionState =
                actions.listing.listingBuyNowPurchase?.commonMetadata.getActionState(
                    hasBuyNowPricing,
                    isLoggedIn,
                    isBasicUser == true,
                )

            // The when has no else branch, so it needs Visible, VisibleWithError and Hidden to
            // cover every Action.
            return when (actionState) {
                is Action.Visible,
                is Action.VisibleWithError,
                -> true
                is Action.Hidden -> false
            }
        }
    }

    /**
     * Each of these extensions forwards to the mapper's extension of the same name, and the this@
     * label picks the outer receiver inside mapper.run.
     */
    fun GetListingQuery.ActionMetadata.toActionState(
        koruListing: GetListingQuery.Listing?,
    ): Action? = mapper.run { this@toActionState.toActionState(koruListing) }

    /**
     * The return type is the torvinex BuyNowSectionState, not this package's state class of the
     * same name.
     */
    fun GetListingQuery.Listing.toBuyNowSectionUiState(): nz.co.fenrevel.torvinex.buynow.BuyNowSectionState? =
        mapper.run { this@toBuyNowSectionUiState.toBuyNowSectionUiState() }

    fun GetListingQuery.Listing.toMustAuthenticateForPurchaseUrl(): String? =
        mapper.run { this@toMustAuthenticateForPurchaseUrl.toMustAuthenticateForPurchaseUrl() }
}
