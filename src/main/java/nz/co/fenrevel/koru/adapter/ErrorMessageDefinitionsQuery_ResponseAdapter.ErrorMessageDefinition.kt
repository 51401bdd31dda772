package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery

@Instrumented
object `ErrorMessageDefinitionsQuery_ResponseAdapter$ErrorMessageDefinition` :
    Adapter<ErrorMessageDefinitionsQuery.ErrorMessageDefinition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorMessageDefinitionsQuery.ErrorMessageDefinition {
    var _errorId: String? = null
    var _description: String? = null
    var _userMessageTemplate: String? = null
    var _parameters: List<ErrorMessageDefinitionsQuery.Parameter>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _errorId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _userMessageTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each list element goes through the Parameter adapter, so a missing key or value in any
        // element fails the whole definition.
        3 -> _parameters = `ErrorMessageDefinitionsQuery_ResponseAdapter$Parameter`.obj().list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in field order, so only the first missing field is named even if several are
    // absent.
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
          // An empty list is accepted; only an absent or null list fails.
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

    // The list adapter writes an array, one object per Parameter, in list order.
    writer.name("parameters")
    `ErrorMessageDefinitionsQuery_ResponseAdapter$Parameter`.obj().list()
        .toJson(writer, customScalarAdapters, value.parameters)
  }

  /**
   * Positions must match the branch numbers in fromJson: errorId 0, description 1,
   * userMessageTemplate 2, parameters 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("errorId", "description",
      "userMessageTemplate", "parameters")
}
