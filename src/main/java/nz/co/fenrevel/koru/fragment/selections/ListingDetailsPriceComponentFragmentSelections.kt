/*
 * Describes the nested selection for one price component: its label, type, display text and
 * non-null total, plus optional icon, learn-more component and subtitle objects.
 * learnMoreComponent is selected twice, once at the root and once inside subtitle. Each copy
 * selects __typename and then applies the ServiceFeeLearnMoreComponent fragment, whose fields come
 * from ServiceFeeLearnMoreFragmentSelections. The private lists are the sub-selections that __root
 * and __subtitle attach, so each must be declared above the list that uses it.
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
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.URL

@Instrumented
object ListingDetailsPriceComponentFragmentSelections {
  /**
   * Only the amount of the total is selected here; currency is not, unlike in the total-price
   * selection.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  private val __icon: List<CompiledSelection> = listOf(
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
   * __typename is selected first because the fragment below applies only when the returned type
   * name equals "ServiceFeeLearnMoreComponent". For any other concrete type, the object yields
   * only its __typename.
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
   * Same shape as __learnMoreComponent, but attached to subtitle.learnMoreComponent rather than to
   * the root field.
   */
  private val __learnMoreComponent1: List<CompiledSelection> = listOf(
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
   * Used by subtitle in __root. It reads __learnMoreComponent1 and __learnMoreIcon, so both must
   * be initialised above it. text is non-null while the icon and learn-more component are
   * nullable, so a subtitle may be bare text.
   */
  private val __subtitle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnMoreComponent",
      type = LearnMoreComponent.type
    ).selections(__learnMoreComponent1)
    .build(),
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "learnMoreIcon",
      type = Icon.type
    ).selections(__learnMoreIcon)
    .build()
  )

  /**
   * type and total are non-null. label, totalDisplay, icon, learnMoreComponent and subtitle may
   * each be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(PriceComponentType.type)
    ).build(),
    CompiledField.Builder(
      name = "totalDisplay",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__total)
    .build(),
    CompiledField.Builder(
      name = "icon",
      type = Icon.type
    ).selections(__icon)
    .build(),
    CompiledField.Builder(
      name = "learnMoreComponent",
      type = LearnMoreComponent.type
    ).selections(__learnMoreComponent)
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = PriceComponentSubtitle.type
    ).selections(__subtitle)
    .build()
  )
}
