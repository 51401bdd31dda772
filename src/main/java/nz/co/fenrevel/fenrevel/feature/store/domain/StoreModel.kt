/*
 * Turns store-screen events into follow-up events through a chain of RxJava side effects. An
 * InitStore event becomes LoadStore, which fetches the store and emits StoreLoaded or
 * LoadStoreError. A successful StoreLoaded then triggers both the favourite-id lookup and a
 * LoadStripes event. Each LoadStripes fans out into up to six LoadStripe events, one per stripe
 * type, and each of those runs a search that reports LoadStripeSuccess or LoadStripeError. Keyword
 * and category stripes read the latest StoreState search params, so they depend on
 * storeStateObservable having emitted before LoadStripes arrives.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import nz.co.fenrevel.common2.arch.EventModel
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository
import nz.co.fenrevel.fenrevel.feature.store.data.repository.SearchRepository
import nz.co.fenrevel.fenrevel.feature.store.data.repository.StoreRepository
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.FavouriteIdLoaded
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.InitStore
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStore
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStoreError
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStripe
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStripeError
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStripeSuccess
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.LoadStripes
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.StoreLoaded
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent.UpdateStripeTitle
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.ALL_ITEMS
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.CATEGORY
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.CLEARANCE
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.KEYWORDS
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.LATEST_LISTINGS
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe.Type.ON_SALE

/**
 * storeStateObservable is read only through withLatestFrom, so it supplies the current search
 * params without itself triggering any event.
 */
