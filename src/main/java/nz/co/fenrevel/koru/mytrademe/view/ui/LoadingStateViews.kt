/*
 * Compose views for three list states: a full-screen loading spinner, a paging error with a retry
 * button, and an empty-list panel. The empty panel has two overloads. The callback overload takes
 * flags and callbacks for the other lists, shifts those flags and folds the callbacks into one
 * onClicked lambda. It then delegates to the flag overload, which picks the image, title, body and
 * button text by ListingsType. Nothing is stored here, so callers must supply every flag on each
 * recomposition.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Fills all available space and centres a spinner tinted with the primary colour read from
 * LocalTangramColors.
 */
@Composable
fun PageLoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = LocalTangramColors.current.TGPrimary
        )
    }
}

/**
 * Shows a centred message above a button whose click goes straight to onClickRetry, so the retry
 * itself is done by the caller.
 */
@Composable
fun PagingErrorRetry(
    onClickRetry: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGBody(stringResource(id = R.string.retry_message))
        TGButtonDefault(
            text = stringResource(id = R.string.retry_button),
            onClick = onClickRetry
        )
    }
}

/**
 * Worked example: for SOLD with hasUnsoldItems true, the delegate gets hasSoldItems true, shows
 * empty_state_sold_button, and a tap calls onViewUnSoldItemsClick. With false, it shows
 * empty_state_selling_button and a tap calls onListAnItemClick. hasDraftItems is passed through
 * unshifted.
 */
@Composable
fun EmptyStateView(
    type: ListingsType,
    hasUnsoldItems: Boolean,
    hasFixedPriceOfferItems: Boolean,
    hasLiveItems: Boolean,
    hasDraftItems: Boolean,
    onListAnItemClick: () -> Unit,
    onViewUnSoldItemsClick: () -> Unit,
    onViewFixedPriceOfferItemsClick: () -> Unit,
    onViewLiveItemsClick: () -> Unit,
    onViewDraftItemsClick: (() -> Unit)? = null
) {
    // The flags shift one slot when passed on: hasUnsoldItems becomes hasSoldItems and
    // hasFixedPriceOfferItems (hasLiveItems for FIXED_PRICE_OFFER) becomes hasUnsoldItems, so each
    // flag tells whether the list this button leads to has items, which picks the button and body text below.
    EmptyStateView(
        type = type,
        hasSoldItems = hasUnsoldItems,
        hasUnsoldItems = if (type == ListingsType.FIXED_PRICE_OFFER) hasLiveItems else hasFixedPriceOfferItems,
        hasDraftItems = hasDraftItems,
        onClicked = {
            // Route the button to another list when it has items, otherwise to listing a new item
            when (type) {
                ListingsType.LIVE -> onListAnItemClick()
                ListingsType.SOLD ->
                    if (hasUnsoldItems) {
                        onViewUnSoldItemsClick()
                    } else {
                        onListAnItemClick()
                    }
                ListingsType.UNSOLD ->
                    if (hasFixedPriceOfferItems) {
                        onViewFixedPriceOfferItemsClick()
                    } else {
                        onListAnItemClick()
                    }
                // FIXED_PRICE_OFFER leads to the live list when it has items, otherwise to listing a new item.
                ListingsType.FIXED_PRICE_OFFER ->
                    if (hasLiveItems) {
                        onViewLiveItemsClick()
                    } else {
                        onListAnItemClick()
                    }
                ListingsType.DRAFT ->
                    if (hasDraftItems) {
                        // onViewDraftItemsClick defaults to null, so with draft items and no
                        // callback supplied the tap does nothing.
                        onViewDraftItemsClick?.invoke()
                    } else {
                        onListAnItemClick()
                    }
                // WON and LOST get no button from the flag overload, so this lambda is never
                // reached from a tap for them.
                ListingsType.WON -> Unit
                ListingsType.LOST -> Unit
            }
        }
    )
}

/**
 * Each when below is used as a value and has no else branch, so it must name every ListingsType. A
 * new type needs a branch in all four of them.
 */
