package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$ItemDetailsAttribute` : Adapter<GetListingMAOQuery.ItemDetailsAttribute> {
  /**
   * Only these keys are matched in the first pass; fragment fields such as numValue are skipped
   * and read later in a second pass after rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.ItemDetailsAttribute {
    var __typename: String? = null
    var key: String? = null
    var onNumberAttributeValue: GetListingMAOQuery.OnNumberAttributeValue? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename decides which fragment applies, so without it parsing cannot go on; this throws
    // instead of reporting a missing field.
    val typename = checkNotNull(__typename) { "__typename was not found" }
    // The fragment is read only when the typename matches NumberAttributeValue under the current
    // false variables and deferred fragments; other types keep onNumberAttributeValue null.
    if (possibleTypes("NumberAttributeValue").evaluate(
        customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewind works only because this adapter is wrapped with obj(true), which buffers the
      // object; the fragment adapter then reads its own keys from the start.
      reader.rewind()
      onNumberAttributeValue = `GetListingMAOQuery_ResponseAdapter$OnNumberAttributeValue`.fromJson(reader, customScalarAdapters)
    }
    return GetListingMAOQuery.ItemDetailsAttribute(
        __typename = typename,
        key = key,
        onNumberAttributeValue = onNumberAttributeValue
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.ItemDetailsAttribute,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    // The fragment's fields are written into this same object, not under a key of their own,
    // mirroring how fromJson reads them from one object.
    if (value.onNumberAttributeValue != null) {
      `GetListingMAOQuery_ResponseAdapter$OnNumberAttributeValue`.toJson(writer, customScalarAdapters,
          value.onNumberAttributeValue)
    }
  }
}
