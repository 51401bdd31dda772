/*
 * Renders the bottom sheet for joining a shared collection, picking one of three layouts from the
 * state it is given. JoinCollectionBottomSheet checks the state's type and passes each layout only
 * the fields it uses: Loading shows a spinner, Invite shows the invitation text with decline and
 * join buttons, and Error shows an invalid-invite message with a single dismiss button. Each
 * layout starts with the same DragHandle and shares the spacing constants below. No state is kept
 * here; the button actions are callbacks carried inside the state, so the caller decides what
 * joining or dismissing does.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

private val CONTENT_HORIZONTAL_PADDING = 24.dp
private val CONTENT_BOTTOM_PADDING = 24.dp
private val SECTION_SPACING = 24.dp
private val ITEM_SPACING = 12.dp
/**
 * Also used as the spinner's diameter, so changing it changes both the spinner size and the 48dp
 * gap above and below it.
 */
private val LOADING_PADDING = 48.dp

/**
 * The container is 56dp tall with 12dp of top padding, so the 4dp bar sits at the top with empty
 * space below it. InviteContent also reuses this height as its trailing spacer.
 */
private val DRAG_HANDLE_CONTAINER_HEIGHT = 56.dp
private val DRAG_HANDLE_WIDTH = 32.dp
private val DRAG_HANDLE_HEIGHT = 4.dp
private val DRAG_HANDLE_CORNER_RADIUS = 2.dp
private val DRAG_HANDLE_TOP_PADDING = 12.dp

/**
 * Draws a 32x4dp rounded bar in the outline colour, centred horizontally at the top of a
 * full-width strip.
 */
@Composable
private fun DragHandle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(DRAG_HANDLE_CONTAINER_HEIGHT)
            .padding(top = DRAG_HANDLE_TOP_PADDING),
        contentAlignment = Alignment.TopCenter
    ) {
        // clip comes before background so the fill is painted inside the rounded shape; swapping
        // the two would draw square corners.
        Box(
            modifier = Modifier
                .width(DRAG_HANDLE_WIDTH)
                .height(DRAG_HANDLE_HEIGHT)
                .clip(RoundedCornerShape(DRAG_HANDLE_CORNER_RADIUS))
                .background(TangramTheme.colors.TGoutline)
        )
    }
}

/**
 * The spinner box is padded 48dp top and bottom around a 48dp spinner, so below the 56dp handle
 * the loading state is about 144dp tall.
 */
@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DragHandle()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LOADING_PADDING),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(LOADING_PADDING),
                color = TangramTheme.colors.TGtextPrimarySolid
            )
        }
    }
}

/**
 * Offers only a dismiss action, with no retry, and shows fixed invalid-invite text that does not
 * depend on any state field.
 */
@Composable
private fun ErrorContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        DragHandle()
        // The handle sits outside this scrolling column, so it stays in place while the content
        // scrolls on short screens. verticalScroll comes before padding, so the padding belongs to
        // the scrolled content and the 24dp bottom gap scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = CONTENT_HORIZONTAL_PADDING)
                .padding(bottom = CONTENT_BOTTOM_PADDING),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative
            // and skip it.
            Image(
                painter = painterResource(id = R.drawable.collections_box_invalid),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(SECTION_SPACING))

            TGHeader3(
                text = stringResource(R.string.collection_invite_invalid_title)
            )

            Spacer(modifier = Modifier.height(ITEM_SPACING))

            TGBodyCompact(
                text = stringResource(R.string.collection_invite_invalid_subtitle),
                textAlign = TextAlign.Center,
                color = TangramTheme.colors.TGtextPrimarySolid
            )

            Spacer(modifier = Modifier.height(SECTION_SPACING))

            TGButtonPrimary(
                text = stringResource(R.string.dismiss),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Both names are nullable; missing values switch the title and subtitle to generic strings instead
 * of failing.
 */
@Composable
private fun InviteContent(
    collectionName: String?,
    ownerName: String?,
    onJoinCollection: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        DragHandle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = CONTENT_HORIZONTAL_PADDING)
                .padding(bottom = CONTENT_BOTTOM_PADDING),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.collections_box_join),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(SECTION_SPACING))

            // The personalised title needs both names. For example, an owner name with a null
            // collection name gives the generic title but the personalised subtitle, because the
            // subtitle below checks only ownerName.
            val titleText = if (collectionName != null && ownerName != null) {
                // The format arguments go in the order owner first, then collection name, so the
                // string resource's placeholders must follow that order.
                stringResource(R.string.join_collection_success_title_formatted, ownerName, collectionName)
            } else {
                stringResource(R.string.join_collection_title_generic)
            }
            TGHeader3(
                text = titleText,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(ITEM_SPACING))

            val subtitleText = if (ownerName != null) {
                stringResource(R.string.join_collection_success_subtitle, ownerName)
            } else {
                stringResource(R.string.join_collection_subtitle_generic)
            }
            TGBodyCompact(
                text = subtitleText,
                textAlign = TextAlign.Center,
                color = TangramTheme.colors.TGtextPrimarySolid
            )

            Spacer(modifier = Modifier.height(SECTION_SPACING))

            // Each button has weight 1f, so after the 12dp gap the two buttons split the remaining
            // width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ITEM_SPACING),
                verticalAlignment = Alignment.Top
            ) {
                TGButtonDefault(
                    text = stringResource(R.string.join_collection_button_no_thanks),
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                )

                TGButtonPrimary(
                    text = stringResource(R.string.join_collection_button_join),
                    onClick = onJoinCollection,
                    modifier = Modifier.weight(1f)
                )
            }

            // Adds 56dp below the buttons on top of the 24dp bottom padding, so the invite layout
            // ends 80dp below its buttons; the error layout has no such spacer.
            Spacer(modifier = Modifier.height(DRAG_HANDLE_CONTAINER_HEIGHT))
        }
    }
}

/**
 * Public entry point. The modifier is applied only to the outer column of whichever layout is
 * chosen.
 */
@Composable
fun JoinCollectionBottomSheet(
    state: JoinCollectionBottomSheetState,
    modifier: Modifier = Modifier
) {
    // The callbacks are forwarded unchanged from the state, so each button invokes exactly the
    // function the caller put in the state.
    when (state) {
        is JoinCollectionBottomSheetState.Loading -> LoadingContent(modifier)
        is JoinCollectionBottomSheetState.Invite -> InviteContent(
            collectionName = state.collectionName,
            ownerName = state.ownerName,
            onJoinCollection = state.onJoinCollection,
            onDismiss = state.onDismiss,
            modifier = modifier
        )
        is JoinCollectionBottomSheetState.Error -> ErrorContent(
            onDismiss = state.onDismiss,
            modifier = modifier
        )
    }
}
