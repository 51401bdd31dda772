/*
 * Renders a vertical list of seller actions from SellerActionsUiData and, while loading, a
 * blocking dialog. SellerActionsSection filters the actions and passes each kept one to ActionRow,
 * with the icon and label looked up by ActionType through getActionIcon and getActionTitle. Rows
 * keep the order of summaryActions, and tapping a row calls that action's own onClick.
 */
package nz.co.fenrevel.selleractions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.TangramTheme

/**
 * The modifier parameter is applied to the Column.
 */
@Composable
fun SellerActionsSection(
    modifier: Modifier = Modifier,
    state: SellerActionsUiData,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // An action is drawn only when both isValid and isAllowed are true; a list with no such
    // entries draws no rows, but the loading dialog below can still show.
    state.summaryActions.forEach { data ->
        if (data.isValid && data.isAllowed) {
            ActionRow(icon = getActionIcon(data.actionType),
                title = getActionTitle(data.actionType),
                onClick = data.onClick)
        }
    }
    // The dialog has no content and a dismiss callback that does nothing, with back press and
    // outside taps disabled, so it stays up and blocks input until the caller passes state with
    // isLoading false.
    if (state.isLoading) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) { }
    }
}

@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    onClick: () -> Unit
) {
    // clickable comes before heightIn and padding in the chain, so the tap area takes in the 16dp
    // side padding and the full minimum height.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .heightIn(min = TGCellDefaultProperties.MinHeight)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title string is also the icon's content description, so accessibility services read
        // the same text as the label.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(title),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGIcon)
        )
        Spacer(modifier = Modifier.width(24.dp))
        // weight(1f) gives the label all the width left after the icon and the 24dp spacer.
        TGBody(
            text = stringResource(id = title),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f)
        )
    }
}

@DrawableRes
fun getActionIcon(actionType: ActionType): Int {
    // The when has no else branch, so every ActionType needs a case here, and a new type also
    // needs a matching case in getActionTitle. Only the fixed-price offer icon comes from the
    // nz.torvinex resources.
    return when (actionType) {
        ActionType.WITHDRAW_LISTING -> nz.norbenex.R.drawable.bin
        ActionType.ADD_LISTER_COMMENT -> nz.norbenex.R.drawable.speech_bubble
        ActionType.EDIT_LISTING -> nz.norbenex.R.drawable.edit
        ActionType.RELIST_LISTING_WITH_EDIT -> nz.norbenex.R.drawable.edit_rotate
        ActionType.RELIST_LISTING_WITHOUT_EDIT -> nz.norbenex.R.drawable.tg_clock
        ActionType.CREATE_FIXED_PRICE_OFFER_ON_LISTING -> nz.torvinex.R.drawable.tag_2
        ActionType.REMOVE_HIGHEST_BID -> nz.norbenex.R.drawable.trophy_lost
        ActionType.SELL_SIMILAR -> nz.norbenex.R.drawable.copy
    }
}

@StringRes
fun getActionTitle(actionType: ActionType): Int {
    return when (actionType) {
        ActionType.WITHDRAW_LISTING -> nz.torvinex.R.string.withdraw_listing
        ActionType.ADD_LISTER_COMMENT -> nz.torvinex.R.string.summary_add_comment
        ActionType.EDIT_LISTING -> nz.torvinex.R.string.summary_edit_listing
        ActionType.RELIST_LISTING_WITH_EDIT -> nz.torvinex.R.string.edit_and_relist
        ActionType.RELIST_LISTING_WITHOUT_EDIT -> nz.torvinex.R.string.quick_relist
        ActionType.CREATE_FIXED_PRICE_OFFER_ON_LISTING -> nz.torvinex.R.string.fixed_price_offer
        ActionType.REMOVE_HIGHEST_BID -> nz.torvinex.R.string.remove_leading_bid
        ActionType.SELL_SIMILAR -> nz.torvinex.R.string.sell_similar
    }
}
