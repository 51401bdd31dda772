/*
 * Reads createListingResponse, an Async value, from a KoruSellState through a singleton property
 * reference that reports the same name and getter as CreateListingResponseProperty.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
object ListingResponseProperty : PropertyReference1Impl(KoruSellState::class.java, "createListingResponse", "getCreateListingResponse()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KoruSellState).createListingResponse
    }
}
