/*
 * Groups small capability interfaces that SDUI view models can implement: shipping view models, a
 * photo delegate, the current category id, watch-list toggling and keyword search. The nested
 * interfaces do not extend the sealed outer type, so each can be implemented on its own.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState

sealed interface KoruSDUIViewModelContracts {
    interface ShippingProvider {
        val deliveryLocationViewModel: DeliveryLocationViewModel
        val courierCostViewModel: CourierCostViewModel
    }

    interface Photo<S : KoruSDUIState> {
        fun photoDelegate(): PhotoDelegateInterface<S>
    }

    interface CategoryProvider {
        val currentCategoryId: Int?
    }

    interface WatchList {
        /**
         *  @param listingId listing id
         *  @param isOnWatchList is item on watchList
         */
        fun toggleWatchList(
            listingId: String,
            isOnWatchList: Boolean,
        )
    }

    interface KeywordSearch {
        fun startSearching(keyword: String?)
        fun onKeywordSearching(isSearching: Boolean)
    }
}
