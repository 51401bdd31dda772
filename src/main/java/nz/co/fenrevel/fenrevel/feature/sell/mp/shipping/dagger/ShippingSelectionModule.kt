/*
 * Assembles the shipping-selection screen's objects by hand: a resource provider built from the
 * Context's resources, a Store seeded with a default ShippingSelectionState, a state mapper that
 * uses the resource provider, and a view-model delegate that joins the store and the mapper. The
 * methods take each other's outputs as arguments, so the resource provider is needed before the
 * mapper, and the store and mapper are needed before the delegate. No method caches anything, so
 * each call constructs new instances.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger

import android.content.Context
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.DefaultShippingResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.DefaultShippingSelectionResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider

class ShippingSelectionModule {

    fun provideShippingViewResourceProvider(
            context: Context
    ): ShippingSelectionResourceProvider {
        // The outer provider also gets a DefaultShippingResourceProvider built from the same
        // Resources, so both read one Context's resources.
        return DefaultShippingSelectionResourceProvider(
                context.resources,
                DefaultShippingResourceProvider(
                        context.resources
                )
        )
    }

    fun provideShippingStore(): Store<ShippingSelectionState, ShippingSelectionEvent> {
        // Each call starts a fresh Store from the default-constructed state, so callers that must
        // share state need to reuse one instance.
        return Store(
                ShippingSelectionState()
        )
    }

    fun provideShippingStateMapper(
            resourceProvider: ShippingSelectionResourceProvider
    ): ShippingSelectionStateMapper {
        return ShippingSelectionStateMapper(resourceProvider)
    }

    fun provideShippingViewModelDelegate(
            shippingSelectionSelectionStore: Store<ShippingSelectionState, ShippingSelectionEvent>,
            shippingSelectionStateMapper: ShippingSelectionStateMapper
    ): ScaffoldStoreViewModelDelegate<
            ShippingSelectionState,
            ShippingSelectionEvent,
            ShippingSelectionViewState,
            ShippingSelectionViewEvent
            > {
        return ScaffoldStoreViewModelDelegate(
                shippingSelectionSelectionStore,
                shippingSelectionStateMapper
        )
    }
}
