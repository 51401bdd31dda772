/*
 * Draws the quick relist bottom sheet content: a top bar with a close icon, a fixed bold heading,
 * the given body text, and a two-button bar. It holds no logic of its own. Closing, continuing and
 * editing are each handed straight to the matching callback, so the caller decides what dismissing
 * or relisting does.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.bottomsheet.TGBottomSheetProperties
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.model.TGTitleSubText

@Composable
fun SPOQuickRelistModal(
    bodyText: String,
    onEditClicked: () -> Unit,
    onDismiss: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // The body is saved across recreation and taken again from bodyText whenever bodyText
    // changes while this composable stays in the composition.
    val body = rememberSaveable(bodyText) { mutableStateOf(bodyText) }
    // Only the top corners are rounded, and the fill comes from the shared bottom sheet colours,
    // so the content looks like part of the sheet. Clip runs before background so the colour stays
    // inside the rounded shape.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = TGBottomSheetProperties.bottomSheetColor().backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the trailing close icon calls onDismiss. The bar has no leading icon.
        TGBottomSheetTopBar(
            icon = null,
            titleSubText = TGTitleSubText(mainText = stringResource(id = R.string.summary_quick_relist)),
            trailingIcon = Icons.Default.Close,
            onTrailingClick = onDismiss,
        )
        TGDivider()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading is a fixed string resource. Only the text below the spacer varies with
            // bodyText.
            TGBodyBold(text = stringResource(id = R.string.quick_relist_payment_options_updated))
            Spacer(modifier = Modifier.height(10.dp))
            TGBody(text = body.value)
        }
        TGDivider()
        // Continue is the main action and edit listing is the secondary one.
        TGButtonsBar(
            mainButtonText = stringResource(id = R.string.quick_relist_continue),
            onMainActionClick = onContinueClicked,
            secondaryButtonText = stringResource(id = R.string.quick_relist_edit_listing),
            onSecondaryActionClick = onEditClicked,
        )
    }
}
