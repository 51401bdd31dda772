/*
 * Holds one error fragment's fields with value semantics. equals and hashCode cover every field,
 * and the parameter list is compared element by element, so two errors with identical content are
 * equal. MessageParameter gives each key/value pair the same treatment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Error(
  val errorId: String,
  val field: String,
  val message: String,
  val messageParameters: List<MessageParameter>,
  val userMessage: String,
  val userMessageTemplate: String,
) : Fragment.Data {
  @Instrumented
  class MessageParameter(
    val key: String,
    val value: String,
  ) {
    override fun toString(): String = "MessageParameter(key=$key, value=$value)"

    /**
     * Fields are combined with the multiplier 31 in declaration order. This must stay consistent
     * with equals, so a field added to one must be added to the other.
     */
    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageParameter) return false

      if (key != other.key) return false
      if (value != other.value) return false

      return true
    }
  }

  override fun toString(): String =
      "Error(errorId=$errorId, field=$field, message=$message, messageParameters=$messageParameters, userMessage=$userMessage, userMessageTemplate=$userMessageTemplate)"

  override fun hashCode(): Int {
    var result = errorId.hashCode()
    result = 31 * result + field.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + messageParameters.hashCode()
    result = 31 * result + userMessage.hashCode()
    result = 31 * result + userMessageTemplate.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Error) return false

    if (errorId != other.errorId) return false
    if (field != other.field) return false
    if (message != other.message) return false
    // List equality compares elements in order through MessageParameter.equals, so the same
    // parameters in a different order make the errors unequal.
    if (messageParameters != other.messageParameters) return false
    if (userMessage != other.userMessage) return false
    if (userMessageTemplate != other.userMessageTemplate) return false

    return true
  }
}
