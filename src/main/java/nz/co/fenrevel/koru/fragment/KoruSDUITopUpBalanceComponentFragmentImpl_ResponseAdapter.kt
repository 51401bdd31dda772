/*
 * Converts the top-up fragment between JSON and its data class. fromJson reads fields by name in
 * any order until selectName reports no match. It then throws through missingField if either field
 * never appeared. toJson writes both fields in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object KoruSDUITopUpBalanceComponentFragmentImpl_ResponseAdapter {
  public object KoruSDUITopUpBalanceComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITopUpBalanceComponentFragment> {
    /**
     * Each index in this list must match a branch in fromJson: 0 is id and 1 is amountToTopUp.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "amountToTopUp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITopUpBalanceComponentFragment {
      var id: String? = null
      var amountToTopUp: Double? = null
      // If a field appears twice, the later value overwrites the earlier one. For example,
      // amountToTopUp 5.0 followed by 7.5 yields 7.5.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1-> amountToTopUp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A null here means the name was never read, so the fragment is rejected rather than built
      // with a default.
      return nz.co.fenrevel.koru.fragment.KoruSDUITopUpBalanceComponentFragment(
        id = id ?: missingField(reader, "id"),
        amountToTopUp = amountToTopUp ?: missingField(reader, "amountToTopUp")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUITopUpBalanceComponentFragment,
    ) {
      // No beginObject or endObject is called, so the caller must already have opened the
      // enclosing JSON object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amountToTopUp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amountToTopUp)
    }
  }
}
