/*
 * Drives a product details screen through a store: user actions become store events via
 * store.send, or one-off view events via sendViewEvent. The store contract is delegated to
 * storeViewModelDelegate and the seller-selection contract to sellerSelectorViewModel, and the
 * explicit overrides at the end forward to that same object. Construction gives the seller
 * selector viewModelScope, registers ProductDetailsStateObserver on the store, and builds the
 * snack bar feed and the error-handling scope. requestProductDetails then loads the product and
 * its option sets in turn, and the click handlers read the current store state to decide what to
 * emit.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.presentation.SellerCardViewState
import nz.co.fenrevel.productdetails.sellers.presentation.SellerSelectorViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.productdetails.data.ProductDetailsRepository
import nz.co.fenrevel.fenrevel.feature.productdetails.data.toOptionSetState
import nz.co.fenrevel.fenrevel.feature.productdetails.data.toProductState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSelectorStateCreated
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSetChanged
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSetsLoaded
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsLoaded
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsLoading
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.SellerChanged
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager
import nz.co.fenrevel.fenrevel.util.LogUtil

class ProductDetailsViewModel(
    private val repository: ProductDetailsRepository,
    private val snackBarManager: TGSnackBarManager,
    private val sellerSelectorViewModel: SellerSelectorViewModel,
    private val storeViewModelDelegate: ScaffoldStoreViewModelDelegate<
        ProductDetailsState,
        ProductDetailsEvent,
        ProductDetailsViewState,
        ProductDetailsViewEvent
    >
) :
    ViewModel(),
    ScaffoldStoreViewModel<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent>
    by storeViewModelDelegate,
    SellerSelectorViewModel by sellerSelectorViewModel {

    /**
     * Assigned in setUpSnackBarManager during init, so it is set before any call to
     * requestProductDetails can reach it.
     */
    private lateinit var productDetailsScope: CoroutineScope

    init {
        // Seller selector work is tied to viewModelScope, so it is cancelled when this ViewModel
        // is cleared.
        setSellerViewModelScope(viewModelScope)
        // The observer gets the delegate's store, viewModelScope and repository.
        store.observe(
            ProductDetailsStateObserver(
                storeViewModelDelegate.store,
                viewModelScope,
                repository
            )
        )
        setUpSnackBarManager()
    }

    private fun setUpSnackBarManager() {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and null messages are skipped.
            snackBarManager.messages.collect { message ->
                message?.let {
                    sendViewEvent(SnackBarViewEvent(it.alertable))
                }
            }
        }
        // Failures while loading product details are surfaced as snack bar errors
        val errorHandler =
            CoroutineExceptionHandler { _, error ->
                viewModelScope.launch {
                    LogUtil.log(Log.ERROR, "ProductDetailsViewModel", "error from API ${Log.getStackTraceString(error)}")
                    snackBarManager.addErrorMessage(error)
                }
            }

        // Coroutines launched here share viewModelScope's Job, so they are cancelled on clear, and
        // uncaught exceptions reach errorHandler.
        productDetailsScope = viewModelScope + errorHandler
    }

    fun requestProductDetails(productId: Long, searchQueryId: String?) {
        // Once a product is in state, later calls return at once, so the load is not repeated.
        if (store.state.product != null) return
        store.send(ProductDetailsLoading)
        productDetailsScope.launch {
            val productDetails =
                repository.retrieveProductInformation(productId)
            val product = productDetails.toProductState()
            store.send(ProductDetailsLoaded(product))
            // Option sets are requested only after ProductDetailsLoaded is sent, so the product
            // can appear before its options. A failure here leaves that loaded product in state.
            val optionsSets = repository.getProductOptionSets(productId, searchQueryId)
            val optionSets =
                optionsSets.optionsSets.map { it.toOptionSetState() }
            store.send(
                OptionSetsLoaded(
                    optionsSets.defaultOptionSetId,
                    optionSets,
                    searchQueryId
                )
            )
        }
    }

    fun onBuyNowClicked() {
        // Does nothing when no inventory item is selected. The listing id is sent as a string
        // together with the stored searchQueryId.
        store.state.selectedInventoryItem?.let {
            sendViewEvent(NavigateToPurchaseScreen(it.listingId.toString(), store.state.searchQueryId))
        }
    }

    fun onSellerClicked() {
        store.state.selectedInventoryItem?.let {
           // Every seller handler needs both a selected item and a seller on it, otherwise no
           // event is sent.
           it.seller?.let { sellerState ->
                sendViewEvent(OpenSellerDetails(sellerState.member))
            }
        }
    }

    fun onSellerOtherListingsClicked() {
        store.state.selectedInventoryItem?.let {
            it.seller?.let { sellerState ->
                sendViewEvent(OpenSellerListings(sellerState.member))
            }
        }
    }

    fun onSellerFeedbackClicked() {
        store.state.selectedInventoryItem?.let {
            it.seller?.let { sellerState ->
                sendViewEvent(OpenSellerFeedback(sellerState.member))
            }
        }
    }

    fun optionCellClicked(optionType: String) {
        // The store event is sent before navigating, so the selector state is requested before the
        // screen opens.
        store.send(OptionSelectorStateCreated(optionType))
        sendViewEvent(NavigateToOptionsSelector)
    }

    fun optionSelected(optionName: String, value: String) {
        store.send(OptionSetChanged(optionName, value))
    }

    fun onListingSelected(listingId: String) {
        sendViewEvent(OpenListing(listingId, store.state.searchQueryId))
    }

    fun onNavigateUp() {
        sendViewEvent(NavigateToBack)
    }

    fun onChooseSeller() {
        val state = store.state
        // Falls back to 0L when there is no option tree or no selected option set.
        val optionSetId = state.optionSetTree?.getSelectedOptionSet()?.optionSetId ?: 0L
        val selectedInventoryItem = state.selectedInventoryItem
        val bestListingId = state.bestInventoryItem?.listingId
        val searchQueryId = state.searchQueryId
        // Goes through this class's onLoad override, which forwards to sellerSelectorViewModel.
        onLoad(optionSetId, selectedInventoryItem, bestListingId, searchQueryId)
        sendViewEvent(NavigateToSellerSelector)
    }

    fun onSelectSeller(inventoryItem: InventoryItem, searchQueryId: String?) {
        // searchQueryId comes from the caller, not from the current state.
        store.send(SellerChanged(inventoryItem, searchQueryId))
    }

    /**
     * These overrides forward to the same object named in the `by` clause.
     */
    override fun onCardSelectionChanged(sellerCardViewState: SellerCardViewState) {
        sellerSelectorViewModel.onCardSelectionChanged(sellerCardViewState)
    }

    override fun onLoad(
        optionSetId: Long,
        inventoryItem: InventoryItem?,
        bestListingId: Long?,
        searchQueryId: String?
    ) {
        sellerSelectorViewModel.onLoad(optionSetId, inventoryItem, bestListingId, searchQueryId)
    }

    override fun setSellerViewModelScope(scope: CoroutineScope) {
        sellerSelectorViewModel.setSellerViewModelScope(scope)
    }

    companion object
}
