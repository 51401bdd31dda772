/*
 * Moves a fingerprint-or-password dialog through four numbered stages, telling a
 * FingerprintDialogElement what to show and when to finish. initialise picks the first screen. For
 * the fingerprint and enable-confirm stages it has the helper listen, with an
 * AuthenticationCallback for sensor results and a FingerprintHelperObserver for the helper's own
 * outcome. secondaryButtonClicked advances the stage, and the password typed there is kept for the
 * enable-confirm stage and for error handling. setHelper and setPreferencesManager must be called
 * before initialise.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.FingerprintHelper;

public class FingerprintDialogPresenter {

    @NonNull
    static final String TAG = FingerprintDialogPresenter.class.getName();

    // Dialog stages
    private static final int STAGE_FINGERPRINT = 1;
    /**
     * A stage number outside these four matches no case in either switch, so once fingerprint is
     * available it shows nothing and starts no listening.
     */
    private static final int STAGE_PASSWORD_AUTH = 2;
    private static final int STAGE_RE_AUTHENTICATION = 3;
    private static final int STAGE_ENABLE_CONFIRM = 4;

    @NonNull
    private final FingerprintDialogElement view;

    private boolean isMarshmallow;
    private FingerprintHelper helper;
    private AppPreferences appPreferences;
    /**
     * The password typed in the password stage when the enable prompt follows; it stays null
     * otherwise, which handleHelperError uses to choose between finishing and falling back.
     */
    private String password;
    /**
     * When true, a password entry is followed by the enable-fingerprint prompt instead of
     * finishing straight away, provided fingerprint is available.
     */
    private boolean showPromptAfterPassword;

    public FingerprintDialogPresenter(@NonNull FingerprintDialogElement view) {
        this.view = view;
    }

    public void setShowPromptAfterPassword(boolean showPromptAfterPassword) {
        this.showPromptAfterPassword = showPromptAfterPassword;
    }

    public void setHelper(FingerprintHelper helper) {
        if (helper != null) {
            this.isMarshmallow = true;
            this.helper = helper;
        }
    }

    public void setPreferencesManager(@NonNull AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    /**
     * Initialise the FingerprintDialog's appearance and listener.
     *
     * @param stage the current stage.
     */
    public void initialise(int stage) {
        // Decide what to show and begin listening depending on what we're showing.
        if (isMarshmallow && helper != null && helper.isPermissionGranted()) {
            // Check if fingerprint auth is even available
            if (!helper.isAvailable()) {
                // Returns before the switch, so no stage is shown and no listening starts when the
                // sensor is unusable.
                view.showNotAvailableStage();
                return;
            }

            switch (stage) {
                case STAGE_ENABLE_CONFIRM:
                    view.showEnablePromptStage();
                    break;
                case STAGE_RE_AUTHENTICATION:
                    view.showReauthenticationStage();
                    break;
                case STAGE_FINGERPRINT:
                    view.showFingerprintStage();
                    break;
                case STAGE_PASSWORD_AUTH:
                    view.showPasswordStage();
                    break;
            }

            // Begin listening for fingerprint input (if appropriate)
            if (stage == STAGE_ENABLE_CONFIRM || stage == STAGE_FINGERPRINT) {
                if (helper != null) {
                    // The callback gets a null password, so a recognised finger decrypts a
                    // password with the authenticated cipher. The helper's stream runs on a
                    // computation thread and reports back on the main thread for view updates.
                    helper
                            .startListening(new AuthenticationCallback(view, null, appPreferences, helper))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FingerprintHelperObserver());
                }
            }
        } else {
            // Show password stage if Marshmallow APIs are not available or if permission is not granted.
            view.showPasswordStage();
        }
    }

    /**
     * Handle a click on one of the dialog's buttons.
     *
     * @param stage current stage.
     */
    public void secondaryButtonClicked(int stage) {
        switch (stage) {
            case STAGE_FINGERPRINT:
                view.showPasswordStage();
                if (helper != null) {
                    helper.stopListening();
                }
                break;
            case STAGE_PASSWORD_AUTH:
                String passwordFieldContents = view.getPasswordFieldContents();
                // Example: with the prompt allowed, a helper set and the sensor available, the
                // typed password is held and the enable prompt shown. If any of these conditions
                // fails, the password is returned at once through onComplete.
                if (showPromptAfterPassword && isMarshmallow && helper != null && helper.isAvailable()) {
                    // If user is allowed to enable fingerprint auth, show the final prompt
                    password = passwordFieldContents;
                    view.showEnablePromptStage();

                    // Listen for this prompt
                    helper
                            .startListening(new AuthenticationCallback(view, password, appPreferences, helper))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FingerprintHelperObserver());
                } else {
                    // Otherwise, everything is good to go, return with the password
                    view.onComplete(passwordFieldContents);
                }
                break;
            case STAGE_RE_AUTHENTICATION:
                view.onReauthenticationConfirmed();
                break;
            case STAGE_ENABLE_CONFIRM:
                view.onEnableConfirmed();
                view.onComplete(password);
                break;
        }
    }

    public void dialogDismissed() {
        if (isMarshmallow && helper != null) {
            helper.stopListening();
        }
    }

    void handleFingerprintAvailable() {
        view.showFingerprintAvailable();
    }

    void handleReauthentication() {
        if (helper != null) {
            // Create a new key.
            helper.recreateKeyPair();

            // Show a stage where they have to type their password.
            view.showReauthenticationStage();
        }
    }

    void handleHelperError(@NonNull Throwable t) {
        LogUtil.INSTANCE.logException(Log.ERROR, TAG, t);
        // A non-null password means the user already typed it before the enable prompt, so the
        // dialog finishes with it. Otherwise it drops to the password stage with a
        // decryption-error message.
        if (password != null) {
            view.onComplete(password);
        } else {
            view.showPasswordStage();
            view.setDescriptionText(R.string.fingerprint_authentication_decryption_error);
        }
    }

    /**
     * Static, with its own references to view, password, preferences and helper, so its password
     * is independent of the presenter's field. A null password means unlock; a non-null one means
     * confirm enabling.
     */
    private static class AuthenticationCallback extends FingerprintManager.AuthenticationCallback {

        @NonNull
        final FingerprintDialogElement view;

        String password;

        @NonNull
        final AppPreferences appPreferences;

        @NonNull
        final FingerprintHelper helper;

        AuthenticationCallback(
                @NonNull FingerprintDialogElement view,
                String password,
                @NonNull AppPreferences appPreferences,
                @NonNull FingerprintHelper helper) {
            this.view = view;
            this.password = password;
            this.appPreferences = appPreferences;
            this.helper = helper;
        }

        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            // Only lockout and timeout are acted on; every other error code is ignored and the
            // dialog stays as it is. Lockout forces the password stage, and timeout shows the
            // system message.
            switch (errorCode) {
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    view.showPasswordStage();
                    view.setDescriptionText(R.string.fingerprint_lockout_description);
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    view.showFingerprintError(errString.toString());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, @NonNull CharSequence helpString) {
            // Currently unused
        }

        @Override
        public void onAuthenticationFailed() {
            view.showFingerprintFailed(R.string.fingerprint_not_recognised);
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull FingerprintManager.AuthenticationResult result) {
            try {
                // The password either confirms enabling, which records the preference and stops
                // the enable prompt from showing again, or is decrypted from the authenticated
                // cipher. In both cases the view is then completed with it.
                if (password != null) {
                    // If password is not null, that means we're providing auth confirmation of the fingerprint
                    appPreferences.setShowFingerprintEnabledPrompt(false);
                    appPreferences.setFingerprintEnabled(true);
                } else {
                    // Otherwise, we're pushing the decrypted password back for auth usage.
                    password = helper.decryptPassword(result.getCryptoObject().getCipher());
                }

                view.onFingerprintSuccess();
                view.onComplete(password);
            } catch (Exception e) {
                view.showPasswordStage();
                view.setDescriptionText(R.string.fingerprint_authentication_decryption_error);
                LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
            }
        }
    }

    /**
     * An inner class rather than a static one so it can call the presenter's handlers. It keeps
     * the last value from onNext and acts only when the stream completes.
     */
    private class FingerprintHelperObserver extends DisposableObserver<Boolean> {

        private boolean shouldReauthenticate;

        /**
         * Example: onNext(true) then completion recreates the key and shows reauthentication,
         * while completing with no value or after false reports fingerprint available.
         */
        @Override
        public void onComplete() {
            if (shouldReauthenticate) {
                handleReauthentication();
            } else {
                handleFingerprintAvailable();
            }
        }

        @Override
        public void onError(@NonNull Throwable t) {
            handleHelperError(t);
        }

        @Override
        public void onNext(@NonNull Boolean shouldReauthenticate) {
            this.shouldReauthenticate = shouldReauthenticate;
        }
    }
}
