/*
 * Describes the searchRedirectionRules query, which takes no arguments and returns a non-null list
 * of non-null SearchRedirectionRule objects, each with eight scalar fields. No fragments or
 * __typename are selected, so the tree is only two levels deep.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.SearchRedirectionRule

@Instrumented
public object KoruSearchRedirectionRulesQuerySelections {
  /**
   * All fields except redirectFromTmCategoryId are non-null; enabledChannels is [String!]!, so it
   * may be empty but never null or hold null entries. Declared above __root because object
   * properties initialise in order.
   */
  private val __searchRedirectionRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "httpStatusCode",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRecursive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "redirectFromPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "redirectFromTmCategoryId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "redirectToPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportsKeywordSearch",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabledChannels",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchRedirectionRules",
      type = SearchRedirectionRule.type.notNull().list().notNull()
    ).selections(__searchRedirectionRules).build()
  )
}
