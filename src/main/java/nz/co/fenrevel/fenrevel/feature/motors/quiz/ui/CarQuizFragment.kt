/*
 * Runs a two-page car quiz in a pager: choosing a lifestyle card records it in the view model and
 * moves to the size page, size changes and the search button go straight to the view model, and
 * each result the view model posts opens search results. The view model outlives the view, while
 * the binding exists only between onCreateView and onDestroyView, so the observers and the back
 * handling are tied to the view lifecycle.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsCarQuizBinding
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.CarQuizViewModel
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.QuizResult
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import javax.inject.Inject

/**
 * The motors car quiz: a lifestyle page, then a size page whose search opens the results for the
 * category and filters the answers give. Back on the size page returns to the lifestyle page.
 */
@Instrumented
class CarQuizFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CarQuizViewModel>

    @Inject
    lateinit var sessionManager: SessionManager

    internal lateinit var viewModel: CarQuizViewModel

    private var _binding: FragmentMotorsCarQuizBinding? = null

    /**
     * Valid between onCreateView and onDestroyView, when the observers read it.
     */
    internal val binding: FragmentMotorsCarQuizBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate reads viewModelFactory, or the lateinit access throws.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the answers survive a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[CarQuizViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMotorsCarQuizBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarUtil.setToolbarBackButtonIcon(binding.toolbar, requireContext())
        // Routes toolbar back through the dispatcher, so it gets the same page handling as system
        // back.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Built from the questions as they stand now, which is an empty list if none have been
        // posted yet.
        binding.viewPager.adapter = CarQuizPagerAdapter(
            context = requireContext(),
            data = viewModel.questions.value.orEmpty(),
            selectedSize = viewModel.selectedSize,
            onCardClick = { answer ->
                viewModel.handleLifestyleAnswer(answer)
                binding.viewPager.currentItem = SIZE_PAGE
            },
            onSizeChange = viewModel::handleSizeAnswer,
            onSearchClick = viewModel::processAnswers
        )
        viewModel.questions.observe(viewLifecycleOwner, CarQuizDataObserver(this))
        viewModel.navigateToSearch.observe(viewLifecycleOwner, CarQuizResultObserver(this))

        // Tied to the view lifecycle, so the callback is removed with the view and added again
        // with the next one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.viewPager.currentItem == SIZE_PAGE) {
                    binding.viewPager.currentItem = LIFESTYLE_PAGE
                } else {
                    // Disabled first so the re-dispatch skips this callback instead of looping
                    // back into it; the next enabled callback or the activity then handles back.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    internal fun startSearch(result: QuizResult) {
        StandardSearchContainerFragment.start(
            requireContext(),
            result.category,
            result.paramMap,
            false,
            sessionManager
        )
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view isn't kept alive; reading binding after this
        // throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Pager positions: lifestyle is the first item and size the second.
         */
        private const val LIFESTYLE_PAGE = 0
        private const val SIZE_PAGE = 1

        /**
         * Opens the quiz as its own screen by starting SimpleFragmentActivity with this class as
         * the fragment to attach.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CarQuizFragment::class.java)
            }
            context.startActivity(intent)
        }
    }
}
