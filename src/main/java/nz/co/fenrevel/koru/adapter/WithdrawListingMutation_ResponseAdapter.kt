/*
 * Converts the withdraw-listing mutation response between JSON and its Kotlin model. Data holds an
 * optional withdrawListing object, and WithdrawListing holds a required Boolean success flag. When
 * the top-level key is absent or null it decodes to null without error. A missing success key
 * inside the object makes decoding fail.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.WithdrawListingMutation

object WithdrawListingMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<WithdrawListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("withdrawListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawListingMutation.Data {
      var _withdrawListing: WithdrawListingMutation.WithdrawListing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null decode to null rather than being passed to the object
          // adapter. If the key never appears, the variable simply stays null.
          0 -> _withdrawListing = WithdrawListing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent withdrawListing key and an explicit null
      // both produce Data(withdrawListing = null).
      return WithdrawListingMutation.Data(
        withdrawListing = _withdrawListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawListingMutation.Data,
    ) {
      writer.name("withdrawListing")
      // When withdrawListing is null, nullable() writes a JSON null for it, so the key is always
      // present in the output.
      WithdrawListing.obj().nullable().toJson(writer, customScalarAdapters, value.withdrawListing)
    }
  }

  @Instrumented
  object WithdrawListing : Adapter<WithdrawListingMutation.WithdrawListing> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawListingMutation.WithdrawListing {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Success is required even though its parent is optional: once a withdrawListing object is
      // present, it must contain a non-null success value.
      if (_success == null) {
        missingField(reader, "success")
      }
      return WithdrawListingMutation.WithdrawListing(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawListingMutation.WithdrawListing,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
