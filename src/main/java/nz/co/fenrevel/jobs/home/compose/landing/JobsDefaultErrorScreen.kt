/*
 * Shows a horizontally centred error state. It stacks an illustration, a header line and an
 * underlined bold line, separated by fixed gaps of 48, 24, 24 and 32dp. Tapping the bold line
 * calls reload, and that is the only place reload is invoked. The column fills the width. Its
 * height comes from the caller's modifier, so the Center arrangement only has an effect when the
 * caller gives it extra height.
 */
package nz.co.fenrevel.jobs.home.compose.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun JobsDefaultErrorScreen(
    modifier: Modifier = Modifier,
    reload: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(Modifier.height(48.dp))
        // A null contentDescription marks the 88x58dp illustration as decorative for accessibility
        // services.
        Image(
            modifier = Modifier
                .width(88.dp)
                .height(58.dp),
            painter = painterResource(R.drawable.jobs_homepage_empty),
            contentDescription = null
        )
        Spacer(Modifier.height(24.dp))

        TGBodyCompact(
            text = stringResource(R.string.error_header),
            color = TangramTheme.colors.TGtextPrimary
        )

        Spacer(Modifier.height(24.dp))
        // Only this text is clickable, so the retry tap target is limited to the text's own bounds
        // rather than the whole screen.
        TGBodyCompactBold(
            text = stringResource(R.string.error_body),
            modifier = Modifier.clickable { reload() },
            textDecoration = TextDecoration.Underline,
            color = TangramTheme.colors.TGtextPrimary
        )
        Spacer(Modifier.height(32.dp))
    }
}