@Instrumented
class StoreModel(
    private val storeRepository: StoreRepository,
    private val membershipRepository: MembershipRepository,
    private val searchRepository: SearchRepository,
    private val categoryRepository: CategoryRepository,
    private val storeStateObservable: Observable<StoreState>
) : EventModel<StoreEvent>() {

    /**
     * Every side effect filters the shared eventObservable by event type, and the events it
     * returns are fed back through publish. This is what lets one step's output, such as
     * LoadStore, drive the next step.
     */
    override fun subscribe(): Disposable = publish(
        getLoadStoreSideEffect(eventObservable.ofType<InitStore>()),
        getLoadStoreResultSideEffect(eventObservable.ofType<LoadStore>()),
        getLoadFavouriteIdResultSideEffect(eventObservable.ofType<StoreLoaded>()),
        getLoadStripesSideEffect(eventObservable.ofType<StoreLoaded>()),
        getLoadKeywordsStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getLoadCategoryStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getUpdateStripeTitleSideEffect(eventObservable.ofType<LoadStripe>()),
        getLoadOnSaleStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getLoadLatestListingStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getLoadAllItemsStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getLoadClearanceStripeSideEffect(eventObservable.ofType<LoadStripes>()),
        getLoadStripeResultSideEffect(eventObservable.ofType<LoadStripe>())
    )

    /**
     * distinct remembers every InitStore seen during this subscription. A repeated InitStore with
     * an equal id is dropped, while a different id starts a new load.
     */
    private fun getLoadStoreSideEffect(observable: Observable<InitStore>): Observable<StoreEvent> = observable
        .distinct()
        .map<StoreEvent> { (memberOrShareId) -> LoadStore(memberOrShareId) }

    /**
     * Failures become LoadStoreError inside the inner flatMap, so one failed request does not end
     * the outer stream. Because flatMap does not cancel earlier requests, several loads can
     * overlap and finish in any order.
     */
    private fun getLoadStoreResultSideEffect(observable: Observable<LoadStore>): Observable<StoreEvent> = observable
        .flatMap { (memberOrShareId) ->
            storeRepository.retrieveStore(memberOrShareId)
                .map<StoreEvent> { response -> StoreLoaded(response) }
                .onErrorReturn { LoadStoreError(it) }
        }

    /**
     * Like the stripes chain, this one filters on isSuccessful, so an unsuccessful store response
     * never reaches the !! outside the inner onErrorReturn, which only covers the profile request.
     */
    private fun getLoadFavouriteIdResultSideEffect(observable: Observable<StoreLoaded>): Observable<StoreEvent> = observable
        .filter { response -> response.response.isSuccessful }
        .map { response -> response.response.body()!! }
        .flatMap { store ->
            membershipRepository.retrievePublicProfile(store.memberId)
                .map { response -> response.body()!! }
                .map<StoreEvent> { profile -> FavouriteIdLoaded(profile.favouriteId) }
                .onErrorReturn { FavouriteIdLoaded(null) }
        }

    /**
     * Unsuccessful responses are filtered out before body()!!, so only a successful store produces
     * LoadStripes.
     */
    private fun getLoadStripesSideEffect(observable: Observable<StoreLoaded>): Observable<StoreEvent> = observable
        .map { response -> response.response }
        .filter { response -> response.isSuccessful }
        .map { response -> response.body()!! }
        .map<StoreEvent> { store -> LoadStripes(store.memberId) }

    /**
     * withLatestFrom drops any LoadStripes that arrives before storeStateObservable has emitted. A
     * missing "search_string" becomes an empty string, and the filter below then suppresses the
     * keywords stripe.
     */
    private fun getLoadKeywordsStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event -> event.memberId.toString() }
        .withLatestFrom(storeStateObservable.map { state -> state.searchParams["search_string"].orEmpty() })
        .filter { (_, searchString) -> searchString.isNotEmpty() }
        .map { (memberId, searchString) ->
            val params = mapOf(
                "member_listing" to memberId,
                "search_string" to searchString
            )
            // The keywords stripe carries only the member id and the search string. For example,
            // member 42 with "boots" produces {member_listing: "42", search_string: "boots"}.
            return@map params
        }
        .map<StoreEvent> { stripeParams -> LoadStripe(KEYWORDS, stripeParams) }

    /**
     * A "cid" key, even an empty one, takes priority over "category". For example, cid "" with
     * category "7" yields "", so no category stripe is emitted.
     */
    private fun getLoadCategoryStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event -> event.memberId.toString() }
        .withLatestFrom(storeStateObservable.map { state -> state.searchParams["cid"] ?: state.searchParams["category"].orEmpty() })
        .filter { (_, category) -> category.isNotEmpty() }
        .map { (memberId, category) ->
            val params = mapOf(
                "member_listing" to memberId,
                "category" to category
            )
            // The chosen id is always stored under "category", whichever key it was read from.
            return@map params
        }
        .map<StoreEvent> { stripeParams -> LoadStripe(CATEGORY, stripeParams) }

    /**
     * Stripes built by this model put the id only under "category", so the elvis falls through to
     * that key. The !! depends on every CATEGORY LoadStripe carrying one of the two keys.
     */
    private fun getUpdateStripeTitleSideEffect(observable: Observable<LoadStripe>): Observable<StoreEvent> = observable
        .filter { stripe -> stripe.type == CATEGORY }
        .map { stripe -> stripe.searchParams["cid"] ?: stripe.searchParams["category"]!! }
        .flatMap { id ->
            categoryRepository.getCategoryById(id)
                .map<StoreEvent> { category ->
                    val categoryTitle = if (category.isPresent) category.get().name else ""
                    // An absent category and a failed lookup both produce an empty title, so the
                    // stripe title is always updated once for each category stripe.
                    UpdateStripeTitle(CATEGORY, categoryTitle)
                }
                .onErrorReturn { UpdateStripeTitle(CATEGORY, "") }
        }

    /**
     * The on-sale, latest-listings, all-items and clearance stripes need no state, so they are
     * emitted for every LoadStripes. The keywords and category stripes are emitted only when their
     * params exist.
     */
    private fun getLoadOnSaleStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event ->
            return@map hashMapOf(
                "member_listing" to event.memberId.toString(),
                "clearance" to "OnSale",
                "sort_order" to "ExpiryAsc",
                "return_variants" to "true"
            )
        }
        .map<StoreEvent> { values -> LoadStripe(ON_SALE, values) }

    /**
     * The latest-listings stripe differs from the on-sale stripe only by having no clearance
     * filter and by its descending expiry sort.
     */
    private fun getLoadLatestListingStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event ->
            return@map hashMapOf(
                "member_listing" to event.memberId.toString(),
                "sort_order" to "ExpiryDesc",
                "return_variants" to "true")
        }
        .map<StoreEvent> { values -> LoadStripe(LATEST_LISTINGS, values) }

    /**
     * The all-items stripe sends only the member id, so the search runs with its default sort and
     * variant settings.
     */
    private fun getLoadAllItemsStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event ->
            return@map hashMapOf(
                "member_listing" to event.memberId.toString())
        }
        .map<StoreEvent> { values -> LoadStripe(ALL_ITEMS, values) }

    /**
     * The clearance stripe sorts by largest discount, whereas the on-sale stripe sorts by expiry.
     */
    private fun getLoadClearanceStripeSideEffect(observable: Observable<LoadStripes>): Observable<StoreEvent> = observable
        .map { event ->
            return@map hashMapOf(
                "member_listing" to event.memberId.toString(),
                "clearance" to "Clearance",
                "sort_order" to "LargestDiscount",
                "return_variants" to "true")
        }
        .map<StoreEvent> { values -> LoadStripe(CLEARANCE, values) }

    /**
     * The stripe type is carried into both the success and the error event, because with flatMap
     * the results of concurrent stripe searches can arrive in any order. An error becomes an event
     * rather than ending the shared stream.
     */
    private fun getLoadStripeResultSideEffect(observable: Observable<LoadStripe>): Observable<StoreEvent> = observable
        .flatMap { (type, searchParams) ->
            searchRepository.searchGeneral(searchParams)
                .map<StoreEvent> { response -> LoadStripeSuccess(type, response) }
                .onErrorReturn { error -> LoadStripeError(type, error) }
        }
}
