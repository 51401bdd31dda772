/*
 * Describes the fields of a notice: a non-null id and style, an optional icon, optional text and
 * link fields, and an optional learn-more component. The icon and learnMoreComponent fields carry
 * sub-selections from the private lists above __root. Those lists must be declared first because
 * Kotlin initialises object properties in order.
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
import nz.co.fenrevel.koru.type.NoticeId
import nz.co.fenrevel.koru.type.NoticeStyle
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object NoticeFragmentSelections {
  /**
   * When an icon is present, iconType is required, while iconUri may still be null.
   */
  private val __icon: List<CompiledSelection> = listOf(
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
   * Spreads ServiceFeeLearnMoreFragmentSelections.__root only when the concrete type is
   * ServiceFeeLearnMoreComponent; for any other type returned in learnMoreComponent, only
   * __typename is selected.
   */
  private val __learnMoreComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ServiceFeeLearnMoreComponent",
      possibleTypes = listOf("ServiceFeeLearnMoreComponent")
    ).selections(ServiceFeeLearnMoreFragmentSelections.__root).build()
  )

  /**
   * Every field except id and style is nullable, including both nested objects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = NoticeId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "style",
      type = NoticeStyle.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = Icon.type
    ).selections(__icon).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "learnMoreComponent",
      type = LearnMoreComponent.type
    ).selections(__learnMoreComponent).build()
  )
}
