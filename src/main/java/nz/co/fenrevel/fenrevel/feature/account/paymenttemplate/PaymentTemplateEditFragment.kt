/*
 * A full-screen editor for payment instructions template text. start launches the host activity
 * with the text and the send-copy flag as extras, and onCreate hands them to the view model.
 * onActivityCreated then fills the field from view state and reacts to save or error events. The
 * host activity drives saving and discarding through the FullscreenDialogInterface methods. A
 * successful save returns RESULT_OK with the saved text under "NEW_TEMPLATE_TEXT".
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.PaymentTemplateEditFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil

class PaymentTemplateEditFragment : BaseFragment(), BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    private lateinit var viewModel: PaymentTemplateViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>

    /**
     * The lambda calls requireView, so the binding can only be built once onCreateView has
     * returned the inflated layout.
     */
    val binding by viewBinding {
        PaymentTemplateEditFragmentBinding.bind(requireView())
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext()).accountComponentBuilder.build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentTemplateViewModel::class.java)
        // The arguments must contain TEMPLATE_TEXT, because the forced unwrap throws when it is
        // absent. SEND_COPY_TO_SELLER defaults to false when it is missing.
        viewModel.initialiseForEdit(
                requireArguments().getString("TEMPLATE_TEXT")!!,
                requireArguments().getBoolean("SEND_COPY_TO_SELLER"))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.payment_template_edit_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.payment_template_edit_title)

        setHasOptionsMenu(true)

        binding.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable) {
                // Shows the blank-template error while the field is empty and clears it as soon as
                // any text is entered.
                binding.templateInputLayout.error = if (TextUtils.isEmpty(text.toString())) getString(R.string.payment_template_blank_message) else null
            }
        })

        viewModel.viewStateLiveData.observeNonNull(this) {
            when (it) {
                is ShowTemplate -> if (savedInstanceState == null) {
                    // Text is set only on a fresh start. After recreation the EditText restores
                    // its own contents, and setting the text again would overwrite edits in
                    // progress.
                    binding.templateEditText.setText(it.templateText, TextView.BufferType.NORMAL)
                }

                is ShowLoading -> {
                }

                is ShowTutorial -> {
                }
            }
        }

        viewModel.viewEventLiveData.observeEvent(this) {
            when (it) {
                is OnSaveSuccess -> {
                    // Dismisses the progress dialog that onSaveClicked opened before reporting the
                    // outcome.
                    hideProgressDialog()
                    Toast.makeText(activity, it.message(resources), Toast.LENGTH_LONG).show()
                    val result = Intent().apply {
                        // The new text goes back to the caller, which receives it in
                        // onActivityResult with the request code from start.
                        putExtra("NEW_TEMPLATE_TEXT", it.savedTemplateText)
                    }
                    requireActivity().setResult(Activity.RESULT_OK, result)
                    requireActivity().finish()
                }

                is OnApiError -> {
                    hideProgressDialog()
                    // The alert is shown under the "LOAD_ERROR" tag with no extra listener.
                    it.alert.showAsDialog(requireActivity(), requireFragmentManager(), "LOAD_ERROR", null)
                }

                is OnEdit -> Unit
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_payment_template, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class gets the first chance to handle the item; only items it leaves unhandled
        // reach the learn-more check.
        if (super.onOptionsItemSelected(item)) {
            return true
        }

        when (item.itemId) {
            R.id.moreInformationMenuItem -> {
                learnMore()
                return true
            }
        }
        return false
    }

    override fun contentsCustomised(): Boolean {
        // The host activity calls this to decide whether leaving needs a discard confirmation. It
        // compares the current field text with what the view model holds.
        return viewModel.hasTemplateTextChanged(binding.templateEditText.text.toString())
    }

    override fun getSaveActionLabel(): String {
        return getString(R.string.save_action_label)
    }

    override fun getDiscardConfirmationMessage(): String {
        return requireActivity().getString(R.string.discard_unsaved_changes)
    }

    override fun getDiscardActionLabel(): String {
        return getString(R.string.discard)
    }

    override fun onSaveClicked() {
        // A blank template is never saved: focus moves to the input layout, where the watcher is
        // already showing the error.
        if (TextUtils.isEmpty(binding.templateEditText.text.toString())) {
            binding.templateInputLayout.requestFocus()
        } else {
            KeyboardUtil.hideKeyboard(activity, binding.templateEditText)
            showProgressDialog()
            // savePaymentInstructions takes no text argument, so the latest field value has to be
            // stored in the view model before it is called.
            viewModel.setTemplateText(binding.templateEditText.text.toString())
            viewModel.savePaymentInstructions()
        }
    }

    private fun learnMore() {
        // Opens the learn-more page in a Custom Tab tinted with the accent colour.
        WebViewUtil.launchCustomTab(requireActivity(),
                getString(R.string.payment_template_learn_more),
                true,
                R.color.mdtp_accent_color)
    }

    companion object {

        fun start(activity: Activity, templateText: String, sendCopyToSeller: Boolean) {
            val intent = Intent(activity, FullscreenDialogFragmentActivity::class.java)
            // These extras tell FullscreenDialogFragmentActivity which fragment class to attach
            // and which soft-input mode to use.
            intent.putExtra("fragment_class_to_attach", PaymentTemplateEditFragment::class.java)
            intent.putExtra("window_soft_input_mode",
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            intent.putExtra("TEMPLATE_TEXT", templateText)
            intent.putExtra("SEND_COPY_TO_SELLER", sendCopyToSeller)
            // The launching activity must match this request code when it reads the result.
            activity.startActivityForResult(intent, 259)
        }
    }
}
