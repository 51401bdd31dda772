/*
 * Converts a JSON response object to a CommonMetadata value and back. The outer adapter reads a
 * required isAllowed flag, an optional isValid flag and an optional list of error entries, and
 * passes each entry to the ErrorMessage adapter through obj().list().nullable(). Both adapters
 * gather fields into local variables as names arrive, in any order. They check the required fields
 * and build the value only after the loop ends. Writing uses a fixed order and emits only
 * name/value pairs, so an enclosing object must already be open on the writer.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

object CommonMetadataImpl_ResponseAdapter {
  @Instrumented
object CommonMetadata: Adapter<nz.co.fenrevel.koru.fragment.CommonMetadata>  {
  /**
   * Each name's position in this list is the branch number that selectName returns in fromJson, so
   * reordering the list means renumbering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isAllowed",
      "isValid", "errorMessages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.CommonMetadata {
    var isAllowed: Boolean? = null
    var isValid: Boolean? = null
    var errorMessages: List<nz.co.fenrevel.koru.fragment.CommonMetadata.ErrorMessage>? = null
    // The reader is asked for the next known name until a result falls outside the listed indexes,
    // which ends the loop; if a name repeats, the last value read overwrites earlier ones.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Null here means the whole list is absent; the elements must be non-null objects, and
        // each is read by ErrorMessage between its own begin and end of object.
        2 -> errorMessages =
            ErrorMessage.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // isAllowed is the only required field of the outer object; missingField does not return
    // normally, which lets the constructor receive isAllowed as non-null.
    if (isAllowed == null) missingField(reader,"isAllowed")
    return nz.co.fenrevel.koru.fragment.CommonMetadata(
        isAllowed = isAllowed,
        isValid = isValid,
        errorMessages = errorMessages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.CommonMetadata,
  ) {
    writer.name("isAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    // obj() opens and closes an object around each entry, because ErrorMessage.toJson writes only
    // bare name/value pairs; a null list is written as JSON null.
    writer.name("errorMessages")
    ErrorMessage.obj().list().nullable().toJson(writer, customScalarAdapters, value.errorMessages)
  }
}

@Instrumented
object ErrorMessage: Adapter<nz.co.fenrevel.koru.fragment.CommonMetadata.ErrorMessage>  {
  private val RESPONSE_NAMES: List<String> = listOf("errorId",
      "message", "userMessage", "userMessageTemplate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.CommonMetadata.ErrorMessage {
    var errorId: String? = null
    var message: String? = null
    var userMessage: String? = null
    var userMessageTemplate: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errorId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> userMessageTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four strings are required, and the first one found missing stops the parse, so a later
    // check runs only when the earlier fields were present.
    if (errorId == null) missingField(reader,"errorId")
    if (message == null) missingField(reader,"message")
    if (userMessage == null) missingField(reader,"userMessage")
    if (userMessageTemplate == null) missingField(reader,"userMessageTemplate")
    return nz.co.fenrevel.koru.fragment.CommonMetadata.ErrorMessage(
        errorId = errorId,
        message = message,
        userMessage = userMessage,
        userMessageTemplate = userMessageTemplate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.CommonMetadata.ErrorMessage,
  ) {
    writer.name("errorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.errorId)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("userMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)

    writer.name("userMessageTemplate")
    StringAdapter.toJson(writer, customScalarAdapters, value.userMessageTemplate)
  }
}
}
