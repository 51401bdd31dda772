/*
 * Exposes viewFixedPriceOfferListings on a bound view model as a zero-argument callback. The name
 * string and descriptor viewFixedPriceOfferListings()V serve as the reference's metadata, while
 * invoke calls the method directly.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class ViewFixedPriceOfferListingsAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "viewFixedPriceOfferListings",
    "viewFixedPriceOfferListings()V",
    0
), Function0<Any?> {

    /**
     * The receiver must be a MyFenrevelListingsViewModel, otherwise the cast throws.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).viewFixedPriceOfferListings()
    }
}
