/*
 * Describes the templatedViewByUri query as used for search redirects: given the operation
 * variable input, it reads a required statusCode and an optional redirectTo target with its uri
 * and viewName. No __typename or fragments appear, so every field is read directly from the
 * declared types.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TVA
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.TemplatedViewResponse
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object KoruSearchRedirectTemplatedViewByUriRequestQuerySelections {
  private val __redirectTo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uri",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * redirectTo is nullable while statusCode is not, so a response can carry a status with no
   * target; when redirectTo is present, both uri and viewName are required.
   */
  private val __templatedViewByUri: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusCode",
      type = TemplatedViewRequestStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "redirectTo",
      type = TVA.type
    ).selections(__redirectTo).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedViewByUri",
      type = TemplatedViewResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query.__templatedViewByUri_input).value(CompiledVariable("input")).build()
      )
    ).selections(__templatedViewByUri).build()
  )
}
