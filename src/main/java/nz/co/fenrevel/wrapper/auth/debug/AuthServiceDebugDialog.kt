package nz.co.fenrevel.wrapper.auth.debug

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.wrapper.auth.AuthService

/**
 * The debug screen's view of the auth service: whether the member is authorised and the
 * abbreviated access and refresh tokens it holds.
 */
class AuthServiceDebugDialog(
    private val authService: AuthService,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = listOf(
            "Authorised: ${authService.isAuthorized()}",
            "Access token: ${authService.getAbbreviatedAccessToken() ?: "-"}",
            "Refresh token: ${authService.getAbbreviatedRefreshToken() ?: "-"}",
        ).joinToString("\n")
        return AlertDialog.Builder(requireContext())
            .setTitle("Auth service")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
