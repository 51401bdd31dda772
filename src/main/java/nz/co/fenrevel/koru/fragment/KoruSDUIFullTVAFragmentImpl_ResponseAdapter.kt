/*
 * Converts GraphQL response JSON into KoruSDUIFullTVAFragment objects and back, with one adapter
 * for each object level. The fragment adapter reads its parameters through Parameter. Each
 * Parameter reads an optional Value, and each Value may hold a list read through ArrValue, so data
 * descends up to four levels. Nested adapters are wrapped with obj(), which opens and closes the
 * JSON object around their fromJson and toJson, so these methods handle only the fields inside.
 * Reading accepts fields in any order, while writing emits every field in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter

object KoruSDUIFullTVAFragmentImpl_ResponseAdapter {
  /**
   * Reads the scalar alternatives an array element may carry; all three are optional, so an
   * element with none of them still yields an ArrValue whose fields are all null.
   */
  @Instrumented
  object ArrValue : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.ArrValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.ArrValue {
      var boolValue: Boolean? = null
      var numValue: Double? = null
      var strValue: String? = null

      // selectName matches the next key against RESPONSE_NAMES and returns its index; any other
      // result ends the loop. A key that appears twice overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.ArrValue(
        boolValue = boolValue,
        numValue = numValue,
        strValue = strValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.ArrValue) {
      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)

      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)

      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    }

    /**
     * Each name's position is the case number used in fromJson, so reordering this list without
     * changing the cases would send fields to the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("boolValue", "numValue", "strValue")
  }

  /**
   * Top-level adapter: viewName, uri and parameters are required, while relativePath may be null
   * or absent.
   */
  @Instrumented
  object KoruSDUIFullTVAFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment {
      var viewName: String? = null
      var uri: URI? = null
      var parameters: List<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Parameter>? = null
      var relativePath: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          // KoruURLAdapter turns the JSON value into a java.net.URI, and toJson hands the URI back
          // to it for writing.
          1 -> uri = KoruURLAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is an object handed to Parameter; an empty JSON array gives an empty
          // list, which still counts as present.
          2 -> parameters = Parameter.obj().list().fromJson(reader, customScalarAdapters)
          3 -> relativePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that was never read goes to missingField, which throws and names the
      // field, so a response without uri fails here instead of producing a fragment with a null
      // uri.
      return nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment(
        viewName = viewName ?: missingField(reader, "viewName"),
        uri = uri ?: missingField(reader, "uri"),
        parameters = parameters ?: missingField(reader, "parameters"),
        relativePath = relativePath
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment) {
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)

      writer.name("uri")
      KoruURLAdapter.toJson(writer, customScalarAdapters, value.uri)

      writer.name("parameters")
      Parameter.obj().list().toJson(writer, customScalarAdapters, value.parameters)

      writer.name("relativePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relativePath)
    }

    private val RESPONSE_NAMES = listOf("viewName", "uri", "parameters", "relativePath")
  }

  /**
   * Reads one key/value pair in which key is required and value may be null or absent; for
   * example, {"key":"a"} gives Parameter(key="a", value=null).
   */
  @Instrumented
  object Parameter : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Parameter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Parameter {
      var key: String? = null
      var value: nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Parameter(
        key = key ?: missingField(reader, "key"),
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Parameter) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("key", "value")
  }

  /**
   * Reads a value that may be an array, a boolean, a number or a string; nothing here requires
   * exactly one of them to be set, so several or none may be non-null.
   */
  @Instrumented
  object Value : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Value {
      var arrValue: List<nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.ArrValue>? = null
      var boolValue: Boolean? = null
      var numValue: Double? = null
      var strValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Array elements are objects read by ArrValue, and nullable() lets the whole array be
          // JSON null.
          0 -> arrValue = ArrValue.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Value(
        arrValue = arrValue,
        boolValue = boolValue,
        numValue = numValue,
        strValue = strValue
      )
    }

    /**
     * Writes all four names even when their values are null, so a field that was absent when read
     * comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment.Value) {
      writer.name("arrValue")
      ArrValue.obj().list().nullable().toJson(writer, customScalarAdapters, value.arrValue)

      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)

      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)

      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    }

    private val RESPONSE_NAMES = listOf("arrValue", "boolValue", "numValue", "strValue")
  }
}
