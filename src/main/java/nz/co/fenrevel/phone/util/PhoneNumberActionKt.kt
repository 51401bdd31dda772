/*
 * Builds call and text actions for phone numbers, and runs one-off calls, texts and clipboard
 * copies. The list builders drop blank numbers, then pair each remaining number's ActionItem
 * (icon, "label - number" text, click listener) with a PhoneNumberAction. Each action's analytics
 * hook invokes the lambda the caller passed in, and clicking the item runs performAction. An SMS
 * entry is added before the call entry only when an SMS intent can be handled and the number
 * matches the mobile pattern. The single-shot helpers check intent availability first, then return
 * false or do nothing when no activity can take the intent.
 */
@file:JvmName("PhoneNumberActionKt")

package nz.co.fenrevel.phone.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import java.util.regex.Pattern
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.phone_utility.R

/**
 * The whole string must match: an optional + or 00, then 642 or 02, then at least three digits,
 * e.g. "+64211234567" or "0211234567".
 */
private val PATTERN_MOBILE_PHONE = Pattern.compile("^(\\+|00)?(642|02)\\d{3,}\$")

fun handleCallOrTextPhoneNumberOrCopyToClipboard(
        context: Context,
        callLabel: String,
        smsLabel: String,
        smsBody: String,
        phoneNumbers: List<String>,
        sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
        sendAnalyticsEventPhoneNumberSmsAction: () -> Unit
): List<Pair<ActionItem, PhoneNumberAction>> {

    // Each non-blank number yields one or two pairs, flattened into a single list in input order;
    // an empty or all-blank input gives an empty list.
    val actionItemPairs = phoneNumbers.filter { phoneNumber ->
        phoneNumber.isNotBlank()
    }.flatMap { phoneNumber ->
        val smsAction = if (IntentUtil.isIntentAvailable(context, IntentUtil.getSmsIntent(phoneNumber, smsBody)) && phoneNumber.isMobilePhoneNumber()) {
            object : PhoneNumberSmsAction(
                    context,
                    smsBody,
                    phoneNumber
            ) {
                override fun sendAnalyticsEvent() {
                    sendAnalyticsEventPhoneNumberSmsAction.invoke()
                }
            }
        } else {
            null
        }

        // A call action is built for every number with no availability check here, because
        // performAction returns false when nothing handles the dial intent.
        val callAction = object : PhoneNumberCallAction(
                context = context,
                phoneNumber = phoneNumber
        ) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberCallAction.invoke()
            }
        }

        // listOfNotNull drops the SMS pair when smsAction is null, leaving only the call pair for
        // that number.
        listOfNotNull(
                smsAction?.let {
                    ActionItem(
                            iconResId = R.drawable.ic_vd_textsms,
                            content = String.format("%s - %s", smsLabel, phoneNumber),
                            onClickListener = View.OnClickListener {
                                smsAction.performAction()
                            }
                    ) to smsAction
                }, ActionItem(
                iconResId = nz.norbenex.R.drawable.ic_vd_call,
                content = String.format("%s - %s", callLabel, phoneNumber),
                onClickListener = View.OnClickListener {
                    callAction.performAction()
                }
        ) to callAction)
    }


    return actionItemPairs
}

/**
 * Builds the same call entries as the call half of the list builder above but returns only the
 * ActionItems, so each action stays reachable only through its item's click listener.
 */
@SuppressLint("PrivateResource")
fun openCallOptions(context: Context,
                    callLabel: String,
                    phoneNumbers: List<String>,
                    sendAnalyticsEventPhoneNumberCallAction: () -> Unit
): List<ActionItem> = phoneNumbers.filter { phoneNumber ->
    phoneNumber.isNotBlank()
}.flatMap { phoneNumber ->
    val callAction = object : PhoneNumberCallAction(
            context = context,
            phoneNumber = phoneNumber
    ) {
        override fun sendAnalyticsEvent() {
            sendAnalyticsEventPhoneNumberCallAction()
        }
    }
    listOf(ActionItem(
            iconResId = nz.norbenex.R.drawable.ic_vd_call,
            content = String.format("%s - %s", callLabel, phoneNumber),
            onClickListener = View.OnClickListener {
                callAction.performAction()
            }
    ) to callAction)
}.map { pair ->
    pair.first
}

/**
 * Calls at once; the analytics lambda runs only if the dial intent was started, and the Boolean
 * result is discarded.
 */
fun callPhoneNumber(context: Context,
                    phoneNumber: String,
                    sendAnalyticsEventPhoneNumberCallAction: () -> Unit) {
    object : PhoneNumberCallAction(
            context = context,
            phoneNumber = phoneNumber
    ) {
        override fun sendAnalyticsEvent() {
            sendAnalyticsEventPhoneNumberCallAction()
        }
    }.performAction()
}

/**
 * Starts the dial intent without analytics and returns true, or returns false when no activity can
 * handle it.
 */
fun callPhoneNumber(context: Context,
                    phoneNumber: String): Boolean =
        IntentUtil.getPhoneIntent(phoneNumber).takeIf { intent ->
            IntentUtil.isIntentAvailable(context, intent)
        }?.let { intent ->
            context.startActivity(intent)
            true
        } ?: false

/**
 * Copies the number as plain text labelled "phone", shows a long toast, and returns true
 * unconditionally.
 */
fun copyToClipBoard(context: Context, phoneNumber: String): Boolean {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("phone", phoneNumber))
    Toast.makeText(context, context.getString(R.string.copied_clipboard), Toast.LENGTH_LONG).show()
    return true
}

/**
 * Does nothing when no activity can handle the SMS intent; otherwise it delegates to a
 * PhoneNumberSmsAction with the analytics lambda as its hook.
 */
fun textPhoneNumber(context: Context,
                    smsBody: String,
                    phoneNumber: String,
                    sendAnalyticsEventPhoneNumberSmsAction: () -> Unit) {
    IntentUtil.getSmsIntent(phoneNumber, smsBody).takeIf { intent ->
        IntentUtil.isIntentAvailable(context, intent)
    }?.let {
        object : PhoneNumberSmsAction(context, smsBody, phoneNumber) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberSmsAction()
            }
        }.performAction()
    }
}

/**
 * Starts the SMS intent without analytics; returns true when started, or false when nothing can
 * handle it.
 */
fun textPhoneNumber(context: Context,
                    smsBody: String,
                    phoneNumber: String): Boolean =
        IntentUtil.getSmsIntent(phoneNumber, smsBody).takeIf { intent ->
            IntentUtil.isIntentAvailable(context, intent)
        }?.let { intent ->
            context.startActivity(intent)
            true
        } ?: false

/**
 * After stripping, the whole string must match PATTERN_MOBILE_PHONE, so "(021) 123-456" becomes
 * "021123456" and matches, while a dotted "021.123456" keeps its dot and fails.
 */
fun String.isMobilePhoneNumber(): Boolean {

    // Strip brackets, whitespace and dashes before matching
    val trimmedPhone = replace("[\\(\\)\\s\\-]".toRegex(), "")

    return PATTERN_MOBILE_PHONE.matcher(trimmedPhone).matches()
}
