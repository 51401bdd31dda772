/*
 * Reads and writes the error-message-definitions response: a list of definitions, each holding an
 * id, a description, a user message template and a list of key/value parameters. Data hands each
 * list element to ErrorMessageDefinition, which hands each parameter to Parameter, so parsing
 * descends object by object through one shared reader. Each reader collects fields in any order
 * into nullable locals, then requires all of them and fails through missingField on the first
 * absent one. toJson writes the same fields in a fixed order.
 */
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
import com.apollographql.apollo.api.StringAdapter

object ErrorMessageDefinitionsQuery_ResponseAdapter {
    @Instrumented
    object Data : Adapter<ErrorMessageDefinitionsQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so it must line up with
         * the when branches in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("errorMessageDefinitions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ErrorMessageDefinitionsQuery.Data {
            var errorMessageDefinitions: List<ErrorMessageDefinitionsQuery.ErrorMessageDefinition>?
                    = null

            // Fields may arrive in any order, and any result other than index 0 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errorMessageDefinitions = ErrorMessageDefinitionsQuery_ResponseAdapter.ErrorMessageDefinition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, and the smart cast to a non-null list below depends on
            // that. A response lacking this field therefore fails instead of producing Data.
            if (errorMessageDefinitions == null) {
                missingField(reader, "errorMessageDefinitions")
            }

            return ErrorMessageDefinitionsQuery.Data(
                    errorMessageDefinitions = errorMessageDefinitions
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ErrorMessageDefinitionsQuery.Data
        ) {
            // Only the name and value are written here; the braces around Data are written by
            // whoever calls this adapter.
            writer.name("errorMessageDefinitions")
            ErrorMessageDefinitionsQuery_ResponseAdapter.ErrorMessageDefinition.obj().list().toJson(writer, customScalarAdapters, value.errorMessageDefinitions)
        }
    }

  @Instrumented
  object ErrorMessageDefinition :
      Adapter<ErrorMessageDefinitionsQuery.ErrorMessageDefinition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ErrorMessageDefinitionsQuery.ErrorMessageDefinition {
      // Each field starts as null so that an absent field can be detected after the loop; a
      // repeated key overwrites the earlier value, so the last one wins.
      var _errorId: String? = null
      var _description: String? = null
      var _userMessageTemplate: String? = null
      var _parameters: List<ErrorMessageDefinitionsQuery.Parameter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userMessageTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each parameter as a nested object through Parameter, and list() collects
          // them. An empty array gives an empty list, which passes the later null check.
          3 -> _parameters = ErrorMessageDefinitionsQuery_ResponseAdapter.Parameter.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in a fixed order and stop at the first gap. For example, if both description
      // and parameters are missing, only description is reported. Copying each var into a val lets
      // the compiler treat it as non-null in the else branch.
      val __errorId = _errorId
      if (__errorId == null) {
        missingField(reader, "errorId")
      } else {
        val __description = _description
        if (__description == null) {
          missingField(reader, "description")
        } else {
          val __userMessageTemplate = _userMessageTemplate
          if (__userMessageTemplate == null) {
            missingField(reader, "userMessageTemplate")
          } else {
            val __parameters = _parameters
            if (__parameters == null) {
              missingField(reader, "parameters")
            } else {
              return ErrorMessageDefinitionsQuery.ErrorMessageDefinition(
                errorId = __errorId,
                description = __description,
                userMessageTemplate = __userMessageTemplate,
                parameters = __parameters
              )
            }
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorMessageDefinitionsQuery.ErrorMessageDefinition
    ) {
      writer.name("errorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorId)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("userMessageTemplate")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessageTemplate)

      writer.name("parameters")
      ErrorMessageDefinitionsQuery_ResponseAdapter.Parameter.obj().list()
          .toJson(writer, customScalarAdapters, value.parameters)
    }

    /**
     * Indices 0 to 3 map to errorId, description, userMessageTemplate and parameters in the when
     * branches above, so reordering this list would swap which field receives which value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("errorId", "description",
        "userMessageTemplate", "parameters")
  }

  @Instrumented
  object Parameter :
      Adapter<ErrorMessageDefinitionsQuery.Parameter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ErrorMessageDefinitionsQuery.Parameter {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As above, key is checked before value, so a parameter missing both reports key.
      val __key = _key
      if (__key == null) {
        missingField(reader, "key")
      } else {
        val __value = _value
        if (__value == null) {
          missingField(reader, "value")
        } else {
          return ErrorMessageDefinitionsQuery.Parameter(
            key = __key,
            value = __value
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorMessageDefinitionsQuery.Parameter
    ) {
      // Only plain strings are written here; the braces around each parameter come from the obj()
      // wrapper that ErrorMessageDefinition applies.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }
}
