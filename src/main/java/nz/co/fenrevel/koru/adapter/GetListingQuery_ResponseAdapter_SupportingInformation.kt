package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_SupportingInformation : Adapter<GetListingQuery.SupportingInformation> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SupportingInformation {
    var __typename: String? = null

    // Only __typename is read on this first pass; any other key ends the loop, and the fragments
    // below reread the object from its start.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The type name decides which fragments apply, so parsing cannot continue without it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onServiceFeePurchaseSupportInformationItem: GetListingQuery.OnServiceFeePurchaseSupportInformationItem? = null
    var onTextPurchaseSupportInformationItem: GetListingQuery.OnTextPurchaseSupportInformationItem? = null
    // True when __typename names this type, taking the query's false variables and deferred
    // fragment identifiers into account.
    val condition_textPurchaseSupportInformationItem = possibleTypes("TextPurchaseSupportInformationItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (condition_textPurchaseSupportInformationItem) {
      // Rewind returns the reader to the start of the object, since the first pass already
      // consumed part of it.
      reader.rewind()
      onTextPurchaseSupportInformationItem = GetListingQuery_ResponseAdapter_OnTextPurchaseSupportInformationItem.fromJson(reader, customScalarAdapters)
    }

    // Checked independently of the previous condition, so both fragments are evaluated and any
    // matching one is filled; the other stays null.
    val condition_serviceFeePurchaseSupportInformationItem = possibleTypes("ServiceFeePurchaseSupportInformationItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (condition_serviceFeePurchaseSupportInformationItem) {
      reader.rewind()
      onServiceFeePurchaseSupportInformationItem = GetListingQuery_ResponseAdapter_OnServiceFeePurchaseSupportInformationItem.fromJson(reader, customScalarAdapters)
    }
    return GetListingQuery.SupportingInformation(
      __typename = __typename,
      onTextPurchaseSupportInformationItem = onTextPurchaseSupportInformationItem,
      onServiceFeePurchaseSupportInformationItem = onServiceFeePurchaseSupportInformationItem
    )
  }

  /**
   * Fragment fields are written into the same object after __typename, with no key of their own;
   * null fragments are left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SupportingInformation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onTextPurchaseSupportInformationItem != null) {
      GetListingQuery_ResponseAdapter_OnTextPurchaseSupportInformationItem.toJson(writer, customScalarAdapters, value.onTextPurchaseSupportInformationItem)
    }
    if (value.onServiceFeePurchaseSupportInformationItem != null) {
      GetListingQuery_ResponseAdapter_OnServiceFeePurchaseSupportInformationItem.toJson(writer, customScalarAdapters, value.onServiceFeePurchaseSupportInformationItem)
    }
  }
}
