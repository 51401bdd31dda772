/*
 * Wraps KoruSellViewModel.onDateTimeInput as a one-argument function object bound to the receiver
 * given at construction, so the view can hand it out as a DateTimeAction callback.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction

@Instrumented
class DateTimeInputAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onDateTimeInput", "onDateTimeInput(Lnz/co/fenrevel/koru/sell/viewmodel/timespan/DateTimeAction;)V", 0), Function1<DateTimeAction, Unit> {
    /**
     * The stored receiver is cast on every call and must be a KoruSellViewModel.
     */
    override fun invoke(input: DateTimeAction) {
        (this.receiver as KoruSellViewModel).onDateTimeInput(input)
    }
}
