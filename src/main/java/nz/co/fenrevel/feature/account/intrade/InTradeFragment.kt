/*
 * Injection in onAttach supplies the view model factory and listeners. onViewCreated binds the
 * inflated layout, builds the view model and observes its state and one-off events for the view's
 * lifetime. A DisplayContent state fills the text and, for a member not yet in trade, wires the
 * confirmation switch and the button that call setInTrade behind a progress dialog. The
 * status-changed event closes the progress dialog, shows a toast and leaves the screen; an
 * alertable event closes it and shows the alert instead.
 */
package nz.co.fenrevel.feature.account.intrade

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.AccountInTradeFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.intrade.DisplayContent
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeStatusChanged
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeViewEvent
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeViewModel
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeViewState
import nz.co.fenrevel.fenrevel.feature.account.intrade.ShowAlertable
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Shows whether the member trades as a business ("in trade") and lets a member who does not yet
 * confirm that they do.
 */
class InTradeFragment : AccountBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<InTradeViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: InTradeViewModel
    private var binding: AccountInTradeFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    /**
     * Only inflates; the binding is made from this view in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_in_trade_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AccountInTradeFragmentBinding.bind(view)
        setTitle(R.string.in_trade_title)
        // Scoped to the fragment, so the view model outlives a recreated view and its latest state
        // reaches the new observer.
        viewModel = ViewModelProvider(this, viewModelFactory)[InTradeViewModel::class.java]
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChanged(it) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, including returns to this screen.
        accountListener.trackInTradeStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Handed to the leak listener before the reference is dropped.
        accountLeakListener.watchRef(binding, "InTradeFragment binding")
        binding = null
    }

    private fun onViewStateChanged(viewState: InTradeViewState) {
        // States that arrive while there is no view are dropped.
        val binding = binding ?: return
        when (viewState) {
            is DisplayContent -> {
                if (viewState.inTrade) {
                    binding.preambleTextView.text = fromHtml(R.string.in_trade_yes_description)
                    binding.bottomButtonLayout.visibility = View.GONE
                } else {
                    binding.preambleTextView.text = fromHtml(R.string.in_trade_no_description)
                    binding.bottomButtonLayout.visibility = View.VISIBLE
                    binding.confirmationSwitch.text = fromHtml(R.string.in_trade_confirmation)
                    // The status changes only once the member confirms the statement.
                    binding.confirmationSwitch.setOnCheckedChangeListener { _, isChecked ->
                        binding.changeStatusButton.isEnabled = isChecked
                    }
                    // The change listener fires only on changes, so the button is first synced
                    // with the switch's current state, including a restored one.
                    binding.changeStatusButton.isEnabled = binding.confirmationSwitch.isChecked
                    binding.changeStatusButton.setOnClickListener {
                        // Either event below hides this progress dialog again.
                        showProgressDialog()
                        viewModel.setInTrade()
                    }
                }
                // Lets links in the parsed HTML respond to taps.
                binding.preambleTextView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> Unit
        }
    }

    private fun onViewEvent(viewEvent: InTradeViewEvent) {
        when (viewEvent) {
            is InTradeStatusChanged -> {
                hideProgressDialog()
                Toast.makeText(requireActivity(), getString(R.string.in_trade_success), Toast.LENGTH_LONG).show()
                leave()
            }
            is ShowAlertable -> {
                hideProgressDialog()
                viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
            }
            else -> Unit
        }
    }

    /**
     * Back to the screen before, within the account flow, else out of the activity.
     */
    private fun leave() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Parses the string as HTML in legacy mode, giving styled text for the text views above.
     */
    private fun fromHtml(resId: Int): CharSequence =
        HtmlCompat.fromHtml(getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
