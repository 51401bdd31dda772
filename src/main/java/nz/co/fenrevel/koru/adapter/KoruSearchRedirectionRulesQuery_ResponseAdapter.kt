/*
 * Parses the search redirection rules query result into a list of rule objects and writes them
 * back to JSON. Data reads searchRedirectionRules as an array and hands each element to
 * SearchRedirectionRule wrapped in obj(), so every element is read as a JSON object.
 * SearchRedirectionRule fills eight locals by their position in RESPONSE_NAMES and then builds the
 * rule, throwing through missingField for any required field it has not seen. Only
 * redirectFromTmCategoryId may be absent or null. toJson emits the same eight keys in the same
 * order.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchRedirectionRulesQuery

object KoruSearchRedirectionRulesQuery_ResponseAdapter {
  @Instrumented
  object Data : Adapter<KoruSearchRedirectionRulesQuery.Data> {
    private val RESPONSE_NAMES = listOf("searchRedirectionRules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSearchRedirectionRulesQuery.Data {
      var _searchRedirectionRules: List<KoruSearchRedirectionRulesQuery.SearchRedirectionRule>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element; an empty array gives an empty list,
          // which is not null and so passes the missingField check below.
          0 -> _searchRedirectionRules = SearchRedirectionRule.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KoruSearchRedirectionRulesQuery.Data(
        searchRedirectionRules = _searchRedirectionRules ?: missingField(reader, "searchRedirectionRules")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSearchRedirectionRulesQuery.Data
    ) {
      writer.name("searchRedirectionRules")
      SearchRedirectionRule.obj().list().toJson(writer,
          customScalarAdapters, value.searchRedirectionRules)
    }
  }

  @Instrumented
  object SearchRedirectionRule : Adapter<KoruSearchRedirectionRulesQuery.SearchRedirectionRule> {
    /**
     * Positions 0 to 7 match the when branches below; reordering one without the other would
     * assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("httpStatusCode", "isBlocked", "isRecursive",
        "redirectFromPath", "redirectFromTmCategoryId", "redirectToPath", "supportsKeywordSearch",
        "enabledChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSearchRedirectionRulesQuery.SearchRedirectionRule {
      var _httpStatusCode: Int? = null
      var _isBlocked: Boolean? = null
      var _isRecursive: Boolean? = null
      var _redirectFromPath: String? = null
      var _redirectFromTmCategoryId: Int? = null
      var _redirectToPath: String? = null
      var _supportsKeywordSearch: Boolean? = null
      var _enabledChannels: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status code is read as a plain Int, not an enum, so any number the server sends is
          // accepted.
          0 -> _httpStatusCode = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRecursive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _redirectFromPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts JSON null, so this field stays null whether the value is
          // null or the key is absent; it is the only field built without missingField.
          4 -> _redirectFromTmCategoryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _redirectToPath = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _supportsKeywordSearch = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element of enabledChannels is read with StringAdapter, giving a list of strings.
          7 -> _enabledChannels = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a rule object carrying every key except isRecursive fills seven locals, then
      // missingField is called for isRecursive and parsing of the whole response stops there.
      return KoruSearchRedirectionRulesQuery.SearchRedirectionRule(
        httpStatusCode = _httpStatusCode ?: missingField(reader, "httpStatusCode"),
        isBlocked = _isBlocked ?: missingField(reader, "isBlocked"),
        isRecursive = _isRecursive ?: missingField(reader, "isRecursive"),
        redirectFromPath = _redirectFromPath ?: missingField(reader, "redirectFromPath"),
        redirectFromTmCategoryId = _redirectFromTmCategoryId,
        redirectToPath = _redirectToPath ?: missingField(reader, "redirectToPath"),
        supportsKeywordSearch = _supportsKeywordSearch ?: missingField(reader,
            "supportsKeywordSearch"),
        enabledChannels = _enabledChannels ?: missingField(reader, "enabledChannels")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSearchRedirectionRulesQuery.SearchRedirectionRule
    ) {
      writer.name("httpStatusCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.httpStatusCode)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("isRecursive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecursive)
      writer.name("redirectFromPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectFromPath)
      writer.name("redirectFromTmCategoryId")
      // A null category id is written as JSON null rather than skipped, so the key is present in
      // every written rule.
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.redirectFromTmCategoryId)
      writer.name("redirectToPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectToPath)
      writer.name("supportsKeywordSearch")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsKeywordSearch)
      writer.name("enabledChannels")
      // enabledChannels is written last, as a JSON array of its string values.
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.enabledChannels)
    }
  }
}
