/*
 * Turns failed registration API responses and thrown errors into a message and shows it in an OK
 * dialog, running the optional callback once the dialog is dismissed. Both entry points follow the
 * same steps. The error manager builds the message with the login requirement disabled. The
 * resulting text then goes to showDialog.
 */
package nz.co.fenrevel.fenrevel.feature.registration

import androidx.appcompat.app.AppCompatActivity
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import retrofit2.Response

class RegistrationErrorHandler(
    private val errorManager: WrapperErrorManager
) : ApiErrorHandler {

    override fun handleApiError(response: Response<*>, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        // The message arrives asynchronously through the show lambda, so the dialog is only
        // created once the error manager has produced its text.
        errorManager.message(activity, response)
            .disableRequireLogin()
            .show { message ->
                showDialog(activity, message, onAction)
            }
    }

    override fun handleError(throwable: Throwable, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        errorManager.message(activity, throwable)
            .disableRequireLogin()
            .show { message ->
                showDialog(activity, message, onAction)
            }
    }

    private fun showDialog(
        activity: AppCompatActivity,
        message: String,
        onAction: (() -> Unit)?
    ) {
        GenericDialog.newInstance(
            activity,
            GenericDialog.DialogType.OK,
            null,
            message
        )
            .doOnDismiss {
                // A null onAction makes dismissal do nothing beyond closing the dialog.
                onAction?.invoke()
            }
            .show(activity.supportFragmentManager, TAG_REGISTRATION_ERROR_DIALOG)
    }

    /**
     * Sets the dialog's listener to one that ignores both of its arguments and runs onDismiss,
     * then returns the same dialog so the show call can chain.
     */
    private fun GenericDialog.doOnDismiss(onDismiss: () -> Unit): GenericDialog {
        setListener { _, _ ->
            onDismiss.invoke()
        }
        return this
    }

    companion object {
        /**
         * Fragment tag under which the error dialog is added to the activity's fragment manager.
         */
        const val TAG_REGISTRATION_ERROR_DIALOG = "tag_registration_error_dialog"
    }
}
