package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIGetNzLocationsQuery.Data
import nz.co.fenrevel.koru.KoruSDUIGetNzLocationsQuery.NzLocation

@Instrumented
public object `KoruSDUIGetNzLocationsQuery_ResponseAdapter$Data` : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("nzLocation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _nzLocation: NzLocation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) builds the object adapter in buffered mode, letting the NzLocation adapter
        // rewind over the same JSON object to read the fragment.
        0 -> _nzLocation =
            `KoruSDUIGetNzLocationsQuery_ResponseAdapter$NzLocation`.obj(
                true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // nzLocation is required; missingField fails if the key never appeared.
    return Data(
      nzLocation = _nzLocation ?: missingField(reader, "nzLocation")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("nzLocation")
    // The same buffered obj(true) form is used for writing, so the fragment fields are merged into
    // the one object beside __typename.
    `KoruSDUIGetNzLocationsQuery_ResponseAdapter$NzLocation`.obj(
        true).toJson(writer, customScalarAdapters, value.nzLocation)
  }
}
