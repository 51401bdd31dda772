/*
 * Carries one error as Apollo fragment data, pairing a plain message with a user-facing message
 * and its template.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class KoruSDUIErrorFragment(
  public val field: String,
  public val errorId: String,
  public val message: String,
  public val userMessage: String,
  public val userMessageTemplate: String,
  public val messageParameters: List<MessageParameter>
) : Fragment.Data {
  /**
   * Each key/value pair is one entry of messageParameters, a list that may be empty but is never
   * null.
   */
  @Instrumented
  public data class MessageParameter(
    public val key: String,
    public val value: String
  )
}
