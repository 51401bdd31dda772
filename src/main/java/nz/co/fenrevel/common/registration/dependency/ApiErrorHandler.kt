package nz.co.fenrevel.common.registration.dependency

import androidx.appcompat.app.AppCompatActivity
import retrofit2.Response

/**
 * Shows the registration screens' API failures to the member; the app supplies it when it builds
 * the registration component. [onAction] runs once the member has seen the error.
 */
interface ApiErrorHandler {

    fun handleApiError(response: Response<*>, activity: AppCompatActivity, onAction: (() -> Unit)?)

    fun handleError(throwable: Throwable, activity: AppCompatActivity, onAction: (() -> Unit)?)
}
