/*
 * Builds the payment-selection objects as a chain. Android resources go into a
 * PaymentViewResourceProvider, which feeds a PaymentSelectionStateMapper. A Store seeded with a
 * default PaymentSelectionState is then joined with that mapper in a
 * ScaffoldStoreViewModelDelegate. Each provider constructs a new instance per call.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider

@Instrumented
class PaymentSelectionModule {

    fun providePaymentViewResourceProvider(context: Context): PaymentViewResourceProvider {
        return PaymentViewResourceProvider(context.resources)
    }

    fun provideShippingStore(): Store<PaymentSelectionState, PaymentSelectionEvent> {
        // PaymentSelectionState is built with no arguments, so every field starts at its default.
        return Store(PaymentSelectionState())
    }

    fun provideShippingStateMapper(resourceProvider: PaymentViewResourceProvider): PaymentSelectionStateMapper {
        return PaymentSelectionStateMapper(resourceProvider)
    }

    /**
     * Needs the store from provideShippingStore and the mapper from provideShippingStateMapper, so
     * both must exist before this runs.
     */
    fun provideShippingViewModelDelegate(store: Store<PaymentSelectionState, PaymentSelectionEvent>, stateMapper: PaymentSelectionStateMapper): ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Any> = ScaffoldStoreViewModelDelegate(store, stateMapper)
}
