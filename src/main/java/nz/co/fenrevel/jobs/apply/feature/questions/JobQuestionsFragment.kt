/*
 * Shows a wizard's questions page as a Compose screen and links the host's
 * QuestionApplicationHandler to JobQuestionsViewModel. The host hands over its handler through
 * setListener. On each resume the fragment feeds the handler's questions into the view model, and
 * it asks the view model to validate when the handler's next flow emits QuestionsPage. The
 * composable reads the view model's state. When proceed is set, it passes the answers and
 * completeNext, or failNext, back to the handler. If no handler is set when onResume runs, nothing
 * is collected on that resume.
 */
package nz.co.fenrevel.jobs.apply.feature.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.questions.compose.QuestionScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.legacy.ui.QuestionApplicationHandler
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardPageHostFragment
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class JobQuestionsFragment : WizardPageHostFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<JobQuestionsViewModel>

    private val viewModel: JobQuestionsViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until setListener runs. Every use is null-safe, so calls made before then are
     * skipped silently.
     */
    private var hostHandler: QuestionApplicationHandler? = null

    /**
     * Kept only so that getDataFromHost can cancel the collectors launched on the previous resume.
     */
    private var questionsJob: Job? = null
    private var nextJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills viewModelFactory. The viewModels delegate is lazy and first reads it inside
        // setContent, after onCreate has run.
        requireActivity().jobApplicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TangramTheme {
                TGSurface {
                    // Each QuestionState property is collected as its own lifecycle-aware State.
                    val jobApplicationDetails by viewModel.collectAsStateWithLifecycle(
                        QuestionState::jobApplicationDetails
                    )
                    val answers by viewModel.collectAsStateWithLifecycle(
                        QuestionState::answers
                    )
                    val errors by viewModel.collectAsStateWithLifecycle(
                        QuestionState::errors
                    )
                    val proceed by viewModel.collectAsStateWithLifecycle(
                        QuestionState::proceed
                    )
                    // Runs on every recomposition while proceed holds a value. The PROCEED branch
                    // relies on resetProceed to clear the state so the answers are handed over and
                    // completeNext is sent once. STAY is reset the same way, so failNext is sent once
                    // per failed validation.
                    when (proceed) {
                        ProceedState.PROCEED -> viewModel.resetProceed {
                            hostHandler?.setAnswers(answers.values.toList())
                            hostHandler?.completeNext(PageType.QuestionsPage)
                        }
                        ProceedState.STAY -> viewModel.resetProceed {
                            hostHandler?.failNext()
                        }
                        ProceedState.NONE -> Unit
                    }

                    QuestionScreen(
                        modifier = Modifier,
                        details = jobApplicationDetails,
                        answers = answers,
                        errors = errors,
                        setAnswer = { id, answer ->
                            viewModel.setAnswer(id, answer)
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The collectors start here, not in onCreateView, so a handler set by setListener after
        // the view exists is still picked up on the next resume.
        getDataFromHost()
    }

    /**
     * Called from every onResume, so each resume launches new collectors on the view lifecycle
     * scope. Coroutines from earlier resumes are cancelled first, so questions and next are
     * collected only once at a time.
     */
    private fun getDataFromHost() {
        questionsJob?.cancel()
        nextJob?.cancel()
        // If the handler or its questions flow is null, no collector is launched, and questionsJob
        // keeps the job that was just cancelled.
        hostHandler?.questions
            ?.distinctUntilChanged()
            ?.let { flow ->
                val owner = viewLifecycleOwner
                // The job runs in the view lifecycle scope, so destroying the view also cancels
                // it. repeatOnLifecycle stops collecting below STARTED and starts a fresh
                // collection when the view is started again.
                questionsJob = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // collectLatest cancels the handling of an older emission when a newer one
                        // arrives.
                        flow.collectLatest { questions ->
                            viewModel.setJobApplicationDetails(questions)
                        }
                    }
                }
            }

        hostHandler?.next()
            ?.distinctUntilChanged()
            ?.let { flow ->
                val owner = viewLifecycleOwner
                nextJob = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            // Other page types are ignored. Because of distinctUntilChanged, the
                            // emissions QuestionsPage, QuestionsPage, another page, QuestionsPage
                            // cause two validations, not three.
                            if (it == PageType.QuestionsPage) viewModel.validate()
                        }
                    }
                }
            }
    }

    override fun setListener(handler: QuestionApplicationHandler) {
        // The handler is only stored here. Its flows are collected from the next onResume.
        hostHandler = handler
    }
}
