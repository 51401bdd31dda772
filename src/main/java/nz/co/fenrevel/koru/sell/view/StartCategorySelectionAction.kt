/*
 * A zero-argument function object bound to a KoruSellActivity; each invoke casts the receiver and
 * calls startCategorySelection.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
class StartCategorySelectionAction(receiver: Any?) : FunctionReferenceImpl(0, receiver, KoruSellActivity::class.java, "startCategorySelection", "startCategorySelection()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as KoruSellActivity).startCategorySelection()
    }
}
