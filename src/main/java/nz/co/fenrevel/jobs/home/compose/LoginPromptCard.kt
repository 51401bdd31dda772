/*
 * Shows a flat, padded card asking the user to log in, with a bold title, a short description and
 * a full-width primary button. Its text comes from string resources read at composition time. The
 * card holds no state, and its only output is a call to the caller's callback when the button is
 * tapped.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * The callback is the card's only link to the rest of the screen, so the caller decides what
 * tapping login does.
 */
@Composable
internal fun LoginPromptCard(jobsHomeScreenLoginCTA: () -> Unit) {
    // The outer padding spaces the card from its surroundings, while the inner Column padding
    // spaces the text from the card's edge.
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With zero elevation no shadow is drawn, so only the content background colour sets the
        // card apart.
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            color = contentBackgroundColor(),
            elevation = 0.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyBold(text = stringResource(id = R.string.jobs_login_prompt_title))
                Spacer(modifier = Modifier.height(4.dp))
                TGBodyCompact(text = stringResource(id = R.string.jobs_login_prompt_description))
                Spacer(modifier = Modifier.height(16.dp))
                // Only the button is composed inside TangramTheme, so whatever that theme provides
                // reaches the button and not the title or description.
                TangramTheme {
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.jobs_login_prompt_login_cta),
                        onClick = { jobsHomeScreenLoginCTA.invoke() },
                    )
                }
            }
        }
    }
}
