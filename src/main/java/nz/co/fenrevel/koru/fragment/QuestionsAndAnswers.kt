/*
 * Immutable Apollo fragment data: a record holding an optional list of question-and-answer entries
 * and an unanswered count, where each entry may carry a nested asker summary.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class QuestionsAndAnswers(
  val qAndAs: List<QAndA>?,
  val unansweredQAndAsCount: Long,
  val id: String,
  val __typename: String,
) : Fragment.Data {
  @Instrumented
  data class AskerSummary(
    val id: String,
    val username: String,
  )

  /**
   * All fields except __typename are nullable, so callers must handle absent text, timestamps or
   * asker.
   */
  @Instrumented
  data class QAndA(
    val id: String?,
    val question: String?,
    val answer: String?,
    val answeredAt: Instant?,
    val asker: String?,
    val askedAt: Instant?,
    val askerSummary: AskerSummary?,
    val __typename: String,
  )
}
