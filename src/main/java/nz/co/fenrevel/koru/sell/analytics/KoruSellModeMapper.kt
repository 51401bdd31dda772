/*
 * Maps a SellMode value to a single analytics parameter, process_type, which names the sell flow
 * in use.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.koru.sell.viewmodel.Default
import nz.co.fenrevel.koru.sell.viewmodel.Edit
import nz.co.fenrevel.koru.sell.viewmodel.Relist
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
internal class KoruSellModeMapper : TypeMapper {
    override val type = SellMode::class.java

    /**
     * The cast throws ClassCastException for anything that is not a SellMode. The when has no else
     * branch, so a new SellMode subtype will not compile here until it gets a name. For example,
     * an Edit value yields process_type=edit.
     */
    override suspend fun toParameterMap(value: Any) = mapOf(
        "process_type" to
            when (value as SellMode) {
                Default -> "sell"
                is Edit -> "edit"
                is Relist -> "relist"
            },
    )
}
