package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
public object `GetListingQuery_ResponseAdapter$AfterPayDetails` : Adapter<GetListingQuery.AfterPayDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("shippingExcludedAfterPayDisplayInformation")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.AfterPayDetails {
    var shippingExcludedAfterPayDisplayInformation:
        GetListingQuery.ShippingExcludedAfterPayDisplayInformation? = null

    // Any unexpected name ends the loop, leaving the field null unless its key was already read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> shippingExcludedAfterPayDisplayInformation =
            `GetListingQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or unparsed nested object fails through missingField rather than producing an
    // AfterPayDetails with a null field.
    if (shippingExcludedAfterPayDisplayInformation == null) {
      missingField(reader, "shippingExcludedAfterPayDisplayInformation")
    }
    return GetListingQuery.AfterPayDetails(
      shippingExcludedAfterPayDisplayInformation,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.AfterPayDetails,
  ) {
    // The name must be written before delegating, since the nested adapter writes only the object
    // value.
    writer.name("shippingExcludedAfterPayDisplayInformation")
    `GetListingQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj().toJson(writer,
        customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
  }
}
