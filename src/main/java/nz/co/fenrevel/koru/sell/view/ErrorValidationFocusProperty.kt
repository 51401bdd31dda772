/*
 * A singleton property reference that reads the errorValidationFocus list from a KoruSellState.
 * The receiver is cast on every get, so other types fail there.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object ErrorValidationFocusProperty : PropertyReference1Impl(KoruSellState::class.java, "errorValidationFocus", "getErrorValidationFocus()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).errorValidationFocus
    }
}
