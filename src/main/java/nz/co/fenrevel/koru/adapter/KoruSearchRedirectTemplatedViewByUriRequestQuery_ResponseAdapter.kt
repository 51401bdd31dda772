/*
 * Converts the JSON result of the templated-view-by-URI query into its Kotlin data classes and
 * back. Data reads the one templatedViewByUri object. That object reads a status code through its
 * enum adapter and an optional RedirectTo object, which holds a URI and a view name. Each fromJson
 * gathers fields into local nullable variables while the reader keeps reporting known keys, then
 * builds the result, calling missingField for any required key that never arrived. Each toJson
 * writes the same keys in a fixed order, and nested objects go through obj() so they land inside
 * their own JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.KoruSearchRedirectTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter

object KoruSearchRedirectTemplatedViewByUriRequestQuery_ResponseAdapter {
  @Instrumented
  object Data : Adapter<KoruSearchRedirectTemplatedViewByUriRequestQuery.Data> {
    /**
     * The index of a name in this list is the number selectName returns, so the when branches
     * below must keep the same order.
     */
    private val RESPONSE_NAMES = listOf("templatedViewByUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSearchRedirectTemplatedViewByUriRequestQuery.Data {
      var _templatedViewByUri: KoruSearchRedirectTemplatedViewByUriRequestQuery.TemplatedViewByUri? = null
      // The loop runs until selectName returns a value with no branch, which ends the object; if a
      // key appears twice the later value wins because the branch simply reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templatedViewByUri = TemplatedViewByUri.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without templatedViewByUri fails here instead of
      // producing a Data with a null field.
      return KoruSearchRedirectTemplatedViewByUriRequestQuery.Data(
        templatedViewByUri = _templatedViewByUri ?: missingField(reader, "templatedViewByUri")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSearchRedirectTemplatedViewByUriRequestQuery.Data
    ) {
      // Only the key is written here; obj() around the nested adapter supplies the braces of the
      // inner object.
      writer.name("templatedViewByUri")
      TemplatedViewByUri.obj().toJson(writer, customScalarAdapters, value.templatedViewByUri)
    }
  }

  @Instrumented
  object TemplatedViewByUri : Adapter<KoruSearchRedirectTemplatedViewByUriRequestQuery.TemplatedViewByUri> {
    private val RESPONSE_NAMES = listOf("statusCode", "redirectTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSearchRedirectTemplatedViewByUriRequestQuery.TemplatedViewByUri {
      var _statusCode: TemplatedViewRequestStatusCode? = null
      var _redirectTo: KoruSearchRedirectTemplatedViewByUriRequestQuery.RedirectTo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status code is an enum, so it is read through its own adapter rather than a plain
          // string adapter.
          0 -> _statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns an explicit JSON null into null, and since _redirectTo has no
          // missingField fallback, an absent key also leaves it null.
          1 -> _redirectTo = RedirectTo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KoruSearchRedirectTemplatedViewByUriRequestQuery.TemplatedViewByUri(
        statusCode = _statusCode ?: missingField(reader, "statusCode"),
        redirectTo = _redirectTo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSearchRedirectTemplatedViewByUriRequestQuery.TemplatedViewByUri
    ) {
      writer.name("statusCode")
      TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusCode)
      writer.name("redirectTo")
      // A null redirectTo is written through nullable(), so the key is still emitted with a JSON
      // null value.
      RedirectTo.obj().nullable().toJson(writer, customScalarAdapters, value.redirectTo)
    }
  }

  @Instrumented
  object RedirectTo : Adapter<KoruSearchRedirectTemplatedViewByUriRequestQuery.RedirectTo> {
    private val RESPONSE_NAMES = listOf("uri", "viewName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSearchRedirectTemplatedViewByUriRequestQuery.RedirectTo {
      var _uri: URI? = null
      var _viewName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uri goes through KoruURLAdapter, a custom scalar adapter that yields a java.net.URI
          // instead of a raw string.
          0 -> _uri = KoruURLAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a redirectTo object carrying only uri fails on viewName here.
      return KoruSearchRedirectTemplatedViewByUriRequestQuery.RedirectTo(
        uri = _uri ?: missingField(reader, "uri"),
        viewName = _viewName ?: missingField(reader, "viewName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSearchRedirectTemplatedViewByUriRequestQuery.RedirectTo
    ) {
      writer.name("uri")
      KoruURLAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
    }
  }
}
