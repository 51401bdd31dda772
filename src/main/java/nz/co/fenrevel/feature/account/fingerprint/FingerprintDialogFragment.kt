/*
 * Builder writes the dialog's state into the arguments bundle, and onSaveInstanceState writes the
 * same keys back. onCreate reads that state from the saved bundle when there is one, else from the
 * arguments, so injection in onAttach must already have run. onViewCreated hands the stage to
 * initialise, which shows it and, for fingerprint stages, starts the reader through
 * FingerprintHelper. The reader's answers arrive in AuthenticationCallback and the helper's stream
 * in FingerprintHelperObserver. Each path that yields a password ends in onComplete.
 */
package nz.co.fenrevel.feature.account.fingerprint

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.fenrevel.databinding.DialogFingerprintContainerBinding
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.FingerprintListener
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.ListenerType
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * Asks the member to confirm who they are, with their fingerprint when fingerprint sign-in is on
 * and the device can read one, else with their password; after a first password it offers to turn
 * fingerprint sign-in on. The password goes back to the target fragment's onActivityResult under
 * "password". Built with [Builder].
 */
class FingerprintDialogFragment : DialogFragment() {

    /**
     * Filled by getAccountComponent in onAttach; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appPreferences: FingerprintPreferences
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var fingerprintHelper: FingerprintHelper
    @Inject lateinit var fingerprintListenerFactory: FingerPrintFactory
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var logger: Logger

    /**
     * One of the STAGE_ constants. It decides what onSecondaryButtonClick does and is saved across
     * recreation.
     */
    private var currentStage = STAGE_PASSWORD_AUTH
    private var title: String? = null
    private var details: String? = null
    private var useDefaultTitleStyle = true
    /**
     * Set by Builder when fingerprint sign-in is off but its prompt is still due. It brings in the
     * opt-in checkbox and the first-use wording on the password stage.
     */
    private var isFingerprintFirstUse = false
    private var isListenerEnabled = true
    /**
     * Set when the forgot-password activity is launched. It is saved, so a dialog recreated while
     * the member is away still returns to the password stage.
     */
    private var isPendingForgotPassword = false
    private var listenerType = ListenerType.LOGGING

