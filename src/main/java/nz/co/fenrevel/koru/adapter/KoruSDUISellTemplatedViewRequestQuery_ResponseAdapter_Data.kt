package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.Data
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_Data : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "templatedViewByParameters"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _templatedViewByParameters: TemplatedViewByParameters? = null
    while(true) {
      // Keys other than "templatedViewByParameters" end the loop, so the read stops at the first
      // unrecognised name.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _templatedViewByParameters = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is non-null in Data, so a response without it fails through missingField rather
    // than building an incomplete result.
    return Data(
      templatedViewByParameters = _templatedViewByParameters ?: missingField(reader, "templatedViewByParameters")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("templatedViewByParameters")
    KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters.obj().toJson(writer, customScalarAdapters, value.templatedViewByParameters)
  }
}
