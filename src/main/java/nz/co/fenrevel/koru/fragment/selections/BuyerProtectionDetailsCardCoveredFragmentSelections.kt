/*
 * Declares the fields selected for a BuyerProtectionDetailsCardCovered object: title, body and two
 * link text pieces as strings, plus a URL.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object BuyerProtectionDetailsCardCoveredFragmentSelections {
  /**
   * Each field is nullable, and this list is used only when the response's __typename is
   * BuyerProtectionDetailsCardCovered, through the type condition that wraps it in
   * BuyerProtectionDetailsFragmentSelections.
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
