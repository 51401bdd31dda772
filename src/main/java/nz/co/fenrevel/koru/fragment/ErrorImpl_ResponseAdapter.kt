/*
 * Converts the Error GraphQL fragment and its nested message parameters between JSON and Kotlin
 * objects through Apollo's Adapter interface. Reading matches each JSON name against a fixed list,
 * hands the messageParameters array to the MessageParameter adapter wrapped as a list of objects,
 * then checks that every field arrived before building the result. Writing runs the other way and
 * emits the fields in one fixed order. Neither adapter keeps per-call state, so each singleton can
 * serve any number of reads and writes.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ErrorImpl_ResponseAdapter {
  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.Error> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering or inserting a name
     * silently shifts which variable each field lands in.
     */
    private val RESPONSE_NAMES: List<String> = listOf("errorId", "field", "message", "messageParameters", "userMessage", "userMessageTemplate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Error {
      var errorId: kotlin.String? = null
      var field: kotlin.String? = null
      var message: kotlin.String? = null
      var messageParameters: kotlin.collections.List<nz.co.fenrevel.koru.fragment.Error.MessageParameter>? = null
      var userMessage: kotlin.String? = null
      var userMessageTemplate: kotlin.String? = null
      while (true) {
        // Any result outside 0 to 5 ends the loop, so the object's end and any unmatched name both
        // fall through to break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets this adapter read one JSON object at a time, and list() repeats it over the
          // array, yielding one MessageParameter per element.
          3 -> messageParameters = MessageParameter.obj().list().fromJson(reader, customScalarAdapters)
          4 -> userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> userMessageTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so after these six checks the compiler treats each variable as
      // non-null and the constructor below accepts them.
      if (errorId == null) {
        missingField(reader, "errorId")
      }
      if (field == null) {
        missingField(reader, "field")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      if (messageParameters == null) {
        missingField(reader, "messageParameters")
      }
      if (userMessage == null) {
        missingField(reader, "userMessage")
      }
      if (userMessageTemplate == null) {
        missingField(reader, "userMessageTemplate")
      }
      return nz.co.fenrevel.koru.fragment.Error(
        errorId = errorId,
        field = field,
        message = message,
        messageParameters = messageParameters,
        userMessage = userMessage,
        userMessageTemplate = userMessageTemplate
      )
    }

    /**
     * Opens no object of its own; the caller, such as an obj() wrapper, must have begun the
     * enclosing object before this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.Error) {
      writer.name("errorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorId)

      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("messageParameters")
      // Uses the same obj().list() composition as fromJson, so a written value can be read back in
      // the same shape.
      MessageParameter.obj().list().toJson(writer, customScalarAdapters, value.messageParameters)

      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)

      writer.name("userMessageTemplate")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessageTemplate)
    }
  }

  @Instrumented
  object MessageParameter : Adapter<nz.co.fenrevel.koru.fragment.Error.MessageParameter> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * Both names are required; for example {"value":"x"} ends the loop with key still null and
     * fails at the missingField check for key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Error.MessageParameter {
      var key: kotlin.String? = null
      var value: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (key == null) {
        missingField(reader, "key")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return nz.co.fenrevel.koru.fragment.Error.MessageParameter(
        key = key,
        value = value
      )
    }

    /**
     * Writes key before value, though fromJson accepts the two in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.Error.MessageParameter) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
