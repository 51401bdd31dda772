/*
 * Lets the member rewrite their payment instructions in an editor that start opens for a result.
 * The text and the send-copy flag travel in the intent, and onCreate hands them to the view model.
 * A ShowTemplate state then fills the field once. onSaveClicked refuses empty text; otherwise it
 * stores the text in the view model and asks it to save. OnSaveSuccess closes the activity with
 * RESULT_OK, while OnApiError shows an alert and keeps the editor open. The
 * FullscreenDialogInterface overrides give the host its save and discard wording and report
 * unsaved changes.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.PaymentTemplateEditFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.OnApiError
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.OnSaveSuccess
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.ShowTemplate
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Edits the payment instructions inside the account's fullscreen dialog; the saved text goes back
 * to the caller under [EXTRA_NEW_TEMPLATE_TEXT].
 */
class PaymentTemplateEditFragment : AccountBaseFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * Set by the inject call in onAttach, which runs before onCreate reads the factory.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: PaymentTemplateViewModel
    /**
     * Holds a value only from onViewCreated to onDestroyView. onSaveClicked and contentsCustomised
     * can run outside that span, so they read it through a null check.
     */
    private var binding: PaymentTemplateEditFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the learn-more item never appears.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentTemplateViewModel::class.java]
        // Runs on every onCreate, including after recreation, with the original arguments. The !!
        // throws if the text argument is absent, and a missing flag reads as false.
        viewModel.initialiseForEdit(
            requireArguments().getString(ARG_TEMPLATE_TEXT)!!,
            requireArguments().getBoolean(ARG_SEND_COPY_TO_SELLER)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.payment_template_edit_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PaymentTemplateEditFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.payment_template_edit_title)

        // Text made only of spaces counts as filled here and in onSaveClicked. For example, a
        // single space clears the error and can be saved.
        binding.templateEditText.doAfterTextChanged { text ->
            binding.templateInputLayout.error =
                if (TextUtils.isEmpty(text?.toString())) getString(R.string.payment_template_blank_message) else null
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            // The text is filled once; after recreation the field keeps what the member typed.
            if (it is ShowTemplate && savedInstanceState == null) {
                binding.templateEditText.setText(it.templateText, TextView.BufferType.NORMAL)
            }
        }

        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) {
            when (it) {
                is OnSaveSuccess -> {
                    // Closes the progress dialog that onSaveClicked opened; the OnApiError branch
                    // does the same.
                    hideProgressDialog()
                    Toast.makeText(activity, it.message(resources), Toast.LENGTH_LONG).show()
                    // The result is set before finish so it is delivered with the closing
                    // activity. PaymentTemplateFragment.onActivityResult reads the text from this
                    // extra.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_NEW_TEMPLATE_TEXT, it.savedTemplateText)
                    )
                    requireActivity().finish()
                }
                is OnApiError -> {
                    hideProgressDialog()
                    // The activity is not finished, so the member keeps their text and can save
                    // again.
                    it.alert.showAsDialog(requireActivity(), parentFragmentManager, "LOAD_ERROR", null)
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes to the leak listener while it is still set. It is then dropped so the
        // fragment no longer holds the destroyed views.
        accountLeakListener.watchRef(binding, "PaymentTemplateEditFragment binding")
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_payment_template, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the learn-more item is handled here; any other item falls through to the default
        // handling.
        if (item.itemId == R.id.moreInformationMenuItem) {
            accountListener.launchCustomTab(
                requireActivity(),
                getString(R.string.payment_template_learn_more),
                true,
                R.color.mdtp_accent_color
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the field rather than the view model, because this fragment stores the text in the
     * view model only on save. Without a view it compares an empty string.
     */
    override fun contentsCustomised(): Boolean =
        viewModel.hasTemplateTextChanged(binding?.templateEditText?.text?.toString().orEmpty())

    override fun getSaveActionLabel(): String = getString(R.string.save_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_unsaved_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * Empty instructions are not saved; the field shows why.
     */
    override fun onSaveClicked() {
        // Without a view the click is ignored and no request is sent.
        val binding = binding ?: return
        val text = binding.templateEditText.text?.toString().orEmpty()
        if (text.isEmpty()) {
            // Only moves focus to the input; no request is made and no progress dialog opens.
            binding.templateInputLayout.requestFocus()
        } else {
            KeyboardUtil.hideKeyboard(activity, binding.templateEditText)
            // Opened before the save, so it stays up until OnSaveSuccess or OnApiError hides it.
            showProgressDialog()
            // savePaymentInstructions takes no arguments, so the text is handed to the view model
            // first.
            viewModel.setTemplateText(text)
            viewModel.savePaymentInstructions()
        }
    }

    companion object {
        /**
         * Public so the starting fragment can read the saved text from the result. The two
         * argument keys are used only inside this class.
         */
        const val EXTRA_NEW_TEMPLATE_TEXT = "NEW_TEMPLATE_TEXT"
        private const val ARG_TEMPLATE_TEXT = "TEMPLATE_TEXT"
        private const val ARG_SEND_COPY_TO_SELLER = "SEND_COPY_TO_SELLER"

        /**
         * Opens the editor for a result to [fragment] under [requestCode].
         */
        fun start(fragment: Fragment, templateText: String, sendCopyToSeller: Boolean, requestCode: Int) {
            // The dialog activity is told which fragment class to host.
            // SOFT_INPUT_STATE_UNSPECIFIED leaves the keyboard state to the system.
            val intent = AccountFullscreenDialogFragmentActivity.getIntent(
                fragment.requireContext(),
                PaymentTemplateEditFragment::class.java,
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
            )
                .putExtra(ARG_TEMPLATE_TEXT, templateText)
                .putExtra(ARG_SEND_COPY_TO_SELLER, sendCopyToSeller)
            // The result comes back to fragment.onActivityResult with this requestCode.
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
