/*
 * Draws small pill-shaped badges that pair a 16dp icon with a caption, and lays out up to two of
 * them for email and push frequencies. BottomBadgesRow decides which badges appear from its
 * nullable strings. IconTextBadge picks its background, icon and text colours from the system
 * dark-theme setting on each composition.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.norbenex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster500

/**
 * The caller's modifier reaches only the icon, so test tags land on the icon node rather than on
 * the whole badge.
 */
@Composable
fun IconTextBadge(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier,
) {
    // Both branches keep alpha at 0.25, so the pill stays a translucent tint over whatever sits
    // behind it.
    val backgroundColor = when (isSystemInDarkTheme()) {
        true -> bluffoyster500.copy(alpha = 0.25f)
        false -> TangramTheme.colors.TGDefaultButtonTextDisabled.copy(alpha = 0.25f)
    }

    // Padding comes before the background, so the 4dp end space stays outside the circle-shaped
    // fill. With the row's 4dp spacing, neighbouring pills show 8dp apart.
    Box(
        modifier =
            Modifier
                .padding(end = 4.dp)
                .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val tint = when (isSystemInDarkTheme()) {
            true -> Color.White.copy(alpha = 0.87f)
            false -> TangramTheme.colors.TGtextPrimarySolid
        }

        Row(
            modifier =
                Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .padding(top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is the same for every badge, whatever icon is passed.
            TGIcon(
                icon,
                contentDescription = "Alert status badge icon",
                modifier = modifier.size(16.dp),
                tint = tint,
            )
            Spacer(modifier = Modifier.width(4.dp))

            // This makes the same choice as the icon tint, so the icon and caption always match.
            val textTint = when (isSystemInDarkTheme()) {
                true -> Color.White.copy(alpha = 0.87f)
                false -> TangramTheme.colors.TGtextPrimarySolid
            }
            TGCaption(text, color = textTint)
        }
    }
}

@Composable
fun BottomBadgesRow(emailFrequency: String?, pushFrequency: String?) {
    // Badges wrap onto a new line when the width runs out, with 8dp between lines.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null frequency drops its badge, and with both null the row has no children.
        if (emailFrequency != null) {
            IconTextBadge(
                icon = R.drawable.mail,
                text = emailFrequency,
                modifier = Modifier.testTag("EmailFrequency"),
            )
        }
        if (pushFrequency != null) {
            IconTextBadge(
                icon = R.drawable.alert_16,
                text = pushFrequency,
                modifier = Modifier.testTag("PushFrequency"),
            )
        }
    }
}
