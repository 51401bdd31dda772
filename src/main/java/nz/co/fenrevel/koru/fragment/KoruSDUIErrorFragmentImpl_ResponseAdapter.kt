/*
 * Converts the error fragment between JSON and its data class. KoruSDUIErrorFragment reads or
 * writes six keys, all strings except messageParameters, which is a JSON array whose elements go
 * through MessageParameter one by one. Both fromJson methods collect keys into local nullable
 * variables in whatever order they arrive, then require every one of them before building the
 * object. Both toJson methods write the keys back in one fixed order. Neither opens or closes the
 * JSON object itself, so the caller must do that, as obj() does around MessageParameter.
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

@Instrumented
object KoruSDUIErrorFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUIErrorFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment> {
    /**
     * A name's position in this list is the index the when branches in fromJson match on, so
     * reordering the list means renumbering those branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
    "field",
    "errorId",
    "message",
    "userMessage",
    "userMessageTemplate",
    "messageParameters"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment {
      var _field: String? = null
      var _errorId: String? = null
      var _message: String? = null
      var _userMessage: String? = null
      var _userMessageTemplate: String? = null
      var _messageParameters: List<nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment.MessageParameter>? = null
      // Keys may come in any order, and a repeated key overwrites the earlier value. The loop ends
      // on any result from selectName that is not an index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userMessageTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and obj() reads each element as an object through
          // MessageParameter. An empty array therefore gives an empty list, which is non-null and
          // passes the check below.
          5 -> _messageParameters = MessageParameter.obj().list().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      // missingField throws, so the constructor is reached only when all six keys were read
      // non-null. A response without messageParameters fails even when the other five keys are
      // present.
      if (_field == null) {
        missingField(reader, "field")
      }
      if (_errorId == null) {
        missingField(reader, "errorId")
      }
      if (_message == null) {
        missingField(reader, "message")
      }
      if (_userMessage == null) {
        missingField(reader, "userMessage")
      }
      if (_userMessageTemplate == null) {
        missingField(reader, "userMessageTemplate")
      }
      if (_messageParameters == null) {
        missingField(reader, "messageParameters")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment(
      _field,
      _errorId,
      _message,
      _userMessage,
      _userMessageTemplate,
      _messageParameters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment
    ) {
      // Names are written in the same order as RESPONSE_NAMES, though fromJson does not depend on
      // that order.
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("errorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorId)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
      writer.name("userMessageTemplate")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessageTemplate)
      writer.name("messageParameters")
      MessageParameter.obj().list().toJson(writer, customScalarAdapters, value.messageParameters)
    }
  }

  @Instrumented
  object MessageParameter : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment.MessageParameter> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "value"
    )

    /**
     * Follows the same pattern as the parent adapter: key and value may arrive in either order,
     * and if either is absent, missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment.MessageParameter {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      if (_key == null) {
        missingField(reader, "key")
      }
      if (_value == null) {
        missingField(reader, "value")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment.MessageParameter(
      _key,
      _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment.MessageParameter
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
