/*
 * Declares the five fields the BuyerProtectionDetailsCardAmICovered fragment selects: four GraphQL
 * strings and one URL, all of them nullable.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object BuyerProtectionDetailsCardAmICoveredFragmentSelections {
  /**
   * No entry calls notNull(), so the server may return null for title, body, linkText,
   * linkTextPrefix or linkUrl, and code reading these fields has to handle each one being absent.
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
