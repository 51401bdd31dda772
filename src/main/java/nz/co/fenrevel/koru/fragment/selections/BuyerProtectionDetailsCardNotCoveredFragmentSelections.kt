/*
 * Declares the fields selected for a BuyerProtectionDetailsCardNotCovered object: a title, body,
 * link text, link prefix and link URL.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object BuyerProtectionDetailsCardNotCoveredFragmentSelections {
  /**
   * None of the five is marked notNull(), so each may come back null; the list applies when
   * __typename equals BuyerProtectionDetailsCardNotCovered.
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
