/*
 * Reads photoListState, a PhotoGridState, from a KoruSellState through a singleton property
 * reference with the same name and getter as PhotoGridStateProperty.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object PhotoListStateProperty : PropertyReference1Impl(KoruSellState::class.java, "photoListState", "getPhotoListState()Lnz/co/fenrevel/koru/sell/viewmodel/PhotoGridState;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).photoListState
    }
}
