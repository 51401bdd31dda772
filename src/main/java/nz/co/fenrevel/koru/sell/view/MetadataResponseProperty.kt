/*
 * A singleton property reference that reads metadataResponse, an Async value, from a
 * KoruSellState. The get override casts its receiver, so any other type fails there.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object MetadataResponseProperty : PropertyReference1Impl(KoruSellState::class.java, "metadataResponse", "getMetadataResponse()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).metadataResponse
    }
}
