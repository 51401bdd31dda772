/*
 * onAttach injects the view-model factory, which the lazy viewModels delegate needs the first time
 * the view model is read, together with the dealerId and listingId properties. onCreateView sets
 * the activity title and shows DealerFinanceEnquiryScreen with the collected state, wiring submit
 * to the view model. onViewCreated watches the state's externalUiEvent. A success shows a toast
 * and finishes the activity, an error shows its toast, and the event is then consumed.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import javax.inject.Inject

/**
 * The finance enquiry form of a dealer's motors listing. The form loads with the view model; a
 * sent enquiry says so and closes the screen, a failed one shows its message and keeps the form.
 */
@Instrumented
class DealerFinanceEnquiryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Factory

    /**
     * Runs only when no view model exists yet for this fragment; a recreated fragment whose view
     * model survived gets the existing one, ids unchanged.
     */
    private val viewModel: DealerFinanceEnquiryViewModel by viewModels {
        DealerFinanceEnquiryViewModelFactory.factory(viewModelFactory, dealerId, listingId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the first viewModel read, since the delegate's lambda reads the
        // lateinit viewModelFactory.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().setTitle(R.string.finance)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A Compose State delegate; each new state read here recomposes the screen.
                val state: DealerFinanceEnquiryViewModel.State by viewModel.collectAsStateWithLifecycle()
                FenreVelTheme {
                    DealerFinanceEnquiryScreen(
                        state = state,
                        onSubmit = viewModel::submitFormData
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner rather than the fragment, and fed only the externalUiEvent
        // part of the state.
        viewModel.subscribeToState(DealerFinanceEnquiryViewModel.State::externalUiEvent, viewLifecycleOwner) { event ->
            when (event) {
                // Returns from the lambda, skipping consumeExternalEvent, so None is never
                // consumed.
                DealerFinanceEnquiryViewModel.State.UiEvent.None -> return@subscribeToState
                DealerFinanceEnquiryViewModel.State.UiEvent.SubmitSuccess -> {
                    Toast.makeText(requireContext(), R.string.enquiry_sent, Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
                is DealerFinanceEnquiryViewModel.State.UiEvent.Error ->
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
            // Reached only for SubmitSuccess and Error, after their toast (and, on success,
            // finish) calls.
            viewModel.consumeExternalEvent()
        }
    }

    companion object {
        /**
         * Takes listingId before dealerId, the reverse of the view-model factory call above; both
         * are String, so a swap compiles.
         */
        @JvmStatic
        fun start(context: Context, listingId: String, dealerId: String) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, DealerFinanceEnquiryFragment::class.java)
                // Read back by the listingId and dealerId properties beside this class.
                putExtra("listing_id", listingId)
                putExtra("dealer_id", dealerId)
            }
            context.startActivity(intent)
        }
    }
}
