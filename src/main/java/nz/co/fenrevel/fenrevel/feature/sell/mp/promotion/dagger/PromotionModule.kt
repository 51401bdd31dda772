/*
 * Creates the promotion screen's building blocks and wires them together: a resource provider over
 * an Android Context, a Store that starts from a default PromotionState, a state mapper that uses
 * the resource provider, and a view-model delegate that joins the store and the mapper. The
 * resource provider must exist before the mapper, and the store and mapper must both exist before
 * the delegate.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.DefaultPromotionResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider

@Instrumented
class PromotionModule {
    fun providePromotionResourceProvider(context: Context): PromotionResourceProvider =
            DefaultPromotionResourceProvider(context)

    /**
     * Every call builds a fresh Store seeded with a default PromotionState, so the delegate and
     * anything else reading this state must be given the same returned instance.
     */
    fun providePromotionStore(): Store<PromotionState, PromotionEvent> = Store(PromotionState())

    fun providePromotionStateMapper(resourceProvider: PromotionResourceProvider) =
        PromotionStateMapper(resourceProvider)

    /**
     * The four type arguments tie the store's state and event types to the view state and view
     * event types this delegate works with.
     */
    fun providePromotionViewModelDelegate(
        store: Store<PromotionState, PromotionEvent>,
        stateMapper: PromotionStateMapper
    ) = ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>(store, stateMapper)
}
