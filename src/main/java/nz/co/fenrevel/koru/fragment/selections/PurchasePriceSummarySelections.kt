/*
 * Describes a purchase price summary as a required buyer total and a required list of price
 * components. The fields of each come from fragments defined in
 * ListingDetailsTotalPriceFragmentSelections and ListingDetailsPriceComponentFragmentSelections.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.PriceComponentModel
import nz.co.fenrevel.koru.type.PriceTotalModel

@Instrumented
public object PurchasePriceSummarySelections {
  /**
   * Pairs __typename with a fragment that applies only to PriceTotalModel objects.
   */
  private val __buyerPriceTotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceTotalModel",
      possibleTypes = listOf("PriceTotalModel")
    ).selections(ListingDetailsTotalPriceFragmentSelections.__root).build()
  )

  /**
   * Applied to each element of priceComponents; each element's fields come from the
   * PriceComponentModel fragment.
   */
  private val __priceComponents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceComponentModel",
      possibleTypes = listOf("PriceComponentModel")
    ).selections(ListingDetailsPriceComponentFragmentSelections.__root).build()
  )

  /**
   * priceComponents is [PriceComponentModel!]!, so neither the list nor its elements may be null,
   * though the list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyerPriceTotal",
      type = PriceTotalModel.type.notNull()
    ).selections(__buyerPriceTotal).build(),
    CompiledField.Builder(
      name = "priceComponents",
      type = PriceComponentModel.type.notNull().list().notNull()
    ).selections(__priceComponents).build()
  )
}
