package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$Data` : Adapter<GetListingMAOQuery.Data> {
  /**
   * Only one key is read; any other key at this level is skipped by selectName.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.Data {
    var listing: GetListingMAOQuery.Listing? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 ->
          listing =
            `GetListingMAOQuery_ResponseAdapter$Listing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check here: an absent "listing" key also yields null.
    return GetListingMAOQuery.Data(
        listing = listing
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.Data,
  ) {
    writer.name("listing")
    `GetListingMAOQuery_ResponseAdapter$Listing`.obj().nullable().toJson(writer, customScalarAdapters,
        value.listing)
  }
}
