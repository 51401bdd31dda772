/*
 * Converts a fee summary item between GraphQL JSON and its data class. fromJson reads fields in
 * whatever order the JSON gives them, and fails through missingField if a required field is
 * absent. The nested Amount adapter reads __typename, rewinds, and reads the same object again as
 * a money value fragment. Both toJson methods write fields in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMoneyValueFragmentImpl_ResponseAdapter.KoruSDUIMoneyValueFragment

object KoruSDUIFeeSummaryItemFragmentImpl_ResponseAdapter {
    @Instrumented
    object KoruSDUIFeeSummaryItemFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment> {
        /**
         * The position of each name is the index that selectName returns and that the when
         * branches below match.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "description",
            "subDescription",
            "amount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment {
            var description: String? = null
            var subDescription: String? = null
            var amount: nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment.Amount? = null
            // Each pass stores one known field; any other result from selectName ends the loop, so
            // subDescription stays null if it is absent.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that Amount.fromJson can rewind over
                    // it.
                    2 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // description and amount are required, so a null here fails through missingField
            // rather than building a partial object.
            return nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment(
                description = description ?: missingField(reader, "description"),
                subDescription = subDescription,
                amount = amount ?: missingField(reader, "amount")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment
        ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            // subDescription is always written, as JSON null when it has no value.
            writer.name("subDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subDescription)
            writer.name("amount")
            Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
        }
    }

    @Instrumented
    object Amount : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment.Amount> {
        /**
         * Only __typename is matched here; the other keys in the object are left for the money
         * value fragment to read after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment.Amount {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The money value fragment is read from the same object, so start over.
            reader.rewind()
            // This reads the same JSON object a second time, so it sees __typename and the money
            // fields together.
            val koruSDUIMoneyValueFragment = KoruSDUIMoneyValueFragment.fromJson(reader, customScalarAdapters)
            return nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment.Amount(
                __typename = __typename ?: missingField(reader, "__typename"),
                koruSDUIMoneyValueFragment = koruSDUIMoneyValueFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryItemFragment.Amount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object as __typename, not under a nested
            // name, which mirrors how fromJson reads them.
            KoruSDUIMoneyValueFragment.toJson(writer, customScalarAdapters, value.koruSDUIMoneyValueFragment)
        }
    }
}
