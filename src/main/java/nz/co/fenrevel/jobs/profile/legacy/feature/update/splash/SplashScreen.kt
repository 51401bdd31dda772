/*
 * Builds a scrollable splash page about creating a profile: a body text, a heading, then a card
 * holding three bullet rows, each taken from string and drawable resources. SplashScreen lays out
 * the page and calls BulletPointRow once per bullet; BulletPointRow keeps no state and draws only
 * the strings and icon it is given.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SplashScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, then fillMaxSize and verticalScroll, so the
    // content scrolls when it is taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            TGBody(stringResource(R.string.wizard_splash_screen_subtext))
            // The Spacer has no size of its own, so its 32dp top padding alone makes the gap
            // between the subtext and the heading.
            Spacer(modifier = Modifier.padding(top = 32.dp))
            TGHeader3(stringResource(R.string.wizard_splash_why_create_profile))
            // Padding comes before background in the chain, so the 16dp top gap stays outside the
            // filled card area.
            TGCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(TangramTheme.colors.TGCardFill),
            ) {
                BulletPointRow(
                    title = stringResource(R.string.wizard_splash_bullet_5xmore_views_title),
                    subtitle =
                        stringResource(
                            R.string.wizard_splash_bullet_5xmore_views_subtext,
                        ),
                    iconRes = R.drawable.ic_profile_graph,
                )
                // The first row has no top padding, while the second and third each add 16dp above
                // themselves to space the rows apart.
                BulletPointRow(
                    modifier = Modifier.padding(top = 16.dp),
                    title = stringResource(R.string.wizard_splash_bullet_get_first_offer_title),
                    subtitle =
                        stringResource(
                            R.string.wizard_splash_bullet_get_first_offer_subtext,
                        ),
                    iconRes = R.drawable.ic_profile_thumb_up,
                )
                BulletPointRow(
                    modifier = Modifier.padding(top = 16.dp),
                    title = stringResource(R.string.wizard_splash_bullet_no_spam_title),
                    subtitle = stringResource(R.string.wizard_splash_bullet_no_spam_subtext),
                    iconRes = R.drawable.ic_profile_no_spam,
                )
            }
        }
    }
}

/**
 * Unlike SplashScreen this is public; the modifier applies to the whole row, and iconRes must be a
 * drawable resource id.
 */
@Composable
fun BulletPointRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    iconRes: Int,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The content description is built from the title, so a title of "Hello" gives "Hello
        // icon".
        Image(
            painterResource(iconRes),
            contentDescription = "$title icon",
            modifier = Modifier.padding(start = 16.dp),
        )
        // The 16dp padding on every side of the text column, added to the image's 16dp start
        // padding, sets the icon-to-text gap at 16dp.
        Column(modifier = Modifier.padding(16.dp)) {
            TGHeader3(title)
            TGBody(subtitle, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
