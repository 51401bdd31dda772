package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.TemplatedView
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters :
    Adapter<TemplatedViewByParameters> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "templatedView"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TemplatedViewByParameters {
    var _templatedView: TemplatedView? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so the nested adapter can rewind; nullable() maps a JSON
        // null to a null TemplatedView.
        0 -> _templatedView =
            KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedView.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the required fields elsewhere, a missing or null "templatedView" gives null here
    // rather than an error.
    return TemplatedViewByParameters(
      templatedView = _templatedView
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TemplatedViewByParameters
  ) {
    writer.name("templatedView")
    // A null value is written as an explicit JSON null.
    KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedView.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.templatedView)
  }
}
