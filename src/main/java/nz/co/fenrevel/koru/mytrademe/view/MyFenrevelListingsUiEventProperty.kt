package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState

/**
 * Exposes MyFenrevelListingsState.uiEvent as a property reference, so the getter name and signature
 * strings must match the state class.
 */
@Instrumented
internal object MyFenrevelListingsUiEventProperty :
    PropertyReference1Impl(
        MyFenrevelListingsState::class.java,
        "uiEvent",
        "getUiEvent()Lnz/co/fenrevel/koru/mytrademe/presentation/UIEvent;",
        0
    ) {
    override fun get(receiver: Any?): Any {
        // Throws ClassCastException if the receiver is not a MyFenrevelListingsState.
        return (receiver as MyFenrevelListingsState).uiEvent
    }
}
