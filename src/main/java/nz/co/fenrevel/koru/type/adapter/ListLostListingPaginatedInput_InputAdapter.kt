/*
 * Writes a ListLostListingPaginatedInput as the fields of a JSON object for a GraphQL request. It
 * opens no braces itself, so a caller wrapping it in obj() supplies them. Each of filter,
 * pageNumber and pageSize is checked for Optional.Present first, so an Absent field leaves its key
 * out. A present field goes through an adapter chain that unwraps the Optional and writes the
 * value.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListLostListingPaginatedInput

@Instrumented
object ListLostListingPaginatedInput_InputAdapter : Adapter<ListLostListingPaginatedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListLostListingPaginatedInput {
    // Reading is never supported. This type only goes out in requests, so parsing one always
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListLostListingPaginatedInput,
  ) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // With nullable() in the chain, a Present(null) filter is written as JSON null instead of
      // being skipped.
      LastBidViewFilterModelInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
