/*
 * Shows registration API failures and thrown errors in a single-button dialog, using
 * WrapperErrorManager to build the message. Both handlers follow the same path: get a message from
 * the response or throwable, call disableRequireLogin on it, then show the text through
 * showDialog. The optional onAction callback runs when the user dismisses that dialog.
 */
package nz.co.fenrevel.fenrevel.component.registration

import androidx.appcompat.app.AppCompatActivity

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.common.dialog.GenericDialog
import retrofit2.Response

class RegistrationErrorHandler(
    private val errorManager: WrapperErrorManager
) : ApiErrorHandler {

    override fun handleApiError(
        response: Response<*>,
        activity: AppCompatActivity,
        onAction: (() -> Unit)?
    ) {
        errorManager.message(activity, response).apply {
            disableRequireLogin()
            show(object : WrapperErrorAction {
                override fun show(it: String) {
                    showDialog(activity, it, onAction)
                }
            })
        }
    }

    override fun handleError(
        throwable: Throwable,
        activity: AppCompatActivity,
        onAction: (() -> Unit)?
    ) {
        errorManager.message(activity, throwable).apply {
            disableRequireLogin()
            show(object : WrapperErrorAction {
                override fun show(it: String) {
                    showDialog(activity, it, onAction)
                }
            })
        }
    }

    private fun showDialog(
        activity: AppCompatActivity,
        message: String,
        onDismiss: (() -> Unit)?
    ) {
        GenericDialog.newInstance(activity, GenericDialog.DialogType.OK, null, message).apply {
            // A null callback becomes an empty lambda, so the listener is always set and
            // dismissing needs no null check.
            doOnDismiss(this, onDismiss ?: {})
            show(activity.supportFragmentManager, TAG_REGISTRATION_ERROR_DIALOG)
        }
    }

    /**
     * Returns the same dialog; the listener ignores the index and value and only runs the
     * callback.
     */
    private fun doOnDismiss(dialog: GenericDialog, onDismiss: () -> Unit) = dialog.apply {
        dialog.setListener(object : GenericDialogListener {
            override fun onDismiss(index: Int, value: String?) {
                onDismiss.invoke()
            }
        })
    }

    companion object {
        const val TAG_REGISTRATION_ERROR_DIALOG = "tag_registration_error_dialog"
    }
}
