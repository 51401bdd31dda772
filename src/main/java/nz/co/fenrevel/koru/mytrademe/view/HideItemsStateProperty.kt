/*
 * Reads hideItemsState from a MyFenrevelListingsState through a property-reference object, so
 * callers can pass the getter around as a value. The cast in get throws ClassCastException for any
 * other receiver.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState

@Instrumented
internal object HideItemsStateProperty :
    PropertyReference1Impl(
        MyFenrevelListingsState::class.java,
        "hideItemsState",
        "getHideItemsState()Lnz/co/fenrevel/koru/mytrademe/presentation/HideItemsState;",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as MyFenrevelListingsState).hideItemsState
    }
}
