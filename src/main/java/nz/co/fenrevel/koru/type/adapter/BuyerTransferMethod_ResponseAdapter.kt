/*
 * Converts the BuyerTransferMethod enum to and from its GraphQL string form: fromJson reads one
 * string and maps it through safeValueOf, and toJson writes rawValue back as a string.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BuyerTransferMethod

@Instrumented
object BuyerTransferMethod_ResponseAdapter : Adapter<BuyerTransferMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerTransferMethod {
        // The !! throws on a null token, so a JSON null cannot become a BuyerTransferMethod.
        val rawValue: String = reader.nextString()!!
        return BuyerTransferMethod.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: BuyerTransferMethod): Unit {
        writer.value(value.rawValue)
    }
}
