package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import androidx.annotation.NonNull;

/**
 * View side of the fingerprint dialog, driven by FingerprintDialogPresenter; calls arrive on the
 * main thread or from FingerprintManager callbacks.
 */
public interface FingerprintDialogElement {

    /**
     * Sets the dialog to show the user has auth declined.
     *
     * @param resId String resource Id of the message to show
     */
    void showFingerprintFailed(int resId);

    /**
     * Shows an error message for a fingerprint authentication failure.
     *
     * @param message An appropriate error message for the given error.
     */
    void showFingerprintError(@NonNull String message);

    /**
     * Shows the main fingerprint authentication stage.
     */
    void showFingerprintStage();

    /**
     * Sets the dialog to show the user has auth success.
     */
    void onFingerprintSuccess();

    /**
     * Switch the dialog to standard AUTH (password) stage.
     */
    void showPasswordStage();

    /**
     * Complete the process (Dismiss the dialog and handle processing)
     *
     * @param password the password used for auth
     */
    void onComplete(@NonNull String password);

    /**
     * Show the enable fingerprint auth stage.
     */
    void showEnablePromptStage();

    /**
     * Returns the current password text box contents.
     *
     * @return the password
     */
    @NonNull
    String getPasswordFieldContents();

    /**
     * Show the password reauthentication stage.
     */
    void showReauthenticationStage();

    /**
     * Notify the view that fingerprint is available.
     */
    void showFingerprintAvailable();

    /**
     * Switch the dialog to reauthentication mode.
     */
    void onReauthenticationConfirmed();

    /**
     * Switch the dialog to show fingerprint not available mode.
     */
    void showNotAvailableStage();

    /**
     * Set the description text.
     *
     * @param resId String resource Id
     */
    void setDescriptionText(int resId);

    /**
     * Handle the enable fingerprint prompt confirmation.
     */
    void onEnableConfirmed();
}
