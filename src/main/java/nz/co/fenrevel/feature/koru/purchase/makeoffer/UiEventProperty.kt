/*
 * Exposes the uiEvent property of MakeOfferState as a property reference object, so code that
 * expects a KProperty1 can read it by name and signature.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.MakeOfferState

@Instrumented
internal  object UiEventProperty : PropertyReference1Impl(MakeOfferState::class.java, "uiEvent", "getUiEvent()Lnz/co/fenrevel/feature/koru/purchase/makeoffer/viewmodel/state/UIEvent;", 0) {
	override
/**
 * The receiver must be a MakeOfferState; any other type makes the cast throw ClassCastException.
 */
fun get(receiver: Any?): Any? {
		return (receiver as MakeOfferState).uiEvent
		}
}
