/*
 * Converts the multi-quantity fee option fragment between JSON and its data class, in both
 * directions. fromJson reads fields from an object the reader has already entered, matching each
 * name by its position in RESPONSE_NAMES and storing it in a local variable. It then fails if any
 * of the four non-null fields never arrived, and builds the value. toJson writes all fifteen
 * fields in the same order, nulls included, and leaves opening and closing the surrounding object
 * to the caller. The custom TimeSpan fields go through KoruTimeSpanAdapter, wrapped with
 * nullable() so they accept null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

object ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter {
  @Instrumented
  object ListingDetailsMultiQuantityFeeOption :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption> {
    /**
     * The index in this list is the number selectName returns, so the order must match the when
     * branches in fromJson; for example "id" sits at index 5 and is read with StringAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "carrierName",
        "carrierServiceName",
        "deliversFromLocationNodeId",
        "handlingTime",
        "handlingTimeCutOff",
        "id",
        "isOversized",
        "localisedLocationNames",
        "maximumDeliveryTime",
        "maxQuantity",
        "minimumDeliveryTime",
        "minQuantity",
        "name",
        "restrictions",
        "validForLocationNodeIds"
    )

    /**
     * No beginObject or endObject is called here, so the reader must already be inside the object.
     * Fields may arrive in any order, and a field absent from the JSON keeps its null starting
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption {
      var carrierName: String? = null
      var carrierServiceName: String? = null
      var deliversFromLocationNodeId: String? = null
      var handlingTime: TimeSpan? = null
      var handlingTimeCutOff: String? = null
      var id: String? = null
      var isOversized: Boolean? = null
      var localisedLocationNames: List<String>? = null
      var maximumDeliveryTime: TimeSpan? = null
      var maxQuantity: Int? = null
      var minimumDeliveryTime: TimeSpan? = null
      var minQuantity: Int? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      // Loops until selectName yields a value with no branch below, which ends the read of this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> carrierServiceName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> deliversFromLocationNodeId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> handlingTimeCutOff =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required and is read with a non-null element adapter, so its
          // elements may not be null either.
          7 -> localisedLocationNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          8 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> minimumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          11 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // restrictions is the only list allowed to be null as a whole; its elements are still
          // read as non-null strings.
          13 -> restrictions = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so after these four checks id, localisedLocationNames, name
      // and validForLocationNodeIds are known to be non-null and pass straight into the
      // constructor.
      if (id == null) {
        missingField(reader, "id")
      }
      if (localisedLocationNames == null) {
        missingField(reader, "localisedLocationNames")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (validForLocationNodeIds == null) {
        missingField(reader, "validForLocationNodeIds")
      }
      // Every argument is passed by name, so the order of the constructor's parameters does not
      // affect this call.
      return nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption(
        carrierName = carrierName,
        carrierServiceName = carrierServiceName,
        deliversFromLocationNodeId = deliversFromLocationNodeId,
        handlingTime = handlingTime,
        handlingTimeCutOff = handlingTimeCutOff,
        id = id,
        isOversized = isOversized,
        localisedLocationNames = localisedLocationNames,
        maximumDeliveryTime = maximumDeliveryTime,
        maxQuantity = maxQuantity,
        minimumDeliveryTime = minimumDeliveryTime,
        minQuantity = minQuantity,
        name = name,
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    /**
     * Writes only the names and values; the caller opens and closes the enclosing object. Optional
     * fields that are null are written as JSON null rather than left out, so every name appears on
     * each call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
    ) {
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)
      writer.name("handlingTime")
      // TimeSpan is a custom scalar, so its serialisation is delegated to KoruTimeSpanAdapter,
      // with nullable() turning a null value into JSON null.
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
      writer.name("handlingTimeCutOff")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlingTimeCutOff)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isOversized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)
      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.maximumDeliveryTime)
      writer.name("maxQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.minimumDeliveryTime)
      writer.name("minQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      // A null restrictions becomes JSON null; otherwise each string in the list is written as an
      // element.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.restrictions)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)
    }
  }
}
