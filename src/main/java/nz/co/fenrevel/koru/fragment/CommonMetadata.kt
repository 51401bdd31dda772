package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Fragment data type carrying permission and validity flags plus optional error details.
 */
@Instrumented
data class CommonMetadata(
  val isAllowed: Boolean,
  /**
   * Whether the metadata is valid
   */
  val isValid: Boolean?,
  /**
   * Any error messages that may be returned
   */
  val errorMessages: List<ErrorMessage>?
) : Fragment.Data {
  /**
   * One error entry; every field here is non-null, unlike the nullable list that holds them.
   */
  @Instrumented
  data class ErrorMessage(
    val errorId: String,
    val message: String,
    val userMessage: String,
    val userMessageTemplate: String
  )
}
