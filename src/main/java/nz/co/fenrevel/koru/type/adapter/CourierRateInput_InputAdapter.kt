/*
 * Writes CourierRateInput as a GraphQL input object whose keys use capitalised spellings exactly
 * as the fields are named; fromJson rejects reading. Company name, rate label, price and address
 * type are always sent, and SignatureOnDelivery only when it is Present.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CourierRateInput

@Instrumented
object CourierRateInput_InputAdapter : Adapter<CourierRateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourierRateInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CourierRateInput
    )
    {
        // GraphQL field names are case sensitive, so these key strings have to keep their leading
        // capitals.
        writer.name("CompanyName")
        StringAdapter.toJson(writer, customScalarAdapters, value.CompanyName)
        writer.name("RateLabel")
        StringAdapter.toJson(writer, customScalarAdapters, value.RateLabel)
        writer.name("Price")
        // DoubleAdapter writes Price as a JSON number, so 12.5 goes out as 12.5 and not as a
        // string.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.Price)
        writer.name("CourierAddressType")
        // CourierAddressType is sent as a bare integer; no meaning for each number is defined
        // here.
        IntAdapter.toJson(writer, customScalarAdapters, value.CourierAddressType)
        if (value.SignatureOnDelivery is Optional.Present) {
            writer.name("SignatureOnDelivery")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                    value.SignatureOnDelivery)
        }
    }
}
