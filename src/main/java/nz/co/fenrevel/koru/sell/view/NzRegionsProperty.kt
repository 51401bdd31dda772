/*
 * A singleton property reference that reads the nzRegions list from a KoruSellState, casting the
 * receiver on every get.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object NzRegionsProperty : PropertyReference1Impl(KoruSellState::class.java, "nzRegions", "getNzRegions()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).nzRegions
    }
}
