@file:JvmName("PhoneNumberActionKt")

package nz.co.fenrevel.fenrevel.util.phone

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.regex.Pattern
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet.ActionItem
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Offers text and call actions for each phone number in a ModalBottomSheet. When there is only a
 *  single action it is performed straight away instead.
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param contactName Display name of the listing contact
 * @param callLabel Label to show for the call button
 * @param smsLabel Label to show for the sms button
 * @param smsBody Body of the text message to send
 * @param phoneNumbers Phone numbers to offer the actions for
 * @param screenName Screen name reporting for published metrics
 */
fun handleCallOrTextPhoneNumberOrCopyToClipboard(
    context: Context,
    listing: Listing,
    contactName: String,
    callLabel: String,
    smsLabel: String,
    smsBody: String,
    phoneNumbers: List<String>,
    screenName: String
) {

    // Each number contributes its SMS action (if any) before its call action, so the sheet lists
    // numbers in input order, text then call per number.
    val actions = phoneNumbers
        // Filter out any blank phone numbers
        .filterNot { it.isBlank() }
        .fold(mutableListOf<Pair<ActionItem, PhoneNumberAction>>()) { actions, number ->

        mutableListOf<Pair<ActionItem, PhoneNumberAction>>()
            // Only add the SMS option if we can send SMS with this device
            .apply {
                val smsIntent = IntentUtil.getSmsIntent(number, smsBody)
                // SMS is offered only when an app can handle the intent and the number looks like
                // a mobile; landlines get a call action only.
                if (IntentUtil.isIntentAvailable(context, smsIntent) && number.isMobilePhoneNumber()) {
                    val action = PhoneNumberSmsAction(context, listing, smsBody, number, screenName)
                    add(ActionItem(R.drawable.ic_vd_textsms, String.format("%s - %s", smsLabel, number), View.OnClickListener {
                        action.performAction()
                    }) to action)
                }
            }
            // Always include a call action
            .apply {
                val action = PhoneNumberCallAction(context, listing, number, screenName)
                add(ActionItem(R.drawable.ic_vd_call, String.format("%s - %s", callLabel, number), View.OnClickListener {
                    action.performAction()
                }) to action)
            }.let {
                actions.apply { addAll(it) }
            }
    }

    // If there is only a single action as part of this modal sheet we can shortcut the automatic
    // process and just perform the action
    when {
        // A single entry (one number with no SMS option) runs at once; zero entries fall through
        // to an empty sheet.
        actions.size == 1 -> actions.first().second.performAction()
        else -> ModalBottomSheet.newInstance(contactName, actions.size).let { modalBottomSheet ->
            modalBottomSheet.setActionItems(actions.map { it.first })
            (context as? FragmentActivity)?.also { activity ->
                activity.supportFragmentManager?.apply {
                    // Nothing is shown when the context is not a FragmentActivity, and the actions
                    // are silently dropped.
                    modalBottomSheet.show(this, modalBottomSheet.tag)
                }
            }
        }
    }
}

@SuppressLint("PrivateResource")
fun openCallOptions(
    context: Context,
    listing: Listing,
    contactName: String,
    callLabel: String,
    phoneNumbers: List<String>,
    screenName: String,
){
    // Unlike the call-or-text variant, this always shows the sheet, even for one number or none.
    val actions = phoneNumbers.filterNot { it.isBlank() }.fold(mutableListOf<Pair<ActionItem, PhoneNumberAction>>()){
            actions, number ->
        mutableListOf<Pair<ActionItem, PhoneNumberAction>>().apply {
            PhoneNumberCallAction(context, listing, number, screenName).run {
                val action = this
                add(ActionItem(R.drawable.ic_vd_call, String.format("%s - %s", callLabel, number), View.OnClickListener {
                    action.performAction()
                }) to action)
            }
        }.let {
            actions.apply { addAll(it) }
        }
    }
    ModalBottomSheet.newInstance(contactName, actions.size).let { modalBottomSheet ->
        modalBottomSheet.setActionItems(actions.map { it.first })
        (context as? FragmentActivity)?.also { activity ->
            activity.supportFragmentManager?.apply {
                // The sheet only appears for a FragmentActivity context; any other context does
                // nothing.
                modalBottomSheet.show(this, modalBottomSheet.tag)
            }
        }
    }
}

/**
 * A simple function to handle building and firing off a text message action
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param smsBody Body of the text message to send
 * @param phoneNumber Phone number that will be texted
 * @param screenName Screen name reporting for published metrics
 */
fun textPhoneNumber(
    context: Context,
    listing: Listing,
    smsBody: String,
    phoneNumber: String,
    screenName: String
) {
    // When no app handles SMS this does nothing, with no clipboard fallback.
    IntentUtil.getSmsIntent(phoneNumber, smsBody).takeIf { intent ->
        IntentUtil.isIntentAvailable(context, intent)
    }?.run {
        PhoneNumberSmsAction(context, listing, smsBody, phoneNumber, screenName).performAction()
    }
}

/**
 * A simple function to handle building and firing off a call action, falling back to copying the
 * phone number to the clipboard
 *
 * @param context Your current context
 * @param listing Listing for published metrics
 * @param phoneNumber Phone number that will be called
 * @param screenName Screen name reporting for published metrics
 */
fun callPhoneNumber(context: Context, listing: Listing, phoneNumber: String, screenName: String) {
    // Always reports handled, since the clipboard catches the case where no dialler exists.
    PhoneNumberCallOrClipboardAction(context, listing, phoneNumber, screenName).performAction()
}

// Regex matcher for New Zealand Mobile Phone Numbers (assumes (+|00)?)
private val PATTERN_MOBILE_PHONE = Pattern.compile("^(\\+|00)?(642|02)\\d{3,}\$")

// Brackets, whitespace and dashes are removed before matching
fun String.isMobilePhoneNumber() = Regex("[\\(\\)\\s\\-]").replace(this, "").let { number ->
    PATTERN_MOBILE_PHONE.matcher(number).matches()
}
