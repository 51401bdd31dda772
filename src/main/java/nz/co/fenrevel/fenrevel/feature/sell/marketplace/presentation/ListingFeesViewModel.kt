/*
 * Drives the listing fee screen through a store of ListingFeeState. The public methods send
 * events, the store reduces them, and stateMapper turns each resulting state into a
 * ListingFeesViewState that the delegate exposes through LiveData. The initial state holds the
 * manager's template at construction and an empty premium list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager

class ListingFeesViewModel : ViewModel(), ScaffoldStoreViewModel<ListingFeeState, ListingFeeEvent, ListingFeesViewState, Any> {

    private val delegate = ScaffoldStoreViewModelDelegate<ListingFeeState, ListingFeeEvent, ListingFeesViewState, Any>(
            Store(
                    ListingFeeState(
                            ListingTemplateManager.instance.getListingTemplate(),
                            emptyList()
                    )
            ),
            ::stateMapper
    )

    /**
     * Fetches the template from the manager at call time rather than reusing the one captured when
     * the store was built.
     */
    fun loadListingTemplate(isEditMode: Boolean) {
        store.send(ListingTemplateLoaded(ListingTemplateManager.instance.getListingTemplate(), isEditMode))
    }

    fun selectPremium(id: Int) {
        store.send(PremiumSelected(id))
    }

    /**
     * These members forward to the delegate, which owns the store and the LiveData.
     */
    override val store: Store<ListingFeeState, ListingFeeEvent> get() = delegate.store
    override val viewEventLiveData: LiveData<Event<Any>> get() = delegate.viewEventLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<ListingFeesViewState?, ListingFeesViewState>> get() = delegate.viewStateStatefulLiveData
    fun observeViewState(observer: (ListingFeesViewState) -> Unit) = delegate.observeViewState(observer)

    companion object {
        // A stale state, which only a template load produces, maps to ShowListingTemplate using
        // the manager's current template. After a premium selection isStale is false, so only the
        // premiums are emitted.
        fun stateMapper(modelState: ListingFeeState): ListingFeesViewState {
            return if (modelState.isStale) {
                ListingFeesViewState.ShowListingTemplate(ListingTemplateManager.instance.getListingTemplate(), modelState.premiums)
            } else {
                ListingFeesViewState.ShowPremiums(modelState.premiums)
            }
        }
    }
}
