/*
 * A zero-argument function object bound to a KoruSellViewModel; each invoke casts the stored
 * receiver and calls sell on it.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class SellAction(receiver: Any?) : FunctionReferenceImpl(0, receiver, KoruSellViewModel::class.java, "sell", "sell()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as KoruSellViewModel).sell()
    }
}
