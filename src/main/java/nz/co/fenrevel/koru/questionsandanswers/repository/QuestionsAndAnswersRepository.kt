/*
 * Keeps the question-and-answer data for one listing in the KoruAPIs cache and edits that cache
 * before and after each mutation. Each write method runs inside withCachedQueryData. It takes a
 * cache-only snapshot, writes a copy holding a temporary id, runs the mutation, then writes a
 * second copy built from the same snapshot with the server id. If any step throws, the snapshot is
 * written back and the exception is rethrown. The nested factory holds KoruAPIs and SessionManager
 * and builds one repository per listing id.
 */
package nz.co.fenrevel.koru.questionsandanswers.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.koru.AddListerCommentMutation
import nz.co.fenrevel.koru.AnswerQuestionMutation
import nz.co.fenrevel.koru.AskQuestionMutation
import nz.co.fenrevel.koru.FetchPolicy
import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery
import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery.Data
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class QuestionsAndAnswersRepository private constructor(
    private val koruAPIs: KoruAPIs,
    private val listingId: String,
    private val sessionManager: SessionManager,
) {

  /**
   * Watches the same query and listing id that the cache writes below target, reading the cache
   * first.
   */
  suspend fun watch(): Flow<Data> {
    return koruAPIs.watch(GetQuestionsAndAnswersQuery(listingId), FetchPolicy.CacheFirst)
  }

  /**
   * NetworkOnly skips the cache, so this always asks the server for current data.
   */
  suspend fun refresh(): Data {
    return koruAPIs.query(GetQuestionsAndAnswersQuery(listingId), FetchPolicy.NetworkOnly)
  }

  suspend fun postQuestion(comment: String) {
    val temporaryCommentId = "$TEMPORARY_COMMENT_ID${UUID.randomUUID()}"
    // With no member id or nickname, the method returns without touching the cache or calling the
    // mutation.
    val memberId = sessionManager.memberId ?: return
    val memberName = sessionManager.requireSummary().nickname ?: return

    withCachedQueryData { cachedData ->
      val optimisticallyCachedData =
          cachedData?.createPostQuestionCacheData(
              question = comment,
              askerMemberId = memberId,
              askerName = memberName,
              questionId = temporaryCommentId,
          )
      cacheIfNotNull(optimisticallyCachedData)

      // The returned id may be null, so the confirmed entry then falls back to the temporary id.
      val newQuestionId = koruAPIs.mutate(AskQuestionMutation(listingId, comment)).askQuestion?.id

      // This is built from the original snapshot, not the optimistic copy, so the temporary entry
      // is replaced and not duplicated. For example, a snapshot with 2 entries and an unanswered
      // count of 3 ends with 3 entries and a count of 4.
      val confirmedCachedData =
          cachedData?.createPostQuestionCacheData(
              question = comment,
              askerMemberId = memberId,
              askerName = memberName,
              questionId = newQuestionId ?: temporaryCommentId,
          )
      cacheIfNotNull(confirmedCachedData)
    }
  }

  /**
   * Appends the question at the end of the list and raises the unanswered count by one. If listing
   * is null, the copy keeps it null and nothing is added.
   */
  private fun Data.createPostQuestionCacheData(
      question: String,
      askerMemberId: String,
      askerName: String,
      questionId: String,
  ): Data {
    val listing = listing
    return copy(
        listing =
            listing?.copy(
                questionsAndAnswers =
                    listing.questionsAndAnswers.let { questionsAndAnswers ->
                      questionsAndAnswers.copy(
                          qAndAs =
                              questionsAndAnswers.qAndAs.orEmpty() +
                                  createQAndAModel(
                                      id = questionId,
                                      question = question,
                                      askerSummary =
                                          QuestionsAndAnswers.AskerSummary(
                                              id = askerMemberId,
                                              username = askerName,
                                          )),
                          unansweredQAndAsCount = questionsAndAnswers.unansweredQAndAsCount + 1,
                      )
                    },
            ),
    )
  }

  suspend fun answerQuestion(questionId: String, comment: String) {
    val temporaryCommentId = "$TEMPORARY_COMMENT_ID${UUID.randomUUID()}"

    withCachedQueryData { cachedData ->
      val optimisticallyCachedData =
          cachedData?.createAnswerQuestionCacheData(comment, questionId, temporaryCommentId)
      cacheIfNotNull(optimisticallyCachedData)

      val newAnswerId =
          koruAPIs.mutate(AnswerQuestionMutation(listingId, questionId, comment)).answerQuestion?.id
      // requireNotNull throws when the mutation returns no id. withCachedQueryData catches that
      // and restores the snapshot, even though the mutation call itself returned.
      val confirmedCacheData =
          cachedData?.createAnswerQuestionCacheData(
              comment,
              questionId,
              requireNotNull(newAnswerId))
      cacheIfNotNull(confirmedCacheData)
    }
  }

  /**
   * Fills in the matching question's answer and timestamp, and also replaces that entry's id with
   * answerId. The unanswered count is lowered by one and floored at zero, so 0 stays 0. The count
   * drops even when no entry matches questionId.
   */
  private fun Data.createAnswerQuestionCacheData(
      answer: String,
      questionId: String,
      answerId: String
  ): Data {
    val listing = listing

    return copy(
        listing =
            listing?.copy(
                questionsAndAnswers =
                    listing.questionsAndAnswers.let { questionsAndAnswers ->
                      questionsAndAnswers.copy(
                          qAndAs =
                              questionsAndAnswers.qAndAs.orEmpty().map {

                                // when q&a is a success, we handle it here
                                if (it.id == questionId) {
                                  // Both passes start from the snapshot, so the original
                                  // questionId still matches on the confirmed pass.
                                  it.copy(
                                      id = answerId,
                                      answer = answer,
                                      answeredAt = Instant.now())
                                } else {
                                  it
                                }
                              },
                          unansweredQAndAsCount =
                              (questionsAndAnswers.unansweredQAndAsCount - 1).coerceAtLeast(0),
                      )
                    },
            ),
    )
  }

  suspend fun postComment(comment: String) {
    val temporaryCommentId = "$TEMPORARY_COMMENT_ID${UUID.randomUUID()}"
    withCachedQueryData { cachedData ->
      val optimisticallyCachedData =
          cachedData?.createPostCommentCacheData(comment, temporaryCommentId)
      cacheIfNotNull(optimisticallyCachedData)

      val newCommentId =
          koruAPIs.mutate(AddListerCommentMutation(listingId, comment)).addListerComment?.id
      val confirmedCacheData =
          cachedData?.createPostCommentCacheData(
              comment, requireNotNull(newCommentId))
      cacheIfNotNull(confirmedCacheData)
    }
  }

  /**
   * A lister comment is stored as an entry with only an answer, no question and no asker, and the
   * unanswered count is left unchanged.
   */
  private fun Data.createPostCommentCacheData(comment: String, commentId: String): Data {
    val listing = listing

    return copy(
        listing =
            listing?.copy(
                questionsAndAnswers =
                    listing.questionsAndAnswers.let { questionsAndAnswers ->
                      questionsAndAnswers.copy(
                          qAndAs =
                              questionsAndAnswers.qAndAs.orEmpty() +
                                  createQAndAModel(id = commentId, answer = comment),
                      )
                    },
            ),
    )
  }

  /**
   * On failure the snapshot is written back over any optimistic entry. A null snapshot means
   * nothing is restored.
   */
  private suspend fun withCachedQueryData(action: suspend (data: Data?) -> Unit) {
    val cachedData = getCurrentQuestionsAndAnswersQueryCache()
    try {
      action(cachedData)
    } catch (e: Exception) {
      // If the action failed, clear the cache entries added
      cacheIfNotNull(cachedData)
      throw e
    }
  }

  /**
   * Any failure here gives null, so every cache write in the calling method becomes a no-op while
   * the mutation still runs.
   */
  private suspend fun getCurrentQuestionsAndAnswersQueryCache(): Data? {
    return try {
      koruAPIs.query(GetQuestionsAndAnswersQuery(listingId), FetchPolicy.CacheOnly)
    } catch (e: Exception) {
      null
    }
  }

  private suspend fun cacheIfNotNull(data: Data?) {
    data?.let {
      koruAPIs.cache(
          GetQuestionsAndAnswersQuery(listingId),
          data,
      )
    }
  }

  /**
   * Arguments are positional in the constructor's order, and the creation time comes from the
   * device clock.
   */
  private fun createQAndAModel(
      id: String,
      question: String? = null,
      answer: String? = null,
      askerSummary: QuestionsAndAnswers.AskerSummary? = null
  ) =
      QuestionsAndAnswers.QAndA(
          id,
          question,
          answer,
          Instant.now(),
          null,
          null,
          askerSummary,
          "QAndAModel")

  companion object {
    // This prefix plus a random UUID gives each optimistic entry its own id until a server id
    // replaces it.
    private const val TEMPORARY_COMMENT_ID = "TEMPORARY_COMMENT_ID"

    @Instrumented
    class QuestionsAndAnswersRepositoryFactory(
        private val koruAPIs: KoruAPIs,
        private val sessionManager: SessionManager,
    ) {
      /**
       * Each call returns a new repository scoped to the given listing id.
       */
      fun create(listingId: String): QuestionsAndAnswersRepository {
        return QuestionsAndAnswersRepository(koruAPIs, listingId, sessionManager)
      }
    }
  }
}
