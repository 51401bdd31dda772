/*
 * Compose button that shows a heart icon beside the label "Save this search" and is drawn only
 * while isVisible is true. Clicks go straight to the caller's onClick lambda. A ComposeView
 * extension wraps the button in TangramTheme so a View-based screen can host it. A preview renders
 * the visible state inside TGSurface.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ClassifiedsSaveSearchFAB(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // When isVisible is false nothing is emitted, so the button takes up no layout space instead
    // of leaving an empty gap.
    if (isVisible) {
        Button(
            onClick = onClick,
            modifier = modifier
                .padding(end = 8.dp)
                .clip(CircleShape),
            enabled = true,
            colors = TGButtonProperties.primaryButtonColors(),
            contentPadding = TGButtonProperties.buttonPadding
        ) {
            // Icon and text sit in the Button's row scope, so each align call centres that child
            // vertically in the row.
            Icon(
                painterResource(R.drawable.heart_plus),
                contentDescription = "save search FAB",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .requiredSize(24.dp)
            )
            TGBodyBold(
                text = "Save this search",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The safe call makes this do nothing on a null view. Each call sets the view's composition again,
 * so changing visibility needs another call with the new flag.
 */
fun ComposeView?.setContent(
    onClick: () -> Unit,
    isVisible: Boolean,
) {
    this?.setContent {
        TangramTheme {
            ClassifiedsSaveSearchFAB(
                isVisible = isVisible,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
private fun ClassifiedsSaveSearchFABPreview() {
    TGSurface {
        ClassifiedsSaveSearchFAB(
            isVisible = true,
            onClick = {}
        )
    }
}
