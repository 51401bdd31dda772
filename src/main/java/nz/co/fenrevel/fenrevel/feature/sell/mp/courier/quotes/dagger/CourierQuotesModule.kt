/*
 * Dagger module that wires the courier quotes screen. A resource provider built from the context's
 * resources feeds the state mapper. The mapper, together with a Store of CourierQuotesState and
 * CourierQuotesEvent, builds the view-model delegate, which is parameterised on the domain state
 * and event and on the view state and event.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesResourceProvider

@Module
internal class CourierQuotesModule {

    /**
     * Only the context's resources are kept, not the Context itself.
     */
    @Provides
    fun provideCourierQuotesResourceProvider(context: Context) =
        CourierQuotesResourceProvider(context.resources)

    /**
     * Not scoped, so Dagger calls this on each injection and every consumer gets a new Store that
     * starts from a default CourierQuotesState.
     */
    @Provides
    fun provideCourierQuotesStore() = Store<CourierQuotesState, CourierQuotesEvent>(
        CourierQuotesState()
    )

    @Provides
    fun provideCourierQuotesStateMapper(resourceProvider: CourierQuotesResourceProvider) =
        CourierQuotesStateMapper(resourceProvider)

    @Provides
    fun provideCourierQuotesViewModelDelegate(
        store: Store<CourierQuotesState, CourierQuotesEvent>,
        stateMapper: CourierQuotesStateMapper
    ) = ScaffoldStoreViewModelDelegate<
            CourierQuotesState,
            CourierQuotesEvent,
            CourierQuotesViewState,
            CourierQuotesViewEvent
        >(store, stateMapper)

}
