/*
 * A one-argument function object bound to a KoruSellViewModel that forwards the new member credit
 * balance, a Double, to onUpdatedMemberCreditBalance without change.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class UpdatedMemberCreditBalanceAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onUpdatedMemberCreditBalance", "onUpdatedMemberCreditBalance(D)V", 0), Function1<Double, Unit> {
    override fun invoke(newBalance: Double) {
        (this.receiver as KoruSellViewModel).onUpdatedMemberCreditBalance(newBalance)
    }
}
