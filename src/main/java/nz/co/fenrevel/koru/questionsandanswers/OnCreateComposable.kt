/*
 * Builds the questions-and-answers screen from view-model state and routes its callbacks. Each
 * value is collected from the view model with a lifecycle-aware collector, so the view recomposes
 * when any of them changes. User actions are launched as coroutines in a scope tied to this
 * composition, and the back button finishes the activity.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.questionsandanswers.view.QuestionsAndAnswersView

@Composable
internal fun OnCreateComposable(activity: KoruQuestionsAndAnswersActivity) {
    // This scope is cancelled when the composable leaves the composition, which also cancels any
    // reply, refresh, comment or navigation coroutine still running.
    val scope = rememberCoroutineScope()

    val viewModel = activity.viewModel

    val comment by viewModel.collectAsStateWithLifecycle(commentGetter)
    val qAndAs by viewModel.collectAsStateWithLifecycle(qAndAsGetter)
    val replyingTo by viewModel.collectAsStateWithLifecycle(replyingToGetter)
    val isReloading by viewModel.collectAsStateWithLifecycle(isReloadingGetter)
    val canAnswer by viewModel.collectAsStateWithLifecycle(canAnswerGetter)
    val canAsk by viewModel.collectAsStateWithLifecycle(canAskGetter)
    val emptyTitleResId by viewModel.collectAsStateWithLifecycle(emptyTitleResIdGetter)
    val emptyBodyResId by viewModel.collectAsStateWithLifecycle(emptyBodyResIdGetter)

    // qAndAs holds a function that is called here, so its result is recomputed on each
    // recomposition. Login is launched only from the ask-question button, and the authentication
    // flag is read once per recomposition rather than observed.
    QuestionsAndAnswersView(
        qAndAs = qAndAs(),
        comment = comment,
        isReloading = isReloading,
        replyingTo = replyingTo,
        setReplyTo = setReplyToReference(viewModel),
        onReply = { message -> scope.launch { replyCoroutine(activity, message, canAnswer, replyingTo) } },
        onTextChange = { message -> scope.launch { updateCommentCoroutine(activity, message) } },
        refresh = { scope.launch { refreshOnReplyCoroutine(activity) } },
        backButtonClick = { activity.finish() },
        canAnswer = canAnswer,
        canAsk = canAsk,
        emptyTitleResId = emptyTitleResId,
        emptyBodyResId = emptyBodyResId,
        isUserAuthenticated = activity.sessionManager.isSessionInitialised(),
        onAskQuestionButtonClick = {
            activity.loginLauncher.launch(
                activity.loginNavigator.getLoginIntent(activity)
            )
        },
        navigate = { memberId -> scope.launch { handleNavigationCoroutine(activity, memberId) } }
    )
}
