/*
 * Declares what the compact buyer protection fragment selects: three nullable link fields and a
 * nested icon object, whose own two fields come from the private __icon list attached through
 * selections().
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Icon
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object BuyerProtectionDetailsCompactFragmentSelections {
  /**
   * Must stay above __root, because object properties initialise in source order and moving it
   * below would hand __root a null list; iconType is required, while iconUri is optional.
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkTextPrefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = Icon.type
    ).selections(__icon).build()
  )
}
