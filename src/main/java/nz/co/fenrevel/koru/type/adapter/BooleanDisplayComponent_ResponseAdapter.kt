/*
 * Converts the BooleanDisplayComponent enum to and from its GraphQL string form: fromJson reads
 * one string token and maps it through safeValueOf, and toJson writes the enum's rawValue back as
 * a string.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BooleanDisplayComponent

@Instrumented
object BooleanDisplayComponent_ResponseAdapter : Adapter<BooleanDisplayComponent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanDisplayComponent
    {
        // The !! throws if nextString yields null, so a JSON null here fails instead of producing
        // a value.
        val rawValue: String = reader.nextString()!!
        return BooleanDisplayComponent.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: BooleanDisplayComponent): Unit
    {
        writer.value(value.rawValue)
    }
}
