/*
 * Declares the Apollo object type BuyerPurchasePriceSummary, which is registered as implementing
 * the PurchasePriceSummary interface, along with a compiled definition of the fundsSourceTypes
 * argument.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyerPurchasePriceSummary {
  companion object {
    private val __buyerPriceTotal_fundsSourceTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fundsSourceTypes").build()

    val type: ObjectType = ObjectType.Builder("BuyerPurchasePriceSummary").interfaces(listOf(
        nz.co.fenrevel.koru.type.PurchasePriceSummary.type
    )).build()
  }
}
