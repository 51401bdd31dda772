package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$ActionMetadata` :
    Adapter<GetMakeOfferDataQuery.ActionMetadata> {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("makeOfferOnListing")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.ActionMetadata {
    var makeOfferOnListing: GetMakeOfferDataQuery.MakeOfferOnListing? = null
    while(true) {
      // Keys are matched in any order; the loop ends on the first name not in the list or at the
      // end of the object.
      when(reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null stay null, and an absent key also leaves this null
        // with no error.
        0 -> makeOfferOnListing =
            `GetMakeOfferDataQuery_ResponseAdapter$MakeOfferOnListing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetMakeOfferDataQuery.ActionMetadata(
      makeOfferOnListing = makeOfferOnListing
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.ActionMetadata
  ) {
    writer.name("makeOfferOnListing")
    `GetMakeOfferDataQuery_ResponseAdapter$MakeOfferOnListing`.obj().nullable().toJson(writer, customScalarAdapters, value.makeOfferOnListing)
  }
}
