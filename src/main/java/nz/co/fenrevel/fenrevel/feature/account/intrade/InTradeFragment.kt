/*
 * A screen that shows the account's in-trade status and, when the account is not in trade, lets
 * the user confirm and switch it on. Dagger fills the analytics and view model factory fields
 * through inject(). onViewCreated then gets the view model and observes two streams: state, which
 * redraws the text and controls, and one-shot events, which end a pending request. Pressing the
 * change button shows a progress dialog and calls setInTrade. Either resulting event hides that
 * dialog. Success shows a toast and closes the host activity, while an error shows an alert and
 * leaves the screen open for another try.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.InTradeStatus
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.AccountInTradeFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.Formatter
import nz.co.fenrevel.fenrevel.util.viewBinding

class InTradeFragment : BaseFragment() {

    companion object {

        /**
         * Opens the shared toolbar host activity and passes it this fragment's class as an extra,
         * so the fragment is attached there.
         */
        fun start(context: Context) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", InTradeFragment::class.java)
                putExtra(
                    "window_soft_input_mode",
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                )
            }

            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InTradeViewModel>

    private lateinit var viewModel: InTradeViewModel

    private val binding by viewBinding { AccountInTradeFragmentBinding.bind(requireView()) }

    /**
     * Builds the feature subcomponent from the application component with InTradeModule, then
     * injects this fragment's fields.
     */
    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(context).plus(InTradeModule).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.account_in_trade_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = getString(R.string.in_trade_title)

        // The view model is scoped to this fragment, so its init, which seeds the status, runs
        // once for that scope rather than on every view creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get()

        // Observed with the view's lifecycle so the observer goes away with the view, since the
        // binding is only usable while the view exists.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            onViewStateChanged(viewState!!)
        }

        // One-shot events use the fragment itself as lifecycle owner, unlike the state observer
        // above.
        viewModel.viewEventLiveData.observeEvent(this, ::onViewEvent)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so coming back to the screen records another view.
        analytics.track(InTradeStatus)
    }

    private fun onViewStateChanged(viewState: InTradeViewState): Unit = when (viewState) {
        is DisplayContent -> {
            // Reads the delegated binding once so the listeners below all capture this same
            // instance.
            val binding = binding

            // When already in trade, only the description shows and the action area is hidden.
            // Otherwise the confirmation switch and button are shown.
            if (viewState.inTrade) {

                binding.preambleTextView.text =
                    Formatter.fromHtml(getString(R.string.in_trade_yes_description))

                binding.bottomButtonLayout.visibility = View.GONE

            } else {

                binding.preambleTextView.text =
                    Formatter.fromHtml(getString(R.string.in_trade_no_description))

                binding.bottomButtonLayout.visibility = View.VISIBLE
                binding.confirmationSwitch.text =
                    Formatter.fromHtml(getString(R.string.in_trade_confirmation))

                // The button is enabled only while the switch is on.
                binding.confirmationSwitch.setOnCheckedChangeListener { _, isChecked ->
                    binding.changeStatusButton.isEnabled = isChecked
                }

                // The listener fires only on later changes, so the button is set from the switch's
                // current state here, for example a check restored after recreation.
                binding.changeStatusButton.isEnabled = binding.confirmationSwitch.isChecked

                // The progress dialog shown here is hidden by whichever view event the request
                // produces.
                binding.changeStatusButton.setOnClickListener {
                    showProgressDialog()
                    viewModel.setInTrade()
                }
            }

            // Makes links inside the HTML description clickable.
            binding.preambleTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onViewEvent(viewEvent: InTradeViewEvent): Unit = when (viewEvent) {
        is InTradeStatusChanged -> {
            hideProgressDialog()
            Toast.makeText(
                requireActivity(),
                getString(R.string.in_trade_success),
                Toast.LENGTH_LONG
            ).show()
            // On success the host activity closes and the user goes back to the previous screen.
            requireActivity().finish()
        }
        is ShowAlertable -> {
            hideProgressDialog()
            // After an error the screen stays open, so the user can press the button again.
            viewEvent.alertable.showAsDialog(requireActivity(), requireFragmentManager(), "", null)
        }
    }
}
