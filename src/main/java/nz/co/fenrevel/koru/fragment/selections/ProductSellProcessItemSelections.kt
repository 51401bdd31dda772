/*
 * Describes the ProductSellProcessItem fragment as Apollo compiled selections. __root selects
 * __typename and then a spread whose only possible type is ProductSellProcessItem, so claims,
 * extras and attributes are selected only when the item's __typename matches it. Extras repeat the
 * base item fields and their own claims inline, while each attribute defers to
 * SimpleSellProcessItemSelections.__root.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndI18nIdentifier
import nz.co.fenrevel.koru.type.ProductSellProcessItem
import nz.co.fenrevel.koru.type.SellProcessItem
import nz.co.fenrevel.koru.type.SellProcessItemType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
object ProductSellProcessItemSelections {
  /**
   * Key/value pairs for the item's own claims. __claims1 below has the same shape but serves the
   * claims of each extra.
   */
  private val __claims: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __claims1: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __extras: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("type", SellProcessItemType.type.notNull()).build(),
          CompiledField.Builder("displayComponent", DisplayComponent.type.notNull()).build(),
          CompiledField.Builder("claims", KeyValuePairOfStringAndI18nIdentifier.type.notNull().list()).selections(__claims1).build()
  )

  /**
   * The outer spread accepts four concrete types, but SimpleSellProcessItemSelections.__root
   * applies id, type and displayComponent only when __typename is SellProcessItemBase. So an
   * attribute whose __typename is DisplayOnlySellProcessItem passes this check yet gets only
   * __typename from the nested list.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SellProcessItem", listOf(
            "DisplayOnlySellProcessItem",
            "ProductSellProcessItem",
            "SectionSellProcessItem",
            "SellProcessItemBase"
          )).selections(SimpleSellProcessItemSelections.__root).build()
  )

  /**
   * claims is a nullable list of non-null pairs. extras and attributes are non-null lists that may
   * be empty but may not hold null entries.
   */
  private val __onProductSellProcessItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("claims", KeyValuePairOfStringAndI18nIdentifier.type.notNull().list()).selections(__claims).build(),
          CompiledField.Builder("extras", ProductSellProcessItem.type.notNull().list().notNull()).selections(__extras).build(),
          CompiledField.Builder("attributes", SellProcessItem.type.notNull().list().notNull()).selections(__attributes).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("ProductSellProcessItem", listOf(
            "ProductSellProcessItem"
          )).selections(__onProductSellProcessItem).build()
  )
}
