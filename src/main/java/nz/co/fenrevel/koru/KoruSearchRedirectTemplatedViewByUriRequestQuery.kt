/*
 * Sends one GraphQL query that asks the server to resolve a templated view for a URI input,
 * getting back a status code and an optional redirect target. serializeVariables hands the query
 * itself to the variables adapter, which writes input as the $input variable. adapter() reads the
 * JSON reply into Data, then TemplatedViewByUri, then RedirectTo, and rootField() describes that
 * same selection tree under the "data" field. id(), document() and name() just return the
 * companion constants.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.adapter.KoruSearchRedirectTemplatedViewByUriRequestQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSearchRedirectTemplatedViewByUriRequestQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.KoruSearchRedirectTemplatedViewByUriRequestQuerySelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode

@Instrumented
class KoruSearchRedirectTemplatedViewByUriRequestQuery(
    val input: TemplatedViewRequestByUriInput
) : Query<KoruSearchRedirectTemplatedViewByUriRequestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the adapter read input, and withDefaultValues is forwarded as is.
    KoruSearchRedirectTemplatedViewByUriRequestQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = KoruSearchRedirectTemplatedViewByUriRequestQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = nz.co.fenrevel.koru.type.Query.type
      )
      .selections(KoruSearchRedirectTemplatedViewByUriRequestQuerySelections.__root)
      .build()

  @Instrumented
  data class Data(
    val templatedViewByUri: TemplatedViewByUri
  ) : Query.Data

  /**
   * statusCode is always present, but redirectTo is null when the reply has no redirect, so read
   * uri and viewName only after a null check.
   */
  @Instrumented
  data class TemplatedViewByUri(
    val statusCode: TemplatedViewRequestStatusCode,
    val redirectTo: RedirectTo?
  )

  @Instrumented
  data class RedirectTo(
    val uri: URI,
    val viewName: String
  )

  companion object {
    /**
     * id() returns this constant as it stands, so editing OPERATION_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "f1f132de38229b041f8cde0f1368eba3b6d361c53e0f8bb5da01f5c6d178ded3"

    /**
     * ${'$'} emits a plain dollar sign, so the text holds $input rather than a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "query KoruSearchRedirectTemplatedViewByUriRequest(${'$'}input: TemplatedViewRequestByUriInput!) { templatedViewByUri(input: ${'$'}input) { statusCode redirectTo { uri viewName } } }"

    const val OPERATION_NAME: String = "KoruSearchRedirectTemplatedViewByUriRequest"
  }
}
