/*
 * A third function object with the same target as DateTimeInputAction, forwarding each
 * DateTimeAction to onDateTimeInput on the KoruSellViewModel supplied at construction.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction

@Instrumented
class DateTimeInputThirdAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onDateTimeInput", "onDateTimeInput(Lnz/co/fenrevel/koru/sell/viewmodel/timespan/DateTimeAction;)V", 0), Function1<DateTimeAction, Unit> {
    /**
     * Nothing is checked or transformed here; a receiver of another type fails the cast when
     * invoke runs.
     */
    override fun invoke(input: DateTimeAction) {
        (this.receiver as KoruSellViewModel).onDateTimeInput(input)
    }
}
