/*
 * Behaves the same as DateTimeInputAction: a function object bound to one view model that forwards
 * each DateTimeAction to its onDateTimeInput.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction

@Instrumented
class DateTimeInputSecondAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onDateTimeInput", "onDateTimeInput(Lnz/co/fenrevel/koru/sell/viewmodel/timespan/DateTimeAction;)V", 0), Function1<DateTimeAction, Unit> {
    /**
     * The input goes through unchanged; the receiver is cast to KoruSellViewModel on each call, so
     * any other receiver fails here.
     */
    override fun invoke(input: DateTimeAction) {
        (this.receiver as KoruSellViewModel).onDateTimeInput(input)
    }
}
