/*
 * Renders a cell with primary text, optional secondary text and an optional leading icon, plus a
 * right-pointing chevron.
 */
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.cells.TGCell

@Instrumented
@Composable
fun TGCellWithKoruIconAndChevron(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    onClick: () -> Unit,
    icon: IconType?,
    enabled: Boolean = true,
) {
    // The click is attached to the whole cell after the caller's modifier and is turned off when
    // enabled is false. A null icon leaves the leading slot empty. The auto-mirrored chevron flips
    // in right-to-left layouts.
    TGCell(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        primaryText = primaryText,
        secondaryText = secondaryText,
        leading = { icon?.let { KoruIcon(iconType = icon) } },
        trailing = { Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
    )
}
