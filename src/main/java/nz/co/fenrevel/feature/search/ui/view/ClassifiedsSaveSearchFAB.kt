/*
 * Renders a pill-shaped save search button in Compose and lets a classic View host it through a
 * ComposeView extension. The extension wraps the button in TangramTheme and passes on the
 * visibility flag and click handler. The composable then draws the button or nothing, depending on
 * that flag.
 */
package nz.co.fenrevel.feature.search.ui.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.theme.TangramTheme

/**
 * Defined once at file level, so every button shares the same content lambda, which shows a label
 * read from string resources.
 */
private val saveSearchButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.save_search))
}

@Composable
internal fun ClassifiedsSaveSearchFAB(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onClick: () -> Unit
) {
    // When false, nothing is composed, so the button takes no space at all.
    if (isVisible) {
        Button(
            onClick = onClick,
            modifier = modifier
                .padding(bottom = 16.dp)
                .clip(CircleShape),
            colors = TGButtonProperties.primaryButtonColors(),
            contentPadding = TGButtonProperties.buttonPadding,
            content = saveSearchButtonContent,
        )
    }
}

internal fun ComposeView?.setContent(
    onClick: () -> Unit,
    isVisible: Boolean
) {
    // A null receiver makes the whole call a no-op. Each call replaces the view's content, so
    // changing visibility or the handler means calling this again.
    this?.setContent {
        TangramTheme {
            ClassifiedsSaveSearchFAB(
                isVisible = isVisible,
                onClick = onClick,
            )
        }
    }
}
