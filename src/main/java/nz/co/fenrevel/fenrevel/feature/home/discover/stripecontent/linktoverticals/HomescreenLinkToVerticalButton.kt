/*
 * Draws a tappable card with a centred icon above a one-line label, switching tint and shadow with
 * the system dark theme.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.linktoverticals

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGMicroBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster500

@Composable
fun HomescreenLinkToVerticalButton(
    modifier: Modifier = Modifier,
    text: String,
    iconResId: Int,
    onClick: () -> Unit = {},
) {
    val cornerRadius = 8.dp
    // Dark theme uses bluffoyster500 at 25% alpha instead of the theme surface colour, and the
    // next value drops elevation to zero.
    val containerColor =
        if (isSystemInDarkTheme()) {
            bluffoyster500.copy(alpha = 0.25f)
        } else {
            TangramTheme.colors.TGSurface
        }
    val elevation =
        if (isSystemInDarkTheme()) {
            0.dp
        } else {
            2.dp
        }

    TGCard(
        modifier
            .minimumInteractiveComponentSize()
            .defaultMinSize(minHeight = 60.dp),
        containerColor,
        cornerRadius,
        elevation,
        onClick = onClick,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = 4.dp,
                    vertical = 8.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp)
                        .weight(1f),
            )
            TGMicroBold(
                text = text,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
