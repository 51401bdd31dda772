package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$OnNumberAttributeValue` :
    Adapter<GetListingMAOQuery.OnNumberAttributeValue> {
  private val RESPONSE_NAMES: List<String> = listOf("numValue")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.OnNumberAttributeValue {
    // numValue is a nullable Double, so whole numbers also come back as Double, for example 3
    // becomes 3.0.
    var numValue: Double? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        // A JSON null or absent key leaves numValue null, and no missingField check follows.
        0 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingMAOQuery.OnNumberAttributeValue(
        numValue = numValue
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.OnNumberAttributeValue,
  ) {
    writer.name("numValue")
    // Writes only the field name and value; this adapter runs inside an object opened by the
    // parent.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
  }
}
