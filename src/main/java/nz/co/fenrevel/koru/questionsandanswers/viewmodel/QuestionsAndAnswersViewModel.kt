/*
 * Turns a listing's question-and-answer stream from a repository into screen state, and sends new
 * questions, answers and seller comments back through that repository. The caller must collect
 * watch for the state to fill. Each emitted result is mapped into messages, ask and answer
 * permissions, and empty-state texts. post clears the draft before sending and restores it with an
 * error event if the send throws. refresh sets a reloading flag around a repository refresh, and
 * the companion adapts a listing-id factory to ViewModelProvider.Factory.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery
import nz.co.fenrevel.koru.questionsandanswers.R
import nz.co.fenrevel.koru.questionsandanswers.repository.QuestionsAndAnswersRepository
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.ErrorEvent
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.PostCommentError
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersMapper
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState
import nz.co.fenrevel.koru.type.ListingStatus

@Instrumented
class QuestionsAndAnswersViewModel(
    repositoryFactory: QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory,
    private val mapper: QuestionsAndAnswersMapper,
    listingId: String,
) : ChassisViewModel<QuestionsAndAnswersState>(QuestionsAndAnswersState()) {

    /**
     * The repository is bound to the single listingId given at construction.
     */
    private val repository = repositoryFactory.create(listingId)

    /**
     * Errors travel as one-off LiveData values rather than as state, and only a read-only view of
     * them is exposed.
     */
    private val _errorEvents = MutableLiveData<ErrorEvent>()

    val errorEvents: LiveData<ErrorEvent>
        get() = _errorEvents

    suspend fun watch() {
        repository.watch().collect { result ->
            setState {
                // Both flags come from the same emitted listing, so a null listing makes each of
                // them false.
                val isActive = isListingActive(result.listing)
                val isSeller = isUserSeller(result.listing)
                // Each permission needs the server's isAllowed to be true and the listing to be
                // LIVE. A null anywhere in the chain fails the == true test, so askQuestion
                // allowed on an ended listing still gives canAsk false.
                copy(
                    qAndAs = Async.Success(
                        mapper.mapQuestionsAndAnswers(data = result),
                    ),
                    canAsk = result.listing?.listingActionMetadata
                        ?.listingActionMetadata?.askQuestion?.isAllowed == true &&
                        isActive,
                    canAnswer = result.listing?.listingActionMetadata
                        ?.listingActionMetadata?.answerQuestion?.isAllowed == true &&
                        isActive,
                    emptyTitleResId = if (isActive) {
                        R.string.no_questions_yet
                    } else {
                        R.string.no_questions
                    },
                    emptyBodyResId = if (isActive) {
                        // On a live listing only the seller gets a body text; a buyer sees the
                        // title alone.
                        if (isSeller) {
                            R.string.leave_a_comment
                        } else {
                            null
                        }
                    } else {
                        // An ended listing shows the same body to sellers and buyers.
                        R.string.listing_ended_without_questions
                    },
                )
            }
        }
    }

    suspend fun post(comment: String, isSeller: Boolean, replyingTo: Message?) {
        // Catches any exception from the launched send, reports it with the original text, and
        // puts the draft and reply target back.
        val handler = CoroutineExceptionHandler { _, exception ->
            _errorEvents.value = PostCommentError(
                exception = exception,
                originalComment = comment,
            )
            // Restore the comment and reply target that failed to post
            setState {
                copy(
                    replyingTo = replyingTo,
                    comment = comment,
                )
            }
        }

        // post does not wait for the send to finish; the job runs in viewModelScope, so it is
        // cancelled along with the view model.
        viewModelScope.launch(handler) {
            // Clearing the draft first empties the input at once; the handler above refills it if
            // the send fails.
            setState {
                copy(
                    comment = "",
                    replyingTo = null,
                )
            }
            if (replyingTo != null) {
                // A reply target without a messageId throws here, which reaches the handler, so
                // the draft is restored and an error event is sent.
                val messageId = replyingTo.messageId ?: throw Exception()
                repository.answerQuestion(
                    questionId = messageId,
                    comment = comment,
                )
            } else if (isSeller) {
                // Without a reply target, sellers post a comment and everyone else asks a
                // question.
                repository.postComment(comment)
            } else {
                repository.postQuestion(comment)
            }
        }
    }

    /**
     * Any null along this path counts as not live.
     */
    private fun isListingActive(listing: GetQuestionsAndAnswersQuery.Listing?): Boolean {
        return listing?.contentViews?.listingDetailsPageContentCard
            ?.onMarketplaceLdpListingContentCardV1?.listingStatus == ListingStatus.LIVE
    }

    /**
     * The user counts as the seller only when the listing carries a management content card.
     */
    private fun isUserSeller(listing: GetQuestionsAndAnswersQuery.Listing?): Boolean {
        return listing?.contentViews?.listingManagementContentCard != null
    }

    /**
     * isReloading is reset to false whether or not repository.refresh throws.
     */
    suspend fun refresh() {
        // An exception from refresh still propagates to the caller after the flag is reset.
        setState {
            copy(
                isReloading = true,
            )
        }
        try {
            repository.refresh()
        } finally {
            setState {
                copy(
                    isReloading = false,
                )
            }
        }
    }

    /**
     * Passing null leaves reply mode, so the next post goes out as a question or comment.
     */
    fun setReplyTo(message: Message?) {
        setState {
            copy(
                replyingTo = message,
            )
        }
    }

    fun updateComment(comment: String) {
        setState {
            copy(
                comment = comment,
            )
        }
    }

    companion object {
        interface Factory {
            fun create(listingId: String): QuestionsAndAnswersViewModel
        }

        class QuestionsAndAnswersViewModelFactory {
            companion object {
                /**
                 * The returned factory ignores modelClass and always builds this view model with
                 * collectionId as the listing id, so callers must request this type.
                 */
                fun factory(
                    factory: Factory,
                    collectionId: String,
                ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        factory.create(collectionId) as T
                }
            }
        }
    }
}