    /** The password given at the password stage, kept while the member decides on fingerprints. */
    private var password: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the stage methods skip all view work
     * while it is null.
     */
    private var binding: DialogFingerprintContainerBinding? = null
    private lateinit var listener: FingerprintListener
    /**
     * Cleared in onDismiss, so the helper's stream stops reaching FingerprintHelperObserver once
     * the dialog closes.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before onCreate, which reads fingerprintListenerFactory.
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog resumes from its saved fields and a fresh one starts from Builder's
        // arguments; requireArguments throws when neither exists.
        val state = savedInstanceState ?: requireArguments()
        currentStage = state.getInt(KEY_CURRENT_STAGE, STAGE_PASSWORD_AUTH)
        title = state.getString(KEY_TITLE)
        details = state.getString(KEY_DETAILS)
        useDefaultTitleStyle = state.getBoolean(KEY_USE_DEFAULT_TITLE_STYLE, true)
        isFingerprintFirstUse = state.getBoolean(KEY_IS_FINGERPRINT_FIRST_USE, false)
        isListenerEnabled = state.getBoolean(KEY_IS_LISTENER_ENABLED, true)
        isPendingForgotPassword = state.getBoolean(KEY_IS_PENDING_FORGOT_PASSWORD, false)
        // A missing or foreign value falls back to LOGGING instead of throwing.
        listenerType = state.getSerializable(KEY_LISTENER_TYPE) as? ListenerType ?: ListenerType.LOGGING
        listener = fingerprintListenerFactory.create(listenerType).also { it.isEnabled = isListenerEnabled }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFingerprintContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.cancelButton.setOnClickListener { onCancelClick() }
        binding.secondaryDialogButton.setOnClickListener { onSecondaryButtonClick() }
        binding.forgotPasswordButton.setOnClickListener { onForgotPasswordClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The title replaces the layout's text only when the caller gave one.
        title?.let { binding.fingerprintTitleTextview.text = it }
        // Runs on every view creation, so after recreation the saved stage is shown again and the
        // reader restarted when the stage needs it.
        initialise(currentStage)
    }

    /**
     * Taps outside the dialog leave it open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }

    override fun onResume() {
        super.onResume()
        // Back from forgot password: the member signs in with the password they now know.
        if (isPendingForgotPassword) {
            // Cleared first, so the password stage is forced only once per return from forgot
            // password.
            isPendingForgotPassword = false
            showPasswordStage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The password field is not saved, so initialise finds it null after recreation.
        outState.putInt(KEY_CURRENT_STAGE, currentStage)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_DETAILS, details)
        outState.putBoolean(KEY_USE_DEFAULT_TITLE_STYLE, useDefaultTitleStyle)
        outState.putBoolean(KEY_IS_FINGERPRINT_FIRST_USE, isFingerprintFirstUse)
        outState.putBoolean(KEY_IS_LISTENER_ENABLED, isListenerEnabled)
        outState.putBoolean(KEY_IS_PENDING_FORGOT_PASSWORD, isPendingForgotPassword)
        outState.putSerializable(KEY_LISTENER_TYPE, listenerType)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the reader and the helper's stream whichever path closed the dialog.
        fingerprintHelper.stopListening()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Opens on [stage]; without a usable fingerprint reader only the password stage is offered.
     */
    private fun initialise(stage: Int) {
        // Without the permission the reader is never used, whatever stage was asked for.
        if (fingerprintHelper.isPermissionGranted()) {
            if (!fingerprintHelper.isAvailable()) {
                if (stage == STAGE_PASSWORD_AUTH) showPasswordStage() else showNotAvailableStage()
                return
            }
            when (stage) {
                // The password exists only in memory; after recreation it is null, so the enable
                // prompt falls back to asking for the password again.
                STAGE_ENABLE_CONFIRM -> if (password == null) showPasswordStage() else showEnablePromptStage()
                STAGE_RE_AUTHENTICATION -> showReauthenticationStage()
                STAGE_FINGERPRINT -> showFingerprintStage()
                else -> showPasswordStage()
            }
            // Listening starts only for the fingerprint stage, and for the enable prompt when a
            // password is held, which the callback then encrypts and stores. The password and
            // re-authentication stages leave the reader off.
            if (stage == STAGE_FINGERPRINT || (stage == STAGE_ENABLE_CONFIRM && password != null)) {
                startListening(password)
            }
        } else {
            showPasswordStage()
        }
    }

    /**
     * A non-null password makes a successful read store it and turn fingerprint sign-in on; null
     * makes it decrypt the stored one. Work runs on the computation scheduler and results come
     * back on the main thread, where the observer touches views.
     */
    private fun startListening(password: String?) {
        disposables.add(
            fingerprintHelper.startListening(AuthenticationCallback(password))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(FingerprintHelperObserver())
        )
    }

    /**
     * The button follows currentStage: "use password" at the fingerprint and re-authentication
     * stages, "continue" at the password stage, and "skip" at the enable prompt, which completes
     * without enabling.
     */
    private fun onSecondaryButtonClick() {
        when (currentStage) {
            STAGE_FINGERPRINT -> {
                // The reader is stopped first so it cannot complete behind the password stage.
                fingerprintHelper.stopListening()
                showPasswordStage()
            }
            STAGE_PASSWORD_AUTH -> {
                val passwordFieldContents = binding?.passwordEdittext?.text?.toString().orEmpty()
                // An empty field only shows a message; the dialog stays on this stage.
                if (passwordFieldContents.isEmpty()) {
                    setDescriptionText(R.string.password_empty)
                    return
                }
                // After a first password the member may turn fingerprint sign-in on.
                if (isFingerprintFirstUse && binding?.useFingerprintInFutureCheckbox?.isChecked == true &&
                    fingerprintHelper.isPermissionGranted() && fingerprintHelper.isAvailable()
                ) {
                    // Kept so skip and cancel at the prompt can still complete with it; the same
                    // password goes to the reader to be encrypted on success.
                    password = passwordFieldContents
                    showEnablePromptStage()
                    startListening(passwordFieldContents)
                } else {
                    // The typed password is not checked here; the target fragment receives it as
                    // given.
                    onComplete(passwordFieldContents)
                }
            }
            STAGE_RE_AUTHENTICATION -> showPasswordStage()
            // With no password held the click does nothing.
            STAGE_ENABLE_CONFIRM -> password?.let { onComplete(it) }
            else -> dismiss()
        }
    }

