/*
 * Edits a cover letter message with a live character count and a length limit. The view model is
 * wired by hand. View states are observed as old and new pairs, events through observeEvent, and
 * the store's state is written to and restored from the bundle here. Text changes go to
 * JobsWriteCoverLetterTextWatcher and the save button to onSave. OnMessageEntered updates the
 * count, and OnSaveCoverLetterMessage returns the text to the target and closes.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.databinding.FragmentWriteCoverLetterBinding
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Writes the cover letter message sent with a job application. The saved message goes back to the
 * target fragment's onActivityResult under "extraCoverLetterMessage".
 */
@Instrumented
class JobsWriteCoverLetterFragment : Fragment() {

    /**
     * Filled by the inject call in onCreate before the view model is built.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<JobsWriteCoverLetterViewModel>

    /**
     * Scoped to this fragment; its store holds the state written in onSaveInstanceState.
     */
    internal lateinit var viewModel: JobsWriteCoverLetterViewModel

    private var _binding: FragmentWriteCoverLetterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().getDocumentsComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[JobsWriteCoverLetterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWriteCoverLetterBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title reuses the string of the empty state's write-cover-letter button.
        _binding?.toolbarTitle?.setText(R.string.documentsEmptyStateWriteCoverLetterCta)
        _binding?.backCta?.setOnClickListener { close() }
        _binding?.saveCta?.setOnClickListener { viewModel.onSave() }
        _binding?.coverLetterEditText?.addTextChangedListener(JobsWriteCoverLetterTextWatcher(this))
        // Both observers use the view lifecycle, so they are removed when the view is destroyed
        // and added once for each new view.
        viewModel.viewStateStatefulLiveData.observe(viewLifecycleOwner) { (oldViewState, newViewState) ->
            onViewStateChanged(oldViewState, newViewState)
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { onViewEvent(it) }
        // onLoad runs on every view creation with the message from the arguments. The saved store
        // state, if any, is restored after it, so on recreation the restore is applied last.
        viewModel.onLoad(requireArguments().getString(ARG_COVER_LETTER_MESSAGE))
        @Suppress("DEPRECATION")
        savedInstanceState?.getParcelable<JobsWriteCoverLetterState>(STORE_STATE_KEY)?.let {
            viewModel.store.restoreState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The store's state goes into the bundle whole, under STORE_STATE_KEY, and is read back in
        // onViewCreated.
        outState.putParcelable(STORE_STATE_KEY, viewModel.store.state)
    }

    private fun onViewStateChanged(
        oldViewState: JobsWriteCoverLetterViewState?,
        newViewState: JobsWriteCoverLetterViewState
    ) {
        // States that arrive after onDestroyView are skipped.
        val binding = _binding ?: return
        when (newViewState) {
            is Loading -> binding.progressBar.visibility = View.VISIBLE
            is CoverLetterMessage -> {
                binding.progressBar.visibility = View.GONE
                binding.characterCountView.text = newViewState.characterLimitLabel
                // The filter goes on before setText because TextView filters text set that way
                // too: with a limit of 100, a 150-character message is cut to its first 100
                // characters. Any earlier filters are replaced.
                binding.coverLetterEditText.filters =
                    arrayOf(InputFilter.LengthFilter(newViewState.maxCharactersAllowed))
                // setText also fires the text watcher added in onViewCreated.
                binding.coverLetterEditText.setText(newViewState.coverLetterMessage)
            }
        }
    }

    private fun onViewEvent(viewEvent: JobsWriteCoverLetterViewEvent) {
        when (viewEvent) {
            is OnMessageEntered -> _binding?.characterCountView?.text = viewEvent.numberOfCharactersLabel
            is OnSaveCoverLetterMessage -> {
                // The message goes to the target's onActivityResult with RESULT_OK and this screen
                // pops; with no target fragment it only closes.
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_COVER_LETTER_MESSAGE, viewEvent.message)
                )
                close()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun close() {
        // Pops the top back stack entry, which is this screen's while it is on top.
        parentFragmentManager.popBackStack()
    }

    @Instrumented
    companion object {
        private const val TAG = "jobs_write_cover_letter"
        private const val ARG_COVER_LETTER_MESSAGE = "coverLetterMessage"
        private const val EXTRA_COVER_LETTER_MESSAGE = "extraCoverLetterMessage"
        private const val STORE_STATE_KEY = "scaffold_store_state"

        /**
         * Shows the editor over the activity's content, starting from [coverLetterMessage]; the
         * saved message comes back to the given fragment's onActivityResult with requestCode.
         */
        fun startForResult(fragment: Fragment, coverLetterMessage: String?, requestCode: Int) {
            // Added over the caller under TAG with a back stack entry, and reports to the given
            // target fragment with requestCode.
            val writeCoverLetterFragment = JobsWriteCoverLetterFragment().apply {
                arguments = Bundle().apply { putString(ARG_COVER_LETTER_MESSAGE, coverLetterMessage) }
            }
            @Suppress("DEPRECATION")
            writeCoverLetterFragment.setTargetFragment(fragment, requestCode)
            fragment.parentFragmentManager.beginTransaction()
                .add(android.R.id.content, writeCoverLetterFragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
