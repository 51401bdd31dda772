/*
 * Renders the contents of a data-sources bottom sheet: a drag handle, a centred title, a
 * scrollable body with a button, and an optional tappable "learn more" line.
 * InfoSourcesBottomSheet wraps everything in the V1 Tangram theme so the private drag handle and
 * text read their colours from it. The caller supplies count, which fills the body and button
 * strings, and owns both click callbacks; the sheet itself holds no state beyond scroll position.
 */
package nz.co.fenrevel.propertylistingdetails.ui.details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun InfoSourcesBottomSheet(
    modifier: Modifier = Modifier,
    count: Int,
    onViewAllAttributesClick: () -> Unit,
    showLearnMore: Boolean,
    onLearnMoreClick: () -> Unit
) = TangramTheme(version = TangramVersion.V1) {
    // animateContentSize animates this column's height whenever its content changes size, for
    // example when showLearnMore flips or the formatted text changes length.
    Column(
        modifier = modifier.animateContentSize().fillMaxWidth().minimumInteractiveComponentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetDragHandle()
        TGBodyBold(
            text = stringResource(id = R.string.data_sources),
            modifier = Modifier.fillMaxWidth().padding(
                vertical = 8.dp
            ),
            textAlign = TextAlign.Center
        )
        // Only this inner column scrolls, so the handle and title stay fixed while long body text
        // scrolls beneath them.
        Column(
            modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // count is supplied twice because the string resource takes two format arguments; how
            // each is placed depends on the resource text.
            TGBody(
                text = stringResource(
                    R.string.info_source_bottom_sheet_body,
                    count,
                    count
                ),
            )
            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The lambda forwards to onViewAllAttributesClick.
                AttributeInfoBottomSheetButton(
                    label = stringResource(
                        R.string.info_source_bottom_sheet_button,
                        count,
                        count
                    ),
                    onClick = { onViewAllAttributesClick() }
                )
            }
        }
        // When showLearnMore is false the row is absent entirely rather than hidden, so it takes
        // no space.
        if (showLearnMore) {
            TGBody(
                text = stringResource(R.string.learn_more_property_data),
                modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onLearnMoreClick
                ),
                color = TangramTheme.colors.TGPrimary
            )
        }

    }
}

@Composable
private fun BottomSheetDragHandle(modifier: Modifier = Modifier) {
    // A 50 by 4 dp bar; RoundedCornerShape(100) is 100 percent, giving fully rounded ends, tinted
    // with the primary text colour at 40 percent alpha.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .size(width = 50.dp, height = 4.dp)
            .clip(RoundedCornerShape(100))
            .background(
                color = TangramTheme.colors.TGtextPrimary.copy(alpha = 0.4f)
            )
    )
}