    /**
     * Leaving the offer to turn fingerprints on still completes with the password given; any other
     * stage is abandoned.
     */
    private fun onCancelClick() {
        fingerprintHelper.stopListening()
        val password = password
        if (currentStage == STAGE_ENABLE_CONFIRM && password != null) {
            // Cancelling the offer also retires it: with showFingerprintEnabledPrompt false,
            // Builder's first-use flag is false next time.
            appPreferences.showFingerprintEnabledPrompt = false
            onComplete(password)
        } else {
            // The listener hears of the abandonment and the target fragment gets no result.
            listener.onAbandon()
            dismiss()
        }
    }

    /**
     * The dialog stays open behind the forgot-password activity. Passes the session email when a
     * summary exists, else null, and as its last argument whether a summary exists.
     */
    private fun onForgotPasswordClick() {
        listener.onForgotPassword()
        isPendingForgotPassword = true
        accountListener.startForgotPasswordActivity(requireActivity(), sessionManager.summary?.email, sessionManager.summary != null)
    }

    /**
     * Sends RESULT_OK and the password to the target fragment under the code it was set with. With
     * no target fragment nothing is delivered, but the dialog still closes;
     * dismissAllowingStateLoss lets a result arriving after state was saved close it without
     * throwing.
     */
    private fun onComplete(password: String) {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_PASSWORD, password))
        dismissAllowingStateLoss()
    }

    private fun showFingerprintStage() {
        currentStage = STAGE_FINGERPRINT
        // Without a view only the stage is recorded and the listener is not told; onViewCreated
        // shows the stage later.
        val binding = binding ?: return
        showStage(binding, fingerprint = true, password = false)
        setDescription(details ?: getString(R.string.confirm_fingerprint_to_continue))
        binding.secondaryDialogButton.setText(R.string.use_password)
        listener.onFingerprintShown()
    }

    private fun showPasswordStage() {
        currentStage = STAGE_PASSWORD_AUTH
        val binding = binding ?: return
        showStage(binding, fingerprint = false, password = true)
        // Must follow showStage, which always hides the checkbox; it shows only on first use with
        // a reader available.
        binding.useFingerprintInFutureCheckbox.isVisible = isFingerprintFirstUse && fingerprintHelper.isAvailable()
        setDescription(
            details ?: getString(
                if (isFingerprintFirstUse) R.string.enter_password_first_time_use else R.string.enter_password_to_continue
            )
        )
        binding.secondaryDialogButton.setText(R.string.button_continue)
        binding.passwordEdittext.requestFocus()
        listener.onPasswordShown()
    }

    /**
     * Reached from FingerprintHelperObserver; the only way on from here is the password, through
     * the secondary button.
     */
    private fun showReauthenticationStage() {
        currentStage = STAGE_RE_AUTHENTICATION
        val binding = binding ?: return
        showStage(binding, fingerprint = false, password = false)
        setDescriptionText(R.string.new_fingerprint_added_description)
        binding.secondaryDialogButton.setText(R.string.use_password)
        listener.onReauthenticationShown()
    }

    private fun showEnablePromptStage() {
        currentStage = STAGE_ENABLE_CONFIRM
        val binding = binding ?: return
        showStage(binding, fingerprint = true, password = false)
        // Overwrites any caller title for the rest of this view. Unlike the other stages, it sends
        // no listener callback.
        binding.fingerprintTitleTextview.setText(R.string.fingerprint_enable_prompt_title)
        setDescriptionText(R.string.fingerprint_enable_prompt_description)
        binding.secondaryDialogButton.setText(R.string.button_skip)
    }

    /**
     * Leaves currentStage as it was.
     */
    private fun showNotAvailableStage() {
        val binding = binding ?: return
        showStage(binding, fingerprint = false, password = false)
        setDescriptionText(R.string.fingerprint_setting_not_available)
        binding.secondaryDialogButton.setText(R.string.button_ok)
    }

    /**
     * The reset every stage shares: shows or hides the fingerprint panel and password views,
     * clears the last reader status, and hides the opt-in checkbox.
     */
    private fun showStage(binding: DialogFingerprintContainerBinding, fingerprint: Boolean, password: Boolean) {
        binding.mainFingerprintDialog.root.isVisible = fingerprint
        binding.mainFingerprintDialog.fingerprintStatusTextview.text = null
        binding.passwordEdittext.isVisible = password
        binding.forgotPasswordButton.isVisible = password
        binding.useFingerprintInFutureCheckbox.isVisible = false
    }

    private fun setDescriptionText(@StringRes resId: Int) = setDescription(getString(resId))

    private fun setDescription(text: String) {
        binding?.fingerprintDescriptionTextview?.text = text
    }

    /**
     * Colour and icon follow success, so a later success replaces an earlier failure's red status.
     */
    private fun showFingerprintStatus(text: String, success: Boolean) {
        val main = binding?.mainFingerprintDialog ?: return
        main.fingerprintStatusTextview.text = text
        val colour = ContextCompat.getColor(requireContext(), if (success) R.color.fingerprint_icon_success else R.color.fingerprint_icon_fail)
        main.fingerprintStatusTextview.setTextColor(colour)
        main.fingerprintIconImageview.setImageResource(if (success) R.drawable.ic_fingerprint_success else R.drawable.ic_fingerprint_error)
    }

    /**
     * Reports the reader's answers; a password given before listening turns fingerprint sign-in
     * on, else the stored password is read back with the fingerprint's cipher.
     */
    private inner class AuthenticationCallback(private val password: String?) : FingerprintManager.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Only lockout and timeout are handled; other error codes leave the dialog as it is.
            when (errorCode) {
                FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                    showPasswordStage()
                    setDescriptionText(R.string.fingerprint_lockout_description)
                }
                FingerprintManager.FINGERPRINT_ERROR_TIMEOUT -> {
                    // A timeout is reported and shown, but the fingerprint stage stays.
                    listener.onFingerprintError(errString.toString())
                    showFingerprintStatus(errString.toString(), success = false)
                }
            }
        }

        override fun onAuthenticationFailed() {
            listener.onFingerprintFailure()
            showFingerprintStatus(getString(R.string.fingerprint_not_recognised), success = false)
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            try {
                // This is the password startListening was given, not the dialog's field.
                val confirmedPassword = if (password != null) {
                    fingerprintHelper.encryptAndStorePassword(password)
                    // The password is stored before the flags are turned on, so a failed
                    // encryption leaves fingerprint sign-in off and the catch below takes over.
                    appPreferences.showFingerprintEnabledPrompt = false
                    appPreferences.isFingerprintEnabled = true
                    password
                } else {
                    // A result without a crypto object or cipher throws here and is handled by the
                    // catch.
                    fingerprintHelper.decryptPassword(result.cryptoObject!!.cipher!!)
                }
                listener.onFingerprintSuccess()
                showFingerprintStatus(getString(R.string.fingerprint_recognised), success = true)
                onComplete(confirmedPassword)
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
                showPasswordStage()
                setDescriptionText(R.string.fingerprint_authentication_decryption_error)
            }
        }
    }

    /**
     * The helper emits true when the fingerprints changed since the key was made: the key is made
     * again and the member confirms with their password.
     */
    private inner class FingerprintHelperObserver : DisposableObserver<Boolean>() {
        /**
         * Only the last value received counts, and it is acted on at completion.
         */
        private var shouldReauthenticate = false

        override fun onNext(shouldReauthenticate: Boolean) {
            this.shouldReauthenticate = shouldReauthenticate
        }

        override fun onComplete() {
            if (shouldReauthenticate) {
                // The key pair is remade before the re-authentication stage shows.
                fingerprintHelper.recreateKeyPair()
                showReauthenticationStage()
            }
        }

        override fun onError(t: Throwable) {
            logger.logException(Log.ERROR, TAG, t)
            // This reads the dialog's password field, set only when the member typed one and opted
            // in, so a stream failure during enabling still completes with it.
            val password = password
            if (password != null) {
                onComplete(password)
            } else {
                showPasswordStage()
                setDescriptionText(R.string.fingerprint_authentication_decryption_error)
            }
        }
    }

    /**
     * Builds the dialog from the member's fingerprint settings: the fingerprint stage when
     * fingerprint sign-in is on with a stored password, else the password stage, which offers
     * fingerprint sign-in while the prompt for it is still due.
     */
    class Builder(private val fingerprintPreferences: FingerprintPreferences) {
        private var title: String? = null
        private var details: String? = null
        private var listenerType: ListenerType = ListenerType.LOGGING
        private var isListenerEnabled = true

        fun setTitle(title: String?) = apply { this.title = title }

        fun setDetails(details: String?) = apply { this.details = details }

        fun setListenerType(listenerType: ListenerType) = apply { this.listenerType = listenerType }

        fun setListenerEnabled(isListenerEnabled: Boolean) = apply { this.isListenerEnabled = isListenerEnabled }

        fun build(): FingerprintDialogFragment {
            // Both conditions are needed: with fingerprint sign-in on but no cipher text stored,
            // the dialog opens on the password stage, and first use is false, so no checkbox
            // shows.
            val fingerprintReady = fingerprintPreferences.isFingerprintEnabled && fingerprintPreferences.passwordCipherText != null
            return FingerprintDialogFragment().apply {
                // Example: sign-in off with the prompt still due gives first use true, so the
                // password stage offers the checkbox.
                arguments = bundleOf(
                    KEY_CURRENT_STAGE to if (fingerprintReady) STAGE_FINGERPRINT else STAGE_PASSWORD_AUTH,
                    KEY_TITLE to title,
                    KEY_DETAILS to details,
                    KEY_USE_DEFAULT_TITLE_STYLE to (title == null),
                    KEY_IS_FINGERPRINT_FIRST_USE to (!fingerprintPreferences.isFingerprintEnabled && fingerprintPreferences.showFingerprintEnabledPrompt),
                    KEY_IS_LISTENER_ENABLED to isListenerEnabled,
                    KEY_LISTENER_TYPE to listenerType,
                )
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = FingerprintDialogFragment::class.java.name

        /**
         * Private, so code outside this class must use the literal key.
         */
        private const val EXTRA_PASSWORD = "password"

        /**
         * Kept as ints in arguments and saved state. In initialise's when, any unmatched value
         * falls to the password stage.
         */
        private const val STAGE_FINGERPRINT = 1
        private const val STAGE_PASSWORD_AUTH = 2
        private const val STAGE_RE_AUTHENTICATION = 3
        private const val STAGE_ENABLE_CONFIRM = 4

        /**
         * Builder's arguments and the saved state share these keys, so onCreate reads both the
         * same way. Builder never sets the forgot-password key, so it starts false.
         */
        private const val KEY_CURRENT_STAGE = "currentStage"
        private const val KEY_TITLE = "title"
        private const val KEY_DETAILS = "details"
        private const val KEY_USE_DEFAULT_TITLE_STYLE = "useDefaultTitleStyle"
        private const val KEY_IS_FINGERPRINT_FIRST_USE = "isFingerprintFirstUse"
        private const val KEY_IS_LISTENER_ENABLED = "isListenerEnabled"
        private const val KEY_IS_PENDING_FORGOT_PASSWORD = "isPendingForgotPassword"
        private const val KEY_LISTENER_TYPE = "listenerType"
    }
}
