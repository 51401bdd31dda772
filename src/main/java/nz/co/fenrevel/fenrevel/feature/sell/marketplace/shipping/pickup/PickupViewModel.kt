/*
 * Drives the pickup picker. It loads localities into a Store, and each click fetches the chosen
 * place, records it as a selection and moves to the next page, until a suburb click completes with
 * all three selections. State goes out through the mapper via the delegate. One-off effects such
 * as slides, errors and completion go out as view events. Every subscription is held in one
 * CompositeDisposable, which onCleared disposes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Undecided
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.Status
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupViewState

/**
 * The store is built here from initialState and is reached as store through the delegate.
 */
class PickupViewModel(
    private val placesRepository: PlacesRepository,
    private val alertables: Alertables,
    initialState: PickupState,
    stateMapper: PickupStateMapper
) : ViewModel(),
    ScaffoldStoreViewModel<PickupState, PickupEvent, PickupViewState, PickupViewEvent> by ScaffoldStoreViewModelDelegate(
        store = Store(initialState),
        stateMapper = stateMapper
    ) {

    private val disposables = CompositeDisposable()

    init {
        // Sent once per instance, during construction.
        sendViewEvent(PickupViewEvent.ViewModelInitialized)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onAttachedToWindow() {
        // Any status other than UNINITIALIZED skips the load.
        if (store.state.status != Status.UNINITIALIZED) return

        loadLocalities()
    }

    /**
     * This has no status check. Loading is sent on subscribe, and the undecided place is put
     * first, so with localities A and B, page 0 gets Undecided, A, B.
     */
    fun loadLocalities() {
        placesRepository.localities()
            .doOnSubscribe { store.send(PickupEvent.Loading) }
            .map { listOf(Undecided()) + it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { places -> store.send(PickupEvent.Loaded(0, places)) },
                { throwable ->
                    val alertable = alertables.fromThrowable(throwable)
                    // A failure only sends an error view event; the store gets no event for it.
                    sendViewEvent(PickupViewEvent.Error(alertable))
                }
            )
            .addTo(disposables)
    }

    fun onBack() {
        store.send(PickupEvent.PreviousPage)
    }

    fun onLocalityClicked(id: Int) {
        // Selected is sent when the locality arrives, before the districts request and before the
        // switch to the main thread. That request uses the clicked id, not the returned locality.
        placesRepository.localityById(id)
            .doOnSuccess { locality -> store.send(PickupEvent.Selected(locality)) }
            .flatMap { placesRepository.districtsForLocality(id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { places ->
                    sendViewEvent(PickupViewEvent.SlidePage(1))
                    // The slide view event goes out before the store receives page 1's districts.
                    store.send(PickupEvent.NextPage(1, places))
                },
                { throwable ->
                    val alertable = alertables.fromThrowable(throwable)
                    sendViewEvent(PickupViewEvent.Error(alertable))
                }
            )
            .addTo(disposables)
    }

    fun onDistrictClicked(id: Int) {
        // Unlike the locality path, the suburbs come from the district itself, with no second
        // request.
        placesRepository.districtById(id)
            .doOnSuccess { district -> store.send(PickupEvent.Selected(district)) }
            .map { district -> district.suburbs }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { suburbs ->
                    sendViewEvent(PickupViewEvent.SlidePage(2))
                    store.send(PickupEvent.NextPage(2, suburbs))
                },
                { throwable ->
                    val alertable = alertables.fromThrowable(throwable)
                    sendViewEvent(PickupViewEvent.Error(alertable))
                }
            )
            .addTo(disposables)
    }

    fun onSuburbClicked(id: Int) {
        // Converted so the doOnNext steps run in order: the suburb must reach the store as page
        // 2's selection before the result reads it.
        placesRepository.suburbById(id)
            .toObservable()
            .doOnNext { suburb -> store.send(PickupEvent.Selected(suburb)) }
            .doOnNext {
                // selectionForPage throws if page 0, 1 or 2, or its selection, is missing. Such a
                // throw reaches doOnError just like a fetch failure.
                sendViewEvent(
                    PickupViewEvent.Complete(
                        PickupResult(
                            locality = selectionForPage(0).name,
                            district = selectionForPage(1).name,
                            suburb = selectionForPage(2).name,
                            suburbId = id
                        )
                    )
                )
            }
            .doOnError { throwable ->
                val alertable = alertables.fromThrowable(throwable)
                // Errors are handled here rather than in subscribe. subscribe's empty error
                // handler keeps RxJava from passing them to its global error handler.
                sendViewEvent(PickupViewEvent.Error(alertable))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposables)
    }

    fun onDismiss() {
        sendViewEvent(PickupViewEvent.Dismiss)
    }

    fun onUndecided() {
        sendViewEvent(PickupViewEvent.Undecided)
    }

    /**
     * checkNotNull throws IllegalStateException when the page or its selection is null.
     */
    private fun selectionForPage(page: Int) = checkNotNull(
        store.state.pages[page],
        { "Expected page $page to be non-null : $store.state" }
    ).let { checkNotNull(it.selection, { "Expected state to include selection : $store.state" }) }
}
