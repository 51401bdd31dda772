/*
 * Draws a card-shaped snackbar with one vertically centred row: an optional tinted icon, a text
 * column with a bold title and a secondary heading line, and an optional action button. The
 * isDanger flag drives the styling: it picks the icon's fallback tint and switches both text lines
 * to the danger colour. The text column takes the row's leftover width through weight(1f), so the
 * icon and button keep their own size. Each part is left out when its input is null or blank.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGSnackBarProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
internal fun POISnackbar(
    modifier: Modifier = Modifier,
    title: String,
    heading: String = "",
    @DrawableRes icon: Int? = null,
    iconSize: DpSize = DpSize(24.dp, 24.dp),
    color: Color? = null,
    actionLabel: String? = null,
    onClick: (() -> Unit)? = null,
    isDanger: Boolean = false,
) {
	// An explicit color always wins; otherwise isDanger picks it, so color=null with isDanger=true
	// gives TGDanger. This value only tints the icon, not the text.
	val color = color ?: (if (isDanger) TangramTheme.colors.TGDanger else TangramTheme.colors.TGvalidationSuccess)
    // Text is only tinted in the danger state; otherwise the styles' own colours apply
    val messageColor = if (isDanger) TangramTheme.colors.TGDanger else null

    // The outer 16dp padding sits outside the card, and the 56dp minimum height holds even when
    // only a short title is shown.
    TGCard(
        modifier = modifier
            .padding(16.dp)
            .defaultMinSize(minHeight = 56.dp),
        TGSnackBarProperties.getSnackBarBackgroundColor(),
        16.dp,
        8.dp,
    ) {
        Box(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // With no icon, the row starts straight with the text column and the tint above
                // goes unused.
                icon?.let {
                    TGIcon(
                        id = it,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = color,
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .modifyIf(icon == null && !isDanger) {
                            padding(horizontal = 6.dp)
                        },
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A blank title is skipped, not drawn as an empty line. If both lines are
                    // blank, the column is empty but still fills the width.
                    if (title.isNotBlank()) {
                        TGBodyBold(
                            text = title,
                            color = messageColor,
                        )
                    }
                    if (heading.isNotBlank()) {
                        // Unlike the title, which passes null and keeps its style's colour, the
                        // heading falls back to TGtextPrimary outside the danger state.
                        TGBodyCompact(
                            text = heading,
                            color = messageColor
                                ?: TangramTheme.colors.TGtextPrimary,
                        )
                    }
                }

                // The button needs both a non-blank label and a handler, so a label with
                // onClick=null shows no button.
                if (!actionLabel.isNullOrBlank() && onClick != null) {
                    Button(
                        onClick = onClick,
                        colors = TGSnackBarProperties.actionBarActionButton(),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                    ) {
                        TGCaptionBold(
                            text = actionLabel,
                            color = TangramTheme.colors.TGPrimary,

                        )
                    }
                }
            }
        }
    }
}
