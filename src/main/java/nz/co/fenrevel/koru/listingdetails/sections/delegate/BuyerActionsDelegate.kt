/*
 * Builds and updates the buyer actions section of a listing details screen. When new listing data
 * arrives, onNewKoruData rebuilds the section state from that listing alone, turning its
 * fixed-price-offer metadata into an action whose click runs onRequestFixedPriceOffer. That method
 * marks the section as loading and calls the repository on the IO dispatcher. It then clears
 * loading, and on success it also drops the offer action and reloads the listing. Exceptions
 * thrown in the launched coroutine go to a handler that clears loading and logs them.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.buyeractions.BuyerActionMetaData
import nz.co.fenrevel.buyeractions.BuyerActionType
import nz.co.fenrevel.buyeractions.BuyerActionsUiData
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.logging.api.Logger

internal class BuyerActionsDelegate(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ListingDetailsRepository,
    private val logger: Logger
) : SectionDelegate<BuyerActionState>() {

    override val sectionType = Section.BuyerActionsSection
    override val sectionStateClass = BuyerActionState::class.java

    private val tag = "BuyerActionsDelegate"

    internal fun onRequestFixedPriceOffer() {
        withSectionState {
            // Loading is set before the coroutine starts so the section shows progress at once;
            // with null data the copy keeps data null.
            setSectionState {
                copy(
                    data = data?.copy(
                        isLoading = true
                    )
                )
            }
            // Without this handler a thrown repository error would leave isLoading stuck at true.
            val handler = CoroutineExceptionHandler { _, exception ->
                setSectionState {
                    copy(
                        data = data?.copy(
                            isLoading = false
                        )
                    )
                }
                logger.logException(Log.ERROR, tag, exception)
            }
            viewModelScope.launch(handler) {
                val result = withContext(ioDispatcher) {
                    repository.requestFixedPriceOffer(listingId)
                }
                // A false result is a failure that did not throw, so only loading is cleared and
                // the offer action stays in the list.
                if (!result) {
                    logger.log(Log.DEBUG, tag, "onRequestFixedPriceOffer : request has failed")
                    setSectionState {
                        copy(
                            data = data?.copy(
                                isLoading = false
                            )
                        )
                    }
                } else {
                    // The offer was requested, so its action is removed from the list
                    setSectionState {
                        // filterNot drops every entry of this type; a null action list becomes
                        // empty through orEmpty below.
                        val actions = data?.summaryActions?.filterNot {
                            it.actionType == BuyerActionType.REQUEST_FIXED_PRICE_OFFER
                        }
                        copy(
                            data = data?.copy(
                                summaryActions = actions.orEmpty(),
                                isLoading = false
                            )
                        )
                    }
                    // The reload runs only after the local state already shows the action removed.
                    withContext(ioDispatcher) {
                        repository.reload(listingId)
                    }
                }
            }
        }
    }

    /**
     * prevSectionData and actions are ignored, so any local change such as a removed action is
     * replaced by what the new listing reports.
     */
    override fun onNewKoruData(
        prevSectionData: BuyerActionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ) = sectionState(koruListing)

    internal fun sectionState(koruListing: GetListingQuery.Listing) = BuyerActionState(
        data = BuyerActionsUiData(
            summaryActions = buildActionList(koruListing)
        ),
        listing = koruListing
    )

    private fun buildActionList(koruListing: GetListingQuery.Listing): List<BuyerActionMetaData> {
        val listingActions = koruListing.listingActionMetadata
        val actionsList = mutableListOf<BuyerActionMetaData>()

        // The action is added only when the listing carries this metadata; a null isValid counts
        // as false.
        listingActions.listingActionMetadata.requestFixedPriceOfferOnListing?.let { item ->
            actionsList.add(BuyerActionMetaData(
                actionType = BuyerActionType.REQUEST_FIXED_PRICE_OFFER,
                isValid = item.isValid ?: false,
                isAllowed = item.isAllowed,
                onClick = ::onRequestFixedPriceOffer
            ))
        }

        return actionsList.toList()
    }
}
