/*
 * Describes the selection for the overall total price: optional label and display text, a nullable
 * total with amount and currency, and an optional subtitle. The subtitle carries text, an optional
 * icon and an optional learn-more component, which is resolved through the
 * ServiceFeeLearnMoreComponent fragment. The private lists are sub-selections wired upward, first
 * into __subtitle and then into __root. Their declaration order must therefore keep each list
 * above the list that uses it.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Icon
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.LearnMoreComponent
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.PriceComponentSubtitle
import nz.co.fenrevel.koru.type.URL

@Instrumented
object ListingDetailsTotalPriceFragmentSelections {
  /**
   * Unlike the per-component total, this one also selects currency, and the total field itself is
   * nullable in __root.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  private val __learnMoreIcon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconType",
      type = CompiledNotNullType(IconType.type)
    ).build(),
    CompiledField.Builder(
      name = "iconUri",
      type = URL.type
    ).build()
  )

  /**
   * __typename comes first so the fragment can be matched. The fields from
   * ServiceFeeLearnMoreFragmentSelections.__root apply only when the type name is
   * "ServiceFeeLearnMoreComponent".
   */
  private val __learnMoreComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ServiceFeeLearnMoreComponent",
      possibleTypes = listOf("ServiceFeeLearnMoreComponent")
    ).selections(ServiceFeeLearnMoreFragmentSelections.__root)
    .build()
  )

  /**
   * Reads __learnMoreIcon and __learnMoreComponent, both declared above it. Only text is non-null.
   */
  private val __subtitle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "learnMoreIcon",
      type = Icon.type
    ).selections(__learnMoreIcon)
    .build(),
    CompiledField.Builder(
      name = "learnMoreComponent",
      type = LearnMoreComponent.type
    ).selections(__learnMoreComponent)
    .build()
  )

  /**
   * Every root field is nullable here, so each of label, totalDisplay, total and subtitle may be
   * null in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalDisplay",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = MoneyValue.type
    ).selections(__total)
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = PriceComponentSubtitle.type
    ).selections(__subtitle)
    .build()
  )
}
