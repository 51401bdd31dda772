/*
 * Shows one listing's questions and answers in Compose, using a view model created for the listing
 * id. onViewCreated starts watching the stored questions and starts a refresh, both bound to the
 * view's lifecycle. The composed view reads the state and hands posts, refreshes and member taps
 * to suspend helpers launched on the composition's scope. Login opens through the login navigator,
 * and dismissing finishes the host activity.
 */
package nz.co.fenrevel.koru.questionsandanswers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.questionsandanswers.di.getQuestionsAndAnswersComponent
import nz.co.fenrevel.koru.questionsandanswers.navigation.QuestionsAndAnswersNavigationHandler
import nz.co.fenrevel.koru.questionsandanswers.view.QuestionsAndAnswersView
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.session.api.SessionManager

/**
 * The questions and answers of one listing, hosted by the activity named in [startingIntent]. The
 * fields are written by [KoruQuestionsAndAnswersFragment_MembersInjector].
 */
class KoruQuestionsAndAnswersFragment : Fragment() {

    /**
     * Because these fields are lateinit, reading one before onAttach has injected it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationHandler: QuestionsAndAnswersNavigationHandler

    lateinit var loginNavigator: LoginNavigator

    lateinit var viewModelFactory: QuestionsAndAnswersViewModel.Companion.Factory

    lateinit var sessionManager: SessionManager

    /**
     * Created lazily on first access with the listing id; viewModelFactory must already be set by
     * then.
     */
    internal val viewModel: QuestionsAndAnswersViewModel by viewModels {
        QuestionsAndAnswersViewModel.Companion.QuestionsAndAnswersViewModelFactory.factory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before the view model or the
        // view is created.
        context.getQuestionsAndAnswersComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // The scope belongs to this composition, so a post, refresh or member navigation
            // started from the screen is cancelled when the content leaves composition.
            val scope = rememberCoroutineScope()
            val state by viewModel.collectAsStateWithLifecycle()
            // canAnswer and replyingTo are kept as State holders, not read values, so postAnswer
            // receives the holders rather than a snapshot taken at composition.
            val canAnswer = viewModel.collectAsStateWithLifecycle(QuestionsAndAnswersState::canAnswer)
            val replyingTo = viewModel.collectAsStateWithLifecycle(QuestionsAndAnswersState::replyingTo)
            QuestionsAndAnswersView(
                comments = state.qAndAs(),
                commentInput = state.comment,
                isRefreshing = state.isReloading,
                message = state.replyingTo,
                setReplyTo = viewModel::setReplyTo,
                postComment = { text -> scope.launch { postAnswer(text, canAnswer, replyingTo) } },
                onPostCommentInputUpdate = { comment -> saveComment(comment) },
                onRefresh = { scope.launch { refreshAnswers() } },
                onDismiss = { requireActivity().finish() },
                canAnswer = state.canAnswer,
                canAskQuestion = state.canAsk,
                emptyTitle = state.emptyTitleResId,
                emptyBody = state.emptyBodyResId,
                isLoggedIn = sessionManager.isSessionInitialised,
                onLoginClick = { loginNavigator.start(requireActivity()) },
                onMemberClick = { memberId -> scope.launch { navigateToMember(memberId) } },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached questions are watched for as long as the view lives; the refresh fetches them.
        viewLifecycleOwner.lifecycleScope.launch { watchAnswers() }
        // Runs alongside watchAnswers in its own coroutine, so watching starts without waiting for
        // the fetch to finish.
        viewLifecycleOwner.lifecycleScope.launch { refreshAnswers() }
    }

    companion object {
        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the "listingId" extra as its arguments.
         */
        fun startingIntent(activity: Activity, listingId: String, activityClass: Class<*>): Intent =
            Intent(activity, activityClass)
                .putExtras(KoruQuestionsAndAnswersActivityArgumentsBuilder(listingId).buildArguments())
                .putExtra("fragment_class_to_attach", KoruQuestionsAndAnswersFragment::class.java)
    }
}
