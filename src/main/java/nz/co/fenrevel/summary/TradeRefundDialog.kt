/*
 * Shows a dialog where the user enters a refund amount no greater than maxRefundAmount. The parsed
 * amount and the raw field text are held in separate saveable states, so they survive recreation.
 * Each edit updates both states. The parsed amount then decides the error message, the field's
 * error styling and whether the refund action is offered. Confirming passes the current parsed
 * amount to onConfirmClick.
 */
package nz.co.fenrevel.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.torvinex.R
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

@Composable
fun TradeRefundDialog(
    modifier: Modifier = Modifier,
    title: String,
    label: String,
    subTitle: String,
    maxRefundAmount: Double,
    onConfirmClick: (refundAmount: Double) -> Unit,
    onDismissClick: () -> Unit
) {
    // Parsed amount that drives validation and the confirm callback. It starts at maxRefundAmount,
    // so the dialog opens offering the full refundable amount.
    val state = rememberSaveable {
        mutableDoubleStateOf(maxRefundAmount)
    }

    // Text shown in the field, kept as typed so partial input is not reformatted.
    val textState = rememberSaveable {
        mutableStateOf(maxRefundAmount.toString())
    }

    // Digits with at most one decimal point
    val numericRegex = Regex("^\\d*\\.?\\d*$")

    // With a max of 50.0, an amount of 0.0 is invalid, 50.0 is valid and 50.01 is invalid.
    val isInputValid = state.doubleValue > 0 && state.doubleValue <= maxRefundAmount

    // The checks mirror isInputValid, so errorText is null exactly when the input is valid.
    // Cleared text is stored as 0.0, so it falls into the empty-input branch.
    val errorText = when {
        state.doubleValue <= 0 -> stringResource(R.string.sold_summary_trade_refund_dialog_error_message_when_input_is_empty)
        state.doubleValue > maxRefundAmount -> stringResource(
            R.string.sold_summary_trade_refund_dialog_error_message_when_input_more_than_max_refundable_amount,
            CurrencyFormatter.format(maxRefundAmount, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
        )

        else -> null
    }

    // The cancel text always goes in the positive slot. The refund action goes in the negative
    // slot and is only passed when the input is valid, so onConfirmClick only ever receives
    // amounts above zero and up to the maximum.
    TGDialogBox(
        heading = title,
        footer = {
            TGDialogAction(
                positiveText = stringResource(nz.co.fenrevel.common.R.string.button_cancel),
                onPositiveClick = onDismissClick,
                negativeText = if (isInputValid) stringResource(id = R.string.sold_summary_trade_refund_action) else null,
                onNegativeClick = {
                    onConfirmClick(state.doubleValue)
                }
            )
        }
    ) {

        Row(
            modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The field shows the error state whenever errorText is non-null.
            TGInputCompact(
                inputState = if (errorText != null) TGInputState.ERROR else TGInputState.DEFAULT,
                value = textState.value,
                onValueChange = { newString ->
                    when {
                        // An empty field is accepted and stored as 0.0, so the empty-input error
                        // shows and the refund action is hidden.
                        newString.isEmpty() -> {
                            state.doubleValue = 0.0
                            textState.value = newString
                        }
                        // A string that does not parse, such as "1.2.3", matches neither branch,
                        // so both states keep their previous values and the edit is dropped.
                        newString.toDoubleOrNull() != null -> {
                            state.doubleValue = newString.toDouble()
                            textState.value = newString
                        }
                    }
                },
                label = label,
                helperText = subTitle,
                errorText = errorText,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                visualTransformation = PriceVisualTransformation(),
                maxLines = 1,
                isValid = { inputText -> numericRegex.matches(inputText) }
            )
        }
    }
}
