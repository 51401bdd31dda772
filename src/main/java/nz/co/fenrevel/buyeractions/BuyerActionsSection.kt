/*
 * Renders a vertical list of buyer actions and, while a request is running, a blocking progress
 * dialog. BuyerActionsSection keeps the summaryActions that are both valid and allowed. It maps
 * each action's type through getActionIcon and getActionTitle to resource ids, which ActionRow
 * draws as a clickable icon-and-text row. Taps go straight to the action's own onClick. No state
 * is held here, so the list and the dialog change only when the caller passes a new
 * BuyerActionsUiData.
 */
package nz.co.fenrevel.buyeractions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun BuyerActionsSection(modifier: Modifier = Modifier, state: BuyerActionsUiData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows keep list order, and an action failing either flag is left out rather than shown
        // disabled. An empty list gives an empty Column, while the dialog below is drawn
        // separately, so both can show at once.
        state.summaryActions.forEach { actionData ->
            if (actionData.isValid && actionData.isAllowed) {
                ActionRow(
                    icon = getActionIcon(actionData.actionType),
                    title = getActionTitle(actionData.actionType),
                    onClick = actionData.onClick,
                )
            }
        }
    }

    if (state.isLoading) {
        // Non-dismissable progress overlay while an action is in flight
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false, dismissOnClickOutside = false
            )
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(64.dp),
                    color = LocalTangramColors.current.TGPrimary
                )
            }
        }
    }
}

@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the padded area is part of the tap target, and
    // heightIn keeps even a short row at the shared cell minimum height.
    Row(
        modifier = modifier
            .clickable(
                onClick = { onClick() },
            )
            .heightIn(min = TGCellDefaultProperties.MinHeight)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(title),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGIcon),
        )

        Spacer(Modifier.width(24.dp))

        TGBody(
            text = stringResource(title),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f)
        )
    }
}

fun getActionIcon(actionType: BuyerActionType): Int {
    // The when has no else branch, so a new BuyerActionType value must get a branch here and in
    // getActionTitle before this compiles.
    return when (actionType) {
        BuyerActionType.REQUEST_FIXED_PRICE_OFFER -> R.drawable.tag_2
    }
}

fun getActionTitle(actionType: BuyerActionType): Int {
    return when (actionType) {
        BuyerActionType.REQUEST_FIXED_PRICE_OFFER -> R.string.request_fixed_price_offer
    }
}
