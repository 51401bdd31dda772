/*
 * Draws a zone-status badge: the status label in white caption text on a rounded colour chip. The
 * chip colour depends on both the status and whether the theme is dark.
 */
@file:JvmName("SectionComponentsKt")

package nz.co.fenrevel.fenrevel.feature.property.schools.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.feijoa600
import nz.norbenex.compose.theme.hebe200
import nz.norbenex.compose.theme.hebe500

@Composable
internal fun ZoneFlag(
    modifier: Modifier = Modifier,
    status: ZoneStatus,
) {
    // Each status has one shade for the dark theme and another for the light theme; the when is
    // exhaustive over ZoneStatus, so any new status needs a colour here.
    val backgroundColor =
        when (status) {
            ZoneStatus.IN_ZONE -> if (TangramTheme.colors.isDark) feijoa400 else feijoa600
            ZoneStatus.UNZONED -> if (TangramTheme.colors.isDark) hebe200 else hebe500
            ZoneStatus.OUT_OF_ZONE -> if (TangramTheme.colors.isDark) bluffoyster300 else bluffoyster500
        }
    // The background is applied before the padding, so the colour also fills the padded area and
    // the text sits 8dp in horizontally and 5dp vertically.
    TGCaption(
        text = status.value,
        modifier =
            modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(3.dp))
                .padding(horizontal = 8.dp, vertical = 5.dp),
        color = Color.White,
    )
}
