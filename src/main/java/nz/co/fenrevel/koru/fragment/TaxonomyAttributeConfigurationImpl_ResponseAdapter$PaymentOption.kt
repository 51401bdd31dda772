package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import java.net.URI

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$PaymentOption` :
    Adapter<TaxonomyAttributeConfiguration.PaymentOption> {
  /**
   * Index order is id, name, displayName, blurb, defaultToOn, logoUrl, sellerPercentage. It
   * differs from the declaration order of the locals below, so the when branches follow this list
   * and not the vars.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "blurb", "defaultToOn", "logoUrl", "sellerPercentage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.PaymentOption {
    var _id: Int? = null
    var _defaultToOn: Boolean? = null
    var _name: String? = null
    var _displayName: String? = null
    // blurb, logoUrl and sellerPercentage are optional and stay null when absent. The underscored
    // vars are required.
    var blurb: String? = null
    var logoUrl: URI? = null
    var sellerPercentage: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _defaultToOn = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() keeps JSON null away from KoruURLAdapter. A non-null value is parsed into a
        // java.net.URI.
        5 -> logoUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> sellerPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The four required fields are checked in this order, so the first one absent decides which
    // name missingField reports.
    val id = _id ?: missingField(reader, "id")
    val name = _name ?: missingField(reader, "name")
    val displayName = _displayName ?: missingField(reader, "displayName")
    val defaultToOn = _defaultToOn ?: missingField(reader, "defaultToOn")
    return TaxonomyAttributeConfiguration.PaymentOption(id= id, name= name, displayName= displayName, blurb = blurb, defaultToOn= defaultToOn, logoUrl = logoUrl, sellerPercentage = sellerPercentage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.PaymentOption
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("blurb")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)

    writer.name("defaultToOn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.defaultToOn)

    writer.name("logoUrl")
    KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)

    writer.name("sellerPercentage")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.sellerPercentage)
  }
}
