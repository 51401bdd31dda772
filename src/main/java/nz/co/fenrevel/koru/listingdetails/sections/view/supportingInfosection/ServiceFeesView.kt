/*
 * Renders a single-line service fee row with an icon, optional fee text and a learn-more link,
 * plus the learn-more dialog when the state asks for it. A tap on the row or on the link calls
 * onLearnMoreDialogClicked. The dialog appears only when learnMoreDataToShow is set and
 * learnMoreComponent is non-null. Its dismiss and URL callbacks are passed straight through.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.supportingInfosection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ServiceFeeState
import nz.co.fenrevel.koru.listingdetails.view.layout.learnmore.ServiceFeesDialog
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ServiceFeesView(
    modifier: Modifier = Modifier,
    state: ServiceFeeState,
    onLearnMoreDialogClicked: () -> Unit,
    onLearnMoreDialogDismissed: () -> Unit,
    onLearnMoreUrlClicked: (String) -> Unit,
) {
    // Info icon & Text
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onLearnMoreDialogClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When state.text is empty only the link is shown, so the icon takes the link's TGPrimary
        // colour. Otherwise it uses the solid text colour.
        KoruIcon(
            Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            state.iconType,
            color = if (state.text.isEmpty()) {
                TangramTheme.colors.TGPrimary
            } else {
                TangramTheme.colors.TGtextPrimarySolid
            },
        )
        Spacer(Modifier.width(4.dp))
        // For example, text "Fee 5%" and link "Learn more" give "Fee 5% Learn more", where only "
        // Learn more" is a link. Empty text leaves a leading space.
        val text = buildAnnotatedString {
            if (state.text.isNotEmpty()) {
                append(state.text)
            }
            withLink(
                LinkAnnotation.Clickable(
                    tag = "LearnMoreClick",
                    linkInteractionListener = { onLearnMoreDialogClicked() },
                    styles = TextLinkStyles(style = SpanStyle(color = TangramTheme.colors.TGPrimary)),
                ),
            ) {
                append(" ")
                append(state.learnMoreLink)
            }
        }
        // weight(1f) gives the text the row width left after the icon and spacer. Longer content
        // is cut to one line with an ellipsis.
        TGBodyCompact(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f),
        )
    }
    if (state.learnMoreDataToShow) {
        val learnMoreComponent = state.learnMoreComponent
        // The local copy lets the null check smart-cast.
        if (learnMoreComponent != null) {
            ServiceFeesDialog(learnMoreComponent, onLearnMoreDialogDismissed, onLearnMoreUrlClicked)
        }
    }
}
