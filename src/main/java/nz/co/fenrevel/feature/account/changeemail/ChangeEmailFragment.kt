/*
 * Validates the field on save, closes when the address is unchanged, and otherwise asks the
 * listener for authentication. The password returned in onActivityResult feeds updateEmailAddress,
 * which builds a replaying request and files it in AccountObservableCache before subscribing.
 * onStop only drops the subscription, so the request goes on, and onStart subscribes to the cached
 * one again. The subscriber's callbacks drop the cache entry and hide progress, show a success
 * dialog whose dismissal finishes the activity with RESULT_OK, or show an error alert.
 */
package nz.co.fenrevel.feature.account.changeemail

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.UpdateEmailRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.norbenex.InputFieldView

import retrofit2.Response

/**
 * Changes the account holder's email address inside the account's fullscreen dialog; the member
 * confirms with their password first. A request still running when the screen stops is kept in
 * the account's observable cache and picked up again on start.
 */
class ChangeEmailFragment : AccountBaseFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * These are set in onAttach by the account component.
     */
    @Inject lateinit var fenreVelWrapper: FenreVelWrapper
    @Inject lateinit var observableCache: AccountObservableCache
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    /**
     * It is set in onCreateView and cleared in onDestroyView; methods that need it return early
     * when it is null.
     */
    private var inputFieldView: InputFieldView? = null
    /**
     * It is cleared rather than disposed in onStop, so the same container accepts subscriptions
     * again on the next start.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read afresh at each use, it is empty when the field is gone or empty, so the request and the
     * success dialog see the text as it is at that moment.
     */
    private val newEmailAddress: String
        get() = inputFieldView?.text?.toString().orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.change_email_fragment, container, false)
        inputFieldView = view.findViewById(R.id.emailAddressInputField)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.change_email_title)
        val inputFieldView = inputFieldView ?: return
        // The field starts with the current address, or empty when there is no summary.
        inputFieldView.text = sessionManager.summary?.email
        inputFieldView.requestFocus()
        // Only emptiness and the presence of an '@' are checked: name.example fails as invalid,
        // while a@ passes.
        inputFieldView.setValidator { text ->
            when {
                text.isEmpty() -> {
                    inputFieldView.errorText = getString(R.string.change_email_required)
                    false
                }
                text.indexOf('@') < 0 -> {
                    inputFieldView.errorText = getString(R.string.change_email_invalid)
                    false
                }
                else -> true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A request that was running when the screen stopped is followed again.
        if (observableCache.get<Response<GenericResponse>>(OBSERVABLE_CACHE_KEY) != null) {
            // Passing null does not reach a request here, because the cached call is reused and no
            // new request is built.
            updateEmailAddress(null)
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is handed to the leak listener before the reference is dropped.
        accountLeakListener.watchRef(inputFieldView, "ChangeEmailFragment inputFieldView")
        inputFieldView = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The authentication dialog hands back the member's password.
        if (requestCode == REQUEST_AUTHENTICATION && data != null) {
            // A result without the extra passes a null password on.
            updateEmailAddress(data.getStringExtra(EXTRA_PASSWORD))
        }
    }

    private fun updateEmailAddress(password: String?) {
        showProgressDialog()
        // A cached call is reused first. Otherwise cache() makes the new request replay its
        // outcome to later subscribers instead of sending it again, and the call is stored under
        // the key before the subscription starts.
        val call: Observable<Response<GenericResponse>> = observableCache.get(OBSERVABLE_CACHE_KEY)
            // The member's password confirms the change.
            ?: fenreVelWrapper.myFenreVelApi
                .updateEmailAddressRx(UpdateEmailRequest(newEmailAddress, password))
                .compose(RxUtil.APICallTransformer())
                .cache()
                .also { observableCache.cache(OBSERVABLE_CACHE_KEY, it) }

        // Adding the subscription to disposables lets onStop end it without ending the request.
        disposables.add(
            call.subscribeWith(
                RxUtil.APICallSubscriber2<GenericResponse>(
                    {
                        // This callback drops the cache entry, so the next start does not
                        // subscribe again, and it hides the progress dialog.
                        observableCache.remove(OBSERVABLE_CACHE_KEY)
                        hideProgressDialog()
                    },
                    { showSuccessMessage() },
                    { response, error ->
                        Alertables(requireContext()).fromError(error, response)
                            .showAsDialog(requireActivity(), parentFragmentManager, "", null)
                    }
                )
            )
        )
    }

    /**
     * The keyboard is hidden first, and the dialog receives the address as read at this moment.
     */
    private fun showSuccessMessage() {
        KeyboardUtil.hideKeyboard(activity, inputFieldView)
        UpdateEmailSuccessDialogFragment.newInstance(newEmailAddress)
            .show(parentFragmentManager, "success_dialog")
    }

    private fun closeFragment() {
        activity?.let {
            // The activity finishes with RESULT_OK for whoever started it.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * A null summary counts as an empty address, so an empty field then reads as unchanged and any
     * text reads as changed.
     */
    override fun contentsCustomised(): Boolean = newEmailAddress != sessionManager.summary?.email.orEmpty()

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * An unchanged address just closes; a new one is confirmed with the member's password first.
     */
    override fun onSaveClicked() {
        val inputFieldView = inputFieldView ?: return
        inputFieldView.validate()
        // validate() answers nothing: an address the field's validator refuses shows its error and goes no further.
        if (inputFieldView.getValidator()?.invoke(newEmailAddress) == false) return inputFieldView.showError()
        // With no summary, this comparison fails for any entered text, so authentication is asked
        // for.
        if (sessionManager.summary?.email == newEmailAddress) {
            closeFragment()
        } else {
            accountListener.showAuthenticationDialog(this, REQUEST_AUTHENTICATION)
        }
    }

    /**
     * Tells the member where the confirmation went; dismissing it closes the form.
     */
    class UpdateEmailSuccessDialogFragment : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // newInstance always sets this argument; an instance made without it throws here.
            val newEmailAddress = requireArguments().getString(BUNDLE_NEW_EMAIL_ADDRESS)
                ?: throw IllegalStateException("Expected bundle key BUNDLE_NEW_EMAIL_ADDRESS to exist.")
            // The message resource takes the address as its format argument.
            val message = String.format(getString(R.string.change_email_success_message), newEmailAddress)
            val spannable: Spannable = SpannableString(message)
            spannable.setBold(message, newEmailAddress)
            // Only the first occurrence of each part is bolded, and a part not found in the
            // message is skipped.
            spannable.setBold(message, "IMPORTANT")
            // Outside taps do not dismiss this dialog.
            return AlertDialog.Builder(requireActivity())
                .setTitle(R.string.change_email_success_title)
                .setMessage(spannable)
                .setPositiveButton(R.string.button_ok, null)
                .create()
                .apply { setCanceledOnTouchOutside(false) }
        }

        /**
         * Any dismissal finishes the host activity with RESULT_OK, the same way closeFragment
         * does.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }

        private fun Spannable.setBold(message: String, part: String) {
            val start = message.indexOf(part)
            if (start >= 0) {
                // Example: the message Sent to a@b with the part a@b gives start 8 and a span from
                // 8 to 11.
                setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        companion object {
            private const val BUNDLE_NEW_EMAIL_ADDRESS = "newEmailAddress"

            fun newInstance(newEmailAddress: String): UpdateEmailSuccessDialogFragment =
                UpdateEmailSuccessDialogFragment().apply { arguments = bundleOf(BUNDLE_NEW_EMAIL_ADDRESS to newEmailAddress) }
        }
    }

    companion object {
        /**
         * The key is the class name, so every instance of this screen shares one cached request.
         */
        private val OBSERVABLE_CACHE_KEY: String = ChangeEmailFragment::class.java.name
        /**
         * The same constant goes to showAuthenticationDialog and is checked in onActivityResult.
         */
        private const val REQUEST_AUTHENTICATION = 247
        private const val EXTRA_PASSWORD = "password"

        /**
         * Opens the fullscreen dialog activity hosting this fragment, with the soft input state
         * left unspecified.
         */
        fun start(context: Context) {
            context.startActivity(
                AccountFullscreenDialogFragmentActivity.getIntent(
                    context,
                    ChangeEmailFragment::class.java,
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                )
            )
        }
    }
}
