/*
 * Converts the JSON response of the AfterPay installment display query into its Kotlin data
 * classes and back. Data reads the single top-level field and hands that nested object to
 * AfterPayInstallmentDisplayInformation. That adapter reads __typename first, then rewinds the
 * same object so the fragment adapter can read its own fields from it. Writing follows the same
 * nesting and the same order: __typename first, then the fragment's fields.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.fragment.AfterPayDisplayInformationImpl_ResponseAdapter

@Instrumented
object GetAfterPayInstallmentDisplayInformationQuery_ResponseAdapter {
  @Instrumented
  object Data : Adapter<GetAfterPayInstallmentDisplayInformationQuery.Data> {
    /**
     * Names are matched by position: selectName gives 0 for afterPayInstallmentDisplayInformation,
     * and any other result ends the read loop.
     */
    private val RESPONSE_NAMES = listOf("afterPayInstallmentDisplayInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAfterPayInstallmentDisplayInformationQuery.Data {
      var afterPayInstallmentDisplayInformation:
          GetAfterPayInstallmentDisplayInformationQuery.AfterPayInstallmentDisplayInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested JSON object in buffered form, which is what lets the inner
          // adapter rewind it later.
          0 -> afterPayInstallmentDisplayInformation =
              AfterPayInstallmentDisplayInformation.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so a response without this field fails to parse
      // instead of producing Data with a null value.
      return GetAfterPayInstallmentDisplayInformationQuery.Data(afterPayInstallmentDisplayInformation
          ?: missingField(reader, "afterPayInstallmentDisplayInformation"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAfterPayInstallmentDisplayInformationQuery.Data
    ) {
      writer.name("afterPayInstallmentDisplayInformation")
      // The same buffered wrapper as in fromJson opens and closes the nested object around the
      // inner adapter's output.
      AfterPayInstallmentDisplayInformation.obj(true).toJson(writer, customScalarAdapters,
          value.afterPayInstallmentDisplayInformation)
    }
  }

  @Instrumented
  object AfterPayInstallmentDisplayInformation :
      Adapter<GetAfterPayInstallmentDisplayInformationQuery.AfterPayInstallmentDisplayInformation> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAfterPayInstallmentDisplayInformationQuery.AfterPayInstallmentDisplayInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter reads from the rewound object, so it sees the same fields again from
      // the start. Its result is stored as a separate property beside __typename.
      val afterPayDisplayInformation =
          AfterPayDisplayInformationImpl_ResponseAdapter.AfterPayDisplayInformation.fromJson(reader,
          customScalarAdapters)
      return GetAfterPayInstallmentDisplayInformationQuery.AfterPayInstallmentDisplayInformation(__typename
          = __typename ?: missingField(reader, "__typename"),
          afterPayDisplayInformation = afterPayDisplayInformation)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAfterPayInstallmentDisplayInformationQuery.AfterPayInstallmentDisplayInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, with no
      // nested object of their own, matching how fromJson reads both from one object.
      AfterPayDisplayInformationImpl_ResponseAdapter.AfterPayDisplayInformation.toJson(writer,
          customScalarAdapters, value.afterPayDisplayInformation)
    }
  }
}
