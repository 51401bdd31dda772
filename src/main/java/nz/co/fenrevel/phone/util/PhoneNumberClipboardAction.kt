package nz.co.fenrevel.phone.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.phone_utility.R

/**
 * Copies the phone number to the clipboard and confirms it with a toast; copying cannot fail, so
 * the action always reports handled.
 */
@Instrumented
abstract class PhoneNumberClipboardAction(
    private val context: Context,
    private val phoneNumber: String
) : PhoneNumberAction {

    override fun performAction(): Boolean {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("phone", phoneNumber))
        Toast.makeText(context, context.getString(R.string.copied_clipboard), Toast.LENGTH_LONG).show()
        sendAnalyticsEvent()
        return true
    }
}
