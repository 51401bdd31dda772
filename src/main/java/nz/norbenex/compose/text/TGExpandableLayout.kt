/*
 * Renders a collapsible section: a tappable header with a bold title and a chevron, then the body
 * text only while expanded. One saved boolean drives the body's visibility, the chevron's animated
 * rotation and, in light theme, an extra shadowed divider above the header.
 */
package nz.norbenex.compose.text

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon

@Composable
fun TGExpandableLayout(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
) {
    // Starts expanded, and rememberSaveable keeps the flag across configuration changes.
    val expanded = rememberSaveable { mutableStateOf(true) }
    // Animates to 270 degrees when expanded and 90 when collapsed, so each toggle sweeps the
    // chevron a half turn.
    val arrowRotation by animateFloatAsState(if (expanded.value) 270f else 90f)
    Column {
        // This shadowed divider appears only in light theme while expanded.
        if (expanded.value && !isSystemInDarkTheme()) {
            TGDivider(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp).shadow(1.dp))
        }
        TGDivider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier =
                Modifier.clickable { expanded.value = !expanded.value }
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBodyBold(title)
            TGIcon(
                Modifier.size(16.dp)
                    .wrapContentSize(Alignment.CenterEnd)
                    .rotate(arrowRotation),
                painterResource(R.drawable.ic_chevron),
                null,
            )
        }
        if (expanded.value) {
            Column {
                // The caller's modifier is applied only to the body text, so it has no effect
                // while collapsed.
                TGBody(body, modifier = modifier.padding(bottom = 32.dp))
            }
        }
    }
}
