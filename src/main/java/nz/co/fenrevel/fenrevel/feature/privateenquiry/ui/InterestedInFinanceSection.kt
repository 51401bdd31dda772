/*
 * Renders a finance-interest row with a heading and a consent caption on the left and a switch on
 * the right. The switch holds no state of its own: it shows the checked parameter and reports each
 * toggle through setValue, so the caller owns the value and must feed it back. Tapping the linked
 * lender name in the caption calls onClick, which is separate from toggling the switch.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun InterestedInFinanceSection(
    modifier: Modifier = Modifier,
    checked: Boolean,
    setValue: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the switch, so a long caption
        // wraps instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(
                stringResource(R.string.private_seller_enquiry_form_interested_in_finance),
                color = TangramTheme.colors.TGtextPrimary,
            )
            val annotatedString = buildAnnotatedString {
                append("By toggling you consent to Example Marketplace providing your information to ")
                // Remembered with onClick as its key, so the same listener object is kept across
                // recompositions and is rebuilt only when a different onClick is passed in.
                val musicLinkInteractionListener = remember(onClick) {
                    LinkInteractionListener {
                        onClick()
                    }
                }
                // Only the text appended inside this block carries the clickable annotation and
                // the primary colour; the text before and after it stays plain and does not
                // respond to taps.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "Sample Lending Company",
                        linkInteractionListener = musicLinkInteractionListener,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = TangramTheme.colors.TGPrimary,
                            )
                        )
                    )
                ) {
                    append("Sample Lending Company")
                }
                append(", who may contact you, and whose Privacy Policy will apply. Example Marketplace may receive loan commissions.")
            }
            TGCaption(text = annotatedString)
        }
        // If the caller does not update checked in response to setValue, the switch keeps showing
        // the old position.
        TGSwitch(
            modifier = Modifier,
            checked = checked,
            onCheckedChange = setValue
        )
    }
}
