/*
 * Holds the schema object type for purchase content details together with the argument definitions
 * that some of its fields take. Each argument constant is named after its field and then its
 * argument.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarketplaceListingPurchaseContentDetails {
  companion object {
    val __yourDeliveryOptions_deliveryPreference: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deliveryPreference").build()

    /**
     * This constant and the next both build an argument called context, but they stay separate
     * because each belongs to a different field.
     */
    val __auctionDetails_context: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    val __buyNowDetails_context: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    val __fixedPriceOfferDetails_detailsContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("detailsContext").build()

    val type: ObjectType = ObjectType.Builder("MarketplaceListingPurchaseContentDetails").build()
  }
}
