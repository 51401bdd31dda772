/*
 * Describes, as Apollo compiled selections, which fields a service fee learn-more fragment
 * requests: title, body, dismiss label, link text, link URL and a nested rates table. The private
 * lists are declared before __root because Kotlin initializes object properties in declaration
 * order. Each parent field hands its child list to selections(), so __root nests rates and rates
 * nests rateItems. Reordering them would leave __root reading a list that is not yet set.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ServiceFeeRateItem
import nz.co.fenrevel.koru.type.ServiceFeeRatesInformation
import nz.co.fenrevel.koru.type.URL

@Instrumented
object ServiceFeeLearnMoreFragmentSelections {
  /**
   * Each rate row has two non-null strings, purchaseRange and serviceFee, with no numeric fields.
   */
  private val rateItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseRange",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceFee",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * rateItems is typed notNull().list().notNull(), so neither the list nor any element may be
   * null, though the list may be empty.
   */
  private val rates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseRangeHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceFeeHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateItems",
      type =
      ServiceFeeRateItem.type.notNull().list().notNull()
    ).selections(rateItems).build()
  )

  /**
   * Every top-level field is non-null; learnMoreUri uses the URL scalar while learnMoreLink is a
   * plain string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dismissLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLink",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learnMoreUri",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rates",
      type = ServiceFeeRatesInformation.type.notNull()
    ).selections(rates).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
