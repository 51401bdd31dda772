package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery

object ErrorMessageDefinitionsQuery_ResponseAdapter {
    @Instrumented
    object Data : Adapter<ErrorMessageDefinitionsQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("errorMessageDefinitions")

        /**
         * Reads fields until selectName returns a value that is not 0. That happens on the end of
         * the object, or on a name not in RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ErrorMessageDefinitionsQuery.Data {
            // Null marks "not yet seen", so that a missing key can be told apart after the loop.
            var errorMessageDefinitions: List<ErrorMessageDefinitionsQuery.ErrorMessageDefinition>?
                    = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the key appears more than once, the last value read wins.
                    0 -> errorMessageDefinitions = ErrorMessageDefinitionsQuery_ResponseAdapter.ErrorMessageDefinition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField reports the absent required field rather than building Data with a null
            // list. An empty list is still accepted.
            if (errorMessageDefinitions == null) {
                missingField(reader, "errorMessageDefinitions")
            }

            return ErrorMessageDefinitionsQuery.Data(
                    errorMessageDefinitions = errorMessageDefinitions
            )
        }

        /**
         * Writes the single field under the same name that fromJson reads, so output from here can
         * be read back by fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ErrorMessageDefinitionsQuery.Data
        ) {
            writer.name("errorMessageDefinitions")
            ErrorMessageDefinitionsQuery_ResponseAdapter.ErrorMessageDefinition.obj().list().toJson(writer, customScalarAdapters, value.errorMessageDefinitions)
        }
    }
}
