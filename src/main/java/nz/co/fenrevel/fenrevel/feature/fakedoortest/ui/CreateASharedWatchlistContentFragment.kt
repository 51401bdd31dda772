/*
 * Wraps the shared watchlist questionnaire's Compose content in a fragment and reports what the
 * user does to Analytics. Injection happens in onAttach and the opening is tracked in onCreate.
 * The composable receives this fragment so it can call onQ1AnswerSelected and onCloseClicked, and
 * each event names the questionnaire by a string resource read when the event is sent.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * The shared watchlist questionnaire shown in [CreateASharedWatchlistBottomSheet]: one question,
 * its answer tracked, then a thank-you whose close button dismisses the sheet.
 */
class CreateASharedWatchlistContentFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Resolved through getString on every read, so reading it while the fragment is detached
     * throws.
     */
    private val questionnaireName: String
        get() = getString(R.string.create_a_shared_watchlist_questionnaire)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once per opening, not again when the fragment is restored.
        if (savedInstanceState == null) {
            analytics.track(Event.FakeDoorQuestionnaire.Opened(questionnaireName))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // UI is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CreateASharedWatchlistContentFragmentOnCreateView(this@CreateASharedWatchlistContentFragment) }
        }

    /**
     * The only answer, so it also finishes the questionnaire.
     */
    internal fun onQ1AnswerSelected(answer: String) {
        analytics.track(
            Event.FakeDoorQuestionnaire.Answered(
                questionnaireName,
                getString(R.string.create_a_shared_watchlist_question_1),
                answer
            )
        )
        // Answered is tracked before Finished for the single answer.
        analytics.track(Event.FakeDoorQuestionnaire.Finished(questionnaireName))
    }

    /**
     * A parent that is not a DialogFragment, or no parent at all, makes this a no-op.
     */
    internal fun onCloseClicked() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(): CreateASharedWatchlistContentFragment = CreateASharedWatchlistContentFragment()
    }
}
