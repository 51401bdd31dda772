/*
 * A singleton property reference that reads uiEvent, a UIEvent, from a KoruSellState, casting the
 * receiver on every get.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object UiEventProperty : PropertyReference1Impl(KoruSellState::class.java, "uiEvent", "getUiEvent()Lnz/co/fenrevel/koru/sell/viewmodel/UIEvent;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).uiEvent
    }
}
