/*
 * Wraps KoruSellViewModel.onSelectedTaxonomy as a one-argument function object bound to the view
 * model given at construction, so a SelectedTaxonomyInput chosen in the view reaches it directly.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

@Instrumented
class SelectedTaxonomyAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onSelectedTaxonomy", "onSelectedTaxonomy(Lnz/co/fenrevel/koru/type/SelectedTaxonomyInput;)V", 0), Function1<SelectedTaxonomyInput, Unit> {
    /**
     * The receiver is cast on every call; a receiver that is not a KoruSellViewModel fails here.
     */
    override fun invoke(selectedTaxonomy: SelectedTaxonomyInput) {
        (this.receiver as KoruSellViewModel).onSelectedTaxonomy(selectedTaxonomy)
    }
}
