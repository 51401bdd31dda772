/*
 * Renders a help section explaining what raises or lowers a car's value, as two collapsible cards
 * built from localized string resources. TermsAndConditionsContent places a header above two
 * ExpandableContent sections, one for increases and one for decreases, and passes each a lambda of
 * TermsAndConditionsPoint rows as its body. ExpandableContent holds each section's open state,
 * picks a smile or sad icon and a tint from the increase flag and the system theme, and shows the
 * body through AnimatedVisibility. The toggle shows the private MinusIcon vector while a section
 * is open and the material Add icon while it is closed.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.pohutukawa300
import nz.norbenex.compose.theme.pohutukawa700
import nz.norbenex.compose.theme.waitomo400
import nz.norbenex.compose.theme.waitomo600

@Composable
fun TermsAndConditionsContent() {
    // The test tag lets UI tests find this whole section, and spacedBy puts 16dp between the
    // header and the two expandable cards.
    Column(
        modifier = Modifier.testTag("TermsAndConditionsContent"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(
            text = stringResource(R.string.car_value_impact_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        // With increase set to true, this section gets the smile icon and the green-family tint,
        // and its three points sit inside an inner TGCard filled with the theme background colour.
        ExpandableContent(
            title = stringResource(R.string.increase_car_value),
            modifier = Modifier.padding(horizontal = 16.dp),
            increase = true,
            content = {
                TGCard(
                    modifier = Modifier.fillMaxWidth(),
                    color = TangramTheme.colors.TGBackgroundColor
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        TermsAndConditionsPoint(
                            title = stringResource(id = R.string.tmv_history_title),
                            description = stringResource(id = R.string.tmv_history_details)
                        )
                        TermsAndConditionsPoint(
                            title = stringResource(id = R.string.non_cosmetic_title),
                            description = stringResource(id = R.string.non_cosmetic_details)
                        )
                        TermsAndConditionsPoint(
                            title = stringResource(id = R.string.non_watchlist_title),
                            description = stringResource(id = R.string.non_watchlist_details)
                        )
                    }
                }
            }
        )

        // With increase set to false, this section gets the sad icon and the red-family tint, and
        // its five points sit in a plain full-width Column with no inner card.
        ExpandableContent(
            title = stringResource(R.string.decrease_car_value),
            modifier = Modifier.padding(horizontal = 16.dp),
            increase = false,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    TermsAndConditionsPoint(
                        title = stringResource(id = R.string.high_mileage_title),
                        description = stringResource(id = R.string.high_mileage_details)
                    )
                    TermsAndConditionsPoint(
                        title = stringResource(id = R.string.service_history_title),
                        description = stringResource(id = R.string.service_history_details)
                    )
                    TermsAndConditionsPoint(
                        title = stringResource(id = R.string.rust_title),
                        description = stringResource(id = R.string.rust_details)
                    )
                    TermsAndConditionsPoint(
                        title = stringResource(id = R.string.modifcation_title),
                        description = stringResource(id = R.string.modifcation_details)
                    )
                    TermsAndConditionsPoint(
                        title = stringResource(id = R.string.registration_title),
                        description = stringResource(id = R.string.registration_details)
                    )
                }
            }
        )
    }
}

/**
 * Shows one bold title with its description below it, 4dp apart and indented 8dp on each side,
 * using the secondary text colour for the title.
 */
@Composable
fun TermsAndConditionsPoint(
    title: String,
    description: String
) {
    Column(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyBold(
            text = title,
            textAlign = TextAlign.Start,
            color = TangramTheme.colors.TGtextSecondary
        )
        TGBodyCompact(
            text = description,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Shows a card with a header row of icon, title and toggle, and renders content below the row only
 * while the section is expanded.
 */
@Composable
fun ExpandableContent(
    modifier: Modifier = Modifier,
    title: String,
    increase: Boolean,
    content: @Composable () -> Unit,
) {
    // rememberSaveable keeps the open or closed state across configuration changes such as
    // rotation, and each section starts collapsed.
    var expand by rememberSaveable(key = "expand") { mutableStateOf(false) }
    // The increase flag alone chooses the icon: true gives emo_smile_16 and false gives
    // emo_sad_16.
    val drawableResource = if (increase) R.drawable.emo_smile_16 else R.drawable.emo_sad_16
    // The tint depends on both the flag and the theme, so increase = false in a light theme gives
    // pohutukawa700, while increase = true in a dark theme gives waitomo400.
    val tint = if (increase) {
        if (isSystemInDarkTheme()) waitomo400 else waitomo600
    } else {
         if (isSystemInDarkTheme()) pohutukawa300 else pohutukawa700
    }

    TGCard(
        modifier = modifier,
        radius = 8.dp,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order matters here. The clip comes before background so the fill is
                // drawn as a circle, and the padding comes after background so the 8dp gap sits
                // inside the circle around the glyph.
                TGIcon(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(
                            if (isSystemInDarkTheme()) Color(0x4065605D)
                            else Color(0xFFF6F5F4)
                        )
                        .padding(8.dp)
                    ,
                    imageVector = ImageVector.vectorResource(drawableResource),
                    contentDescription = "",
                    tint = tint
                )

                // weight(1f) gives the title all the width the two icons leave, which keeps the
                // toggle icon against the end edge even for short titles.
                TGBodyBold(
                    modifier = Modifier
                        .padding(8.dp)
                        .weight(1f),
                    text = title,
                )

                // Tapping this icon flips expand. That recomposes the row with the matching icon,
                // MinusIcon while open and Add while closed, and drives AnimatedVisibility below.
                TGIcon(
                    modifier = Modifier.clickable {
                        expand = !expand
                    },
                    imageVector = if (expand) MinusIcon else Icons.Filled.Add,
                    contentDescription = "",
                    tint = if (isSystemInDarkTheme()) Color(0xDEFFFFFF) else bluffoyster900
                )
            }

            // The content is composed only while expand is true, or while its exit animation is
            // still running. Collapsing with the default enter and exit transitions animates it in
            // and out instead of hiding it at once.
            AnimatedVisibility(
                visible = expand,
            ) {
                content()
            }
        }
    }
}

// Collapse icon shown while the section is expanded.
private val MinusIcon: ImageVector = Builder(
    name = "Minus", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
).apply {
    // The path is filled with the non-zero rule and has no stroke, so the stroke settings have no
    // visible effect. The fill colour is replaced by the tint at draw time.
    path(
        fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
        strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
            1.0f, pathFillType = NonZero
    ) {
        // Tracing the path from (19,13): it goes left 6 to x=13, left 2 to x=11, then to x=5. It
        // goes up 2 to y=11, right 6 to x=11, right 8 back to x=19, and closes. The result is a 14
        // by 2 bar centred in the 24 by 24 viewport.
        moveTo(19.0f, 13.0f)
        horizontalLineToRelative(-6.0f)
        horizontalLineToRelative(-2.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineToRelative(6.0f)
        horizontalLineToRelative(8.0f)
        close()
    }
}
    .build()
