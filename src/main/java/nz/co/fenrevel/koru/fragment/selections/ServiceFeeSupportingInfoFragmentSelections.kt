/*
 * Describes the selections for a service fee supporting-info fragment: text, a link label, an icon
 * and a polymorphic learnMoreComponent. The learn-more branch reuses
 * ServiceFeeLearnMoreFragmentSelections.__root as an inline fragment, so any field change in that
 * object also changes what this fragment requests.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Icon
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.LearnMoreComponent
import nz.co.fenrevel.koru.type.URL

@Instrumented
object ServiceFeeSupportingInfoFragmentSelections {
  /**
   * iconType is required but iconUri is nullable, so an icon can arrive with a type and no URI.
   */
  private val icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconUri",
      type = URL.type
    ).build()
  )

  /**
   * __typename is selected so the concrete type can be checked against the fragment condition; the
   * learn-more fields apply only for ServiceFeeLearnMoreComponent, and any other type yields just
   * the typename.
   */
  private val learnMoreComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ServiceFeeLearnMoreComponent",
      possibleTypes = listOf("ServiceFeeLearnMoreComponent")
    ).selections(ServiceFeeLearnMoreFragmentSelections.__root)
    .build()
  )

  /**
   * All four fields are non-null, but learnMoreComponent's nested content depends on its runtime
   * type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLink",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = Icon.type.notNull()
    ).selections(icon).build(),
    CompiledField.Builder(
      name = "learnMoreComponent",
      type = LearnMoreComponent.type.notNull()
    ).selections(learnMoreComponent).build()
  )
}
