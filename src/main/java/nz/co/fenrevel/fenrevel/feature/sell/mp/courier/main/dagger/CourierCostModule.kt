/*
 * Wires up the courier cost screen: a resource provider built from the context's resources feeds
 * the state mapper, and a store seeded with a default CourierCostState is paired with that mapper
 * in a view-model delegate. The provider must exist before the mapper, and both store and mapper
 * before the delegate.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger

import android.content.Context
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostResourceProvider

class CourierCostModule {

    /**
     * Only the context's resources are passed on, not the context itself.
     */
    fun provideCourierCostResourceProvider(
        context: Context
    ): CourierCostResourceProvider =
        CourierCostResourceProvider(context.resources)

    fun provideCourierStateMapper(
        costResourceProvider: CourierCostResourceProvider
    ): CourierCostStateMapper = CourierCostStateMapper(costResourceProvider)

    /**
     * The store starts from CourierCostState built entirely from its constructor defaults.
     */
    fun provideCourierStore(): Store<CourierCostState, CourierCostEvent> =
        Store.invoke(CourierCostState())

    fun provideCourierViewModelDelegate(
        store: Store<CourierCostState, CourierCostEvent>,
        stateMapper: CourierCostStateMapper
    ): ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent> {
        // The delegate's type arguments pair the domain state and event with their view
        // counterparts.
        return ScaffoldStoreViewModelDelegate(store, stateMapper)
    }
}
