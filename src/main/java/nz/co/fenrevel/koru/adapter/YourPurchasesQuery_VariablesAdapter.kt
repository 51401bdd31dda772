/*
 * Serialises YourPurchasesQuery's variables into JSON, as one "input" entry carrying the paginated
 * purchases input object from ListPurchasesPaginatedInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourPurchasesQuery
import nz.co.fenrevel.koru.type.adapter.ListPurchasesPaginatedInput_InputAdapter

@Instrumented
object YourPurchasesQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: YourPurchasesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() turns the adapter's output into a nested JSON object under "input", within the
        // object the caller opened.
        ListPurchasesPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
