/*
 * Renders a centered footer with a title, a subtitle and a rounded action button whose fill and
 * label colours depend on the theme's dark flag. Tapping the button calls the optional action, and
 * a null action makes the tap do nothing.
 */
package app.ui.onlynewlisting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun OnlyNewListingFooter(
    title: String,
    subtitle: String,
    actionText: String,
    action: (() -> Unit)? = null
) {
    // Fill and label colours swap between white and Bluffoyster900, so they stay opposite in both
    // dark and light themes.
    val buttonColor = if (TangramTheme.colors.isDark) Color.White else Bluffoyster900
    val buttonTextColor = if (TangramTheme.colors.isDark) Bluffoyster900 else Color.White
    // The minimum height of 150dp applies inside the 16dp padding, so even short texts give a
    // footer of at least that size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .defaultMinSize(minHeight = 150.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGHeader3(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp),
            textAlign = TextAlign.Center
        )
        TGBodyCompact(
            text = subtitle,
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center
        )
        // With a null action the box stays clickable, but the tap has no effect.
        Box(
            modifier = Modifier
                .clickable { action?.invoke() }
                .background(color = buttonColor, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The two paddings add 12dp above and below and 24dp on each side of the label, and
            // these alone set the button's size.
            TGBodyBold(
                text = actionText,
                color = buttonTextColor,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
