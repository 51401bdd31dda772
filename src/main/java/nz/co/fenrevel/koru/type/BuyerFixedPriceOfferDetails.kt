/*
 * Describes the BuyerFixedPriceOfferDetails schema object and the three arguments its
 * yourPriceSummary field accepts, each held as an Apollo descriptor in the companion.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Information about a buy now opportunity
 */
@Instrumented
class BuyerFixedPriceOfferDetails {
  @Instrumented
  companion object {
    /**
     * These argument definitions are private, so only this companion can reference them; each
     * records just an argument name.
     */
    private val __yourPriceSummary_transferMethod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transferMethod").build()

    private val __yourPriceSummary_deliveryPreference: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deliveryPreference").build()

    private val __yourPriceSummary_fundSourceTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fundSourceTypes").build()

    val type: ObjectType = ObjectType.Builder("BuyerFixedPriceOfferDetails").build()
  }
}
