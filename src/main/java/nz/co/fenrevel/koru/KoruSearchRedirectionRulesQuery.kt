/*
 * Fetches every search redirection rule in one GraphQL query that takes no variables. Because the
 * query carries no state, equals treats any two instances as equal and hashCode uses the class's
 * hash, so all instances agree. adapter() turns the reply's searchRedirectionRules array into a
 * list of SearchRedirectionRule, and rootField() lays out the same fields under "data".
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSearchRedirectionRulesQuery_ResponseAdapter
import nz.co.fenrevel.koru.selections.KoruSearchRedirectionRulesQuerySelections

@Instrumented
class KoruSearchRedirectionRulesQuery : Query<KoruSearchRedirectionRulesQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other is
      KoruSearchRedirectionRulesQuery

  override fun hashCode(): Int = KoruSearchRedirectionRulesQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = KoruSearchRedirectionRulesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = nz.co.fenrevel.koru.type.Query.type
      )
      .selections(KoruSearchRedirectionRulesQuerySelections.__root)
      .build()

  @Instrumented
  data class Data(
    val searchRedirectionRules: List<SearchRedirectionRule>
  ) : Query.Data

  /**
   * redirectFromTmCategoryId may be null. enabledChannels is never null itself but may hold null
   * entries.
   */
  @Instrumented
  data class SearchRedirectionRule(
    val httpStatusCode: Int,
    val isBlocked: Boolean,
    val isRecursive: Boolean,
    val redirectFromPath: String,
    val redirectFromTmCategoryId: Int?,
    val redirectToPath: String,
    val supportsKeywordSearch: Boolean,
    val enabledChannels: List<String?>
  )

  companion object {
    const val OPERATION_ID: String =
        "71d28a43a78ee248a1a937e33d779b31ea0c01c1b8bcc0125a6ba1f5aea79a72"

    /**
     * Each field selected here has a matching property in SearchRedirectionRule, so keep the two
     * in step when adding or removing fields.
     */
    val OPERATION_DOCUMENT: String =
        "query KoruSearchRedirectionRules { searchRedirectionRules { httpStatusCode isBlocked isRecursive redirectFromPath redirectFromTmCategoryId redirectToPath supportsKeywordSearch enabledChannels } }"

    const val OPERATION_NAME: String = "KoruSearchRedirectionRules"
  }
}
