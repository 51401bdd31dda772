/*
 * Shows the member's payment instructions and routes every change through one
 * PaymentTemplateViewModel. onViewCreated wires the buttons and draws the view model's loading,
 * tutorial and instructions states. It also reacts to the view model's events, then asks it to
 * load. Editing happens in PaymentTemplateEditFragment, which is started for a result from the
 * OnEdit event; the text it returns goes to the view model in onActivityResult. Changing send-copy
 * saves at once. Only a save success that carries no text closes the screen.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.PaymentTemplateFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.OnApiError
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.OnEdit
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.OnSaveSuccess
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.ShowLoading
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.ShowTemplate
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.ShowTutorial
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * The payment instructions sent to buyers: a tutorial until the member writes them, then the
 * instructions with the choice to send a copy to themselves, to edit or to remove them.
 */
class PaymentTemplateFragment : AccountBaseFragment() {

    /**
     * Set by the inject call in onAttach. The factory is read in onCreate and the listeners from
     * onViewCreated on.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: PaymentTemplateViewModel
    /**
     * Holds a value only between onViewCreated and onDestroyView.
     */
    private var binding: PaymentTemplateFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before onViewCreated, which observes it and then starts the load.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentTemplateViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.payment_template_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PaymentTemplateFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.payment_template_title)

        // Both this button and the edit button only ask the view model; the editor opens from the
        // OnEdit event below.
        binding.tutorialLayout.setupButton.setOnClickListener { viewModel.editPaymentInstructions() }
        binding.tutorialLayout.learnMoreButton.setOnClickListener {
            accountListener.launchCustomTab(
                requireActivity(),
                getString(R.string.payment_template_learn_more),
                true,
                R.color.mdtp_accent_color
            )
        }
        // A tap on the row flips the switch by hand. A tap on the switch has already flipped it
        // before its click listener runs. Either way one tap saves once, because toggle does not
        // fire the click listener.
        binding.mainLayout.sendCopyLayout.setOnClickListener {
            binding.mainLayout.sendCopySwitch.toggle()
            viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
            viewModel.savePaymentInstructions()
        }
        binding.mainLayout.sendCopySwitch.setOnClickListener {
            viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
            viewModel.savePaymentInstructions()
        }
        binding.mainLayout.editPaymentInstructionsButton.setOnClickListener { viewModel.editPaymentInstructions() }
        binding.mainLayout.removePaymentInstructionsButton.setOnClickListener { viewModel.removePaymentInstructions() }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ShowLoading -> binding.progressBar.visibility = View.VISIBLE
                is ShowTutorial -> {
                    binding.tutorialLayout.root.visibility = View.VISIBLE
                    binding.mainLayout.root.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
                is ShowTemplate -> {
                    binding.tutorialLayout.root.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.mainLayout.root.visibility = View.VISIBLE
                    binding.mainLayout.paymentInstructionsTextView.text = viewState.templateText
                    // Setting isChecked fires no click listener, so drawing the stored value does
                    // not trigger a save.
                    binding.mainLayout.sendCopySwitch.isChecked = viewState.sendCopyToSeller
                }
                else -> Unit
            }
        }

        // A success that carries text, such as after a send-copy change, gets no toast and no
        // hideProgressDialog call here.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is OnSaveSuccess -> {
                    // Removing the instructions saves no text and leaves the screen.
                    if (viewEvent.savedTemplateText == null) {
                        hideProgressDialog()
                        Toast.makeText(activity, viewEvent.message(resources), Toast.LENGTH_LONG).show()
                        // Leaves the screen as a back press would, through the activity's back
                        // dispatcher.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                is OnApiError -> {
                    hideProgressDialog()
                    viewEvent.alert.showAsDialog(requireActivity(), parentFragmentManager, "LOAD_ERROR", null)
                }
                is OnEdit -> PaymentTemplateEditFragment.start(
                    this,
                    viewEvent.templateText(resources),
                    viewEvent.sendCopyToSeller,
                    REQUEST_EDIT_TEMPLATE
                )
                else -> Unit
            }
        }

        // Called after the observers are attached, and again for each new view.
        viewModel.loadPaymentInstructions()
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, not once per view.
        accountListener.trackPaymentTemplate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes to the leak listener while it is still set, then the reference is
        // dropped.
        accountLeakListener.watchRef(binding, "PaymentTemplateFragment binding")
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor, or a result without the extra, leaves the view model as it was. No
        // save follows, since the editor returns RESULT_OK only after its own save succeeded.
        if (requestCode == REQUEST_EDIT_TEMPLATE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(PaymentTemplateEditFragment.EXTRA_NEW_TEMPLATE_TEXT)?.let { viewModel.setTemplateText(it) }
        }
    }

    private companion object {
        /**
         * Passed to start and matched in onActivityResult.
         */
        const val REQUEST_EDIT_TEMPLATE = 259
    }
}
