/*
 * Declares the five nullable fields the BuyerProtectionDetailsCardBase fragment selects: four
 * GraphQL strings and a URL link target.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object BuyerProtectionDetailsCardBaseFragmentSelections {
  /**
   * BuyerProtectionDetailsFragmentSelections applies this list to all three card types, so a field
   * added here is requested for covered, not-covered and am-I-covered cards alike.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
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
    ).build()
  )
}
