/*
 * Loads the member's loyalty benefits into a store-backed state. Each Load event is switched to a
 * fetch through the wrapper's API. The fetch's outcome comes back as a Loaded or LoadFailed event,
 * which State.reduce folds into the state.
 */
package nz.co.fenrevel.fenrevel.feature.loyalty

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.common.alertables.Transformers
import nz.co.fenrevel.common2.arch.StateEventModel
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.LoyaltyBenefit

/**
 * The loyalty benefits the signed-in member can have. A [Event.Load] fetches them; the state holds
 * the last benefits loaded.
 */
@Instrumented
class LoyaltyAvailableProductsModel(
    private val fenreVelWrapper: FenreVelWrapper
) : StateEventModel<LoyaltyAvailableProductsModel.State, LoyaltyAvailableProductsModel.Event>(Store(State())) {

    /**
     * switchMap drops a fetch that is still running when a new Load arrives, so only the latest
     * result is published.
     */
    init {
        publish(
            eventObservable.ofType(Event.Load::class.java)
                .switchMap { loadBenefits() }
        )
    }

    /**
     * A missing benefits list becomes an empty one. Any error in the chain ends as LoadFailed, so
     * the stream does not end in an error.
     */
    private fun loadBenefits(): Observable<Event> =
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrieveLoyaltyAvailableProductsRx() }
            .compose(Transformers.Observable.bodyOrError())
            .map<Event> { Event.Loaded(it.benefits.orEmpty()) }
            .onErrorReturn { Event.LoadFailed(it) }

    sealed class Event {
        object Load : Event()
        data class Loaded(val benefits: List<LoyaltyBenefit>) : Event()
        data class LoadFailed(val throwable: Throwable) : Event()
    }

    data class State(
        val benefits: List<LoyaltyBenefit> = emptyList(),
        val isLoading: Boolean = false
    ) : Reducible<Event, State> {

        /**
         * Whether the member can have the benefit of the given [LoyaltyBenefit.Type].
         */
        fun isEligibleFor(@LoyaltyBenefit.Type type: Int): Boolean = benefits.any { it.type == type }

        /**
         * Loaded builds a fresh State, which puts isLoading back to false. LoadFailed keeps the
         * benefits from before.
         */
        override fun reduce(event: Event): State = when (event) {
            Event.Load -> copy(isLoading = true)
            is Event.Loaded -> State(benefits = event.benefits)
            is Event.LoadFailed -> copy(isLoading = false)
        }
    }
}
