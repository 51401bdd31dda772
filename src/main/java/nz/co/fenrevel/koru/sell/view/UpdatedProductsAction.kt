/*
 * A one-argument function object bound to a KoruSellViewModel that forwards the list of
 * ListingProductInput values to onUpdatedProducts unchanged.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel
import nz.co.fenrevel.koru.type.ListingProductInput

@Instrumented
class UpdatedProductsAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onUpdatedProducts", "onUpdatedProducts(Ljava/util/List;)V", 0), Function1<List<ListingProductInput>, Unit> {
    /**
     * The receiver is cast on each call; a receiver of another type fails here.
     */
    override fun invoke(productInputs: List<ListingProductInput>) {
        (this.receiver as KoruSellViewModel).onUpdatedProducts(productInputs)
    }
}