@Composable
fun EmptyStateView(
    type: ListingsType,
    hasSoldItems: Boolean,
    hasUnsoldItems: Boolean,
    hasDraftItems: Boolean = false,
    onClicked: () -> Unit
) {
    // FIXED_PRICE_OFFER reuses the unsold illustration rather than having its own.
    val image = when (type) {
        ListingsType.LIVE -> R.drawable.empty_state_selling
        ListingsType.SOLD -> R.drawable.empty_state_sold
        ListingsType.UNSOLD -> R.drawable.empty_state_unsold
        ListingsType.FIXED_PRICE_OFFER -> R.drawable.empty_state_unsold
        ListingsType.DRAFT -> R.drawable.empty_state_draft
        ListingsType.WON -> R.drawable.empty_state_won
        ListingsType.LOST -> R.drawable.empty_state_lost
    }

    val title = when (type) {
        ListingsType.LIVE -> R.string.empty_state_selling_title
        ListingsType.SOLD -> R.string.empty_state_sold_title
        ListingsType.UNSOLD -> R.string.empty_state_unsold_title
        ListingsType.FIXED_PRICE_OFFER -> R.string.empty_state_fpo_title
        ListingsType.DRAFT -> R.string.empty_state_drafts_title
        ListingsType.WON -> R.string.won_items_empty_state_title
        ListingsType.LOST -> R.string.lost_items_empty_state_title
    }
    // Only SOLD, UNSOLD and FIXED_PRICE_OFFER read a flag here, switching to a fallback body when
    // it is false. The other types always show the same body.
    val subText = when (type) {
        ListingsType.LIVE -> R.string.empty_state_selling_body
        ListingsType.SOLD -> if (hasSoldItems) R.string.empty_state_sold_body else R.string.empty_state_sold_body_fallback
        ListingsType.UNSOLD -> if (hasUnsoldItems) R.string.empty_state_unsold_body else R.string.empty_state_unsold_body_fallback
        // FIXED_PRICE_OFFER reads hasUnsoldItems, which is the flag the callback overload fills
        // from hasLiveItems for this type.
        ListingsType.FIXED_PRICE_OFFER -> if (hasUnsoldItems) R.string.empty_state_fpo_body else R.string.empty_state_fpo_body_fallback
        ListingsType.DRAFT -> R.string.empty_state_drafts_body
        ListingsType.WON -> R.string.won_items_empty_state_subtitle
        ListingsType.LOST -> R.string.lost_items_empty_state_subtitle
    }

    // A null value means no button is drawn. In every flag-dependent case the false branch falls
    // back to the selling button text, which matches the callback overload routing to
    // onListAnItemClick.
    val buttonText: Int? = when (type) {
        ListingsType.LIVE -> R.string.empty_state_selling_button
        ListingsType.SOLD -> if (hasSoldItems) R.string.empty_state_sold_button else R.string.empty_state_selling_button
        ListingsType.UNSOLD -> if (hasUnsoldItems) R.string.empty_state_unsold_button else R.string.empty_state_selling_button
        ListingsType.FIXED_PRICE_OFFER -> if (hasUnsoldItems) R.string.empty_state_fpo_button else R.string.empty_state_selling_button
        ListingsType.DRAFT -> R.string.empty_state_selling_button
        ListingsType.WON -> null
        ListingsType.LOST -> null
    }

    // The outer column only stacks the inner one. The inner column fills the space, pads 32dp and
    // centres the image, texts and button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title string also serves as the image's content description, so screen readers
            // announce the state's title.
            Image(
                painter = painterResource(image),
                contentDescription = stringResource(title),
                modifier = Modifier.wrapContentSize()
            )

            TGHeader2(
                text = stringResource(title),
                modifier = Modifier.padding(top = 48.dp),
                textAlign = TextAlign.Center
            )

            // The body uses the secondary text colour and full width, so centred text wraps evenly
            // under the header.
            TGBody(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(subText),
                color = TangramTheme.colors.TGtextSecondary,
                textAlign = TextAlign.Center
            )

            // The button appears only when buttonText is non-null, so for WON and LOST onClicked
            // is never wired to anything visible.
            buttonText?.let {
                TGButtonPrimary(
                    text = stringResource(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    onClick = onClicked
                )
            }
        }
    }
}
