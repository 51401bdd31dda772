/*
 * A one-argument function object bound to a KoruSellActivity that forwards each UIEvent to its
 * handleUIEvent, casting the stored receiver on every call.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.UIEvent

@Instrumented
class HandleUIEventAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellActivity::class.java, "handleUIEvent", "handleUIEvent(Lnz/co/fenrevel/koru/sell/viewmodel/UIEvent;)V", 0), Function1<UIEvent, Unit> {
    override fun invoke(event: UIEvent) {
        (this.receiver as KoruSellActivity).handleUIEvent(event)
    }
}
