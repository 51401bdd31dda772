/*
 * Renders the apply call-to-action bar for a job listing. It draws a divider, then up to two
 * optional flag rows: an early-applicant message and a closing notice. Below them it draws one of
 * two button styles. It holds no state of its own; every choice comes from the parameters, and the
 * flag rows always appear in the same order above the button. The tap callback goes unchanged to
 * whichever button is shown.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGButtonWithIconBar
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * iconRes of -1 is the sentinel that selects the plain primary button; any other value is handed
 * on as a drawable id to the icon-bar button. daysUntilClosing is read only when isClosingSoon is
 * true.
 */
@Composable
fun JobsApplyCTA(onSectionClicked: () -> Unit,
                 buttonText: String = "Apply",
                 isFomo: Boolean = false,
                 isClosingSoon: Boolean = false,
                 daysUntilClosing: Int = 0,
                 iconRes: Int = -1
) {

    TGSurface  {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            TGDivider(modifier = Modifier.padding(bottom = 12.dp))

            // The early-applicant row pairs a flag icon with the message, both tinted with the
            // theme's success colour, and is centred across the full width.
            if(isFomo) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("fomo flag")
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_flag_16),
                        contentDescription = "flag image",
                        tint = TangramTheme.colors.TGvalidationSuccess
                    )
                    TGBodyCompactBold(text = stringResource(id = R.string.be_an_early_applicant),
                        modifier = Modifier.padding(start = 4.dp),
                        color = TangramTheme.colors.TGvalidationSuccess)

                }
            }

            if(isClosingSoon) {
                val closingSoonText: String
                // Zero days shows the "closing today" string. Any other value picks the plural
                // form by count and also formats the count into it, so 3 yields the
                // closing_in_days form for 3. Negative values are not filtered here; the caller
                // decides when isClosingSoon is set.
                if(daysUntilClosing == 0) {
                    closingSoonText = stringResource(id = R.string.closing_today)
                } else {
                    closingSoonText = pluralStringResource(R.plurals.closing_in_days,daysUntilClosing,daysUntilClosing)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("closing soon flag")
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // The clock icon has no content description, so accessibility services
                    // announce only the closing text beside it, which carries the same meaning.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clock_16),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGvalidationFail
                    )
                    TGBodyCompactBold(text = closingSoonText,
                        modifier = Modifier.padding(start = 4.dp),
                        color = TangramTheme.colors.TGvalidationFail
                    )
                }
            }


            // Only the primary button branch is given the width, test tag and padding modifier;
            // the icon-bar button receives its text, callback, icon id and a string positionally,
            // with no modifier from this code.
            if (iconRes != -1)
                TGButtonWithIconBar(
                    buttonText,
                    onSectionClicked,
                    iconRes,
                    "icon apply button"
                )
            else {
                // The 16dp side padding and 12dp bottom padding inset the full-width button from
                // the surface edges.
                TGButtonPrimary(
                    text = buttonText,
                    onClick = onSectionClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("apply button")
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                )
            }
        }
    }
}
