package nz.norbenex.compose.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Which Tangram button TGButton draws: the primary button for the main action, the default button
 * for a secondary one.
 */
enum class TGButtonTheme {
    PRIMARY_ACTION,
    SECONDARY_ACTION,
}

@Composable
fun TGButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: TGButtonTheme = TGButtonTheme.PRIMARY_ACTION,
) {
    when (theme) {
        TGButtonTheme.PRIMARY_ACTION -> TGButtonPrimary(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
        TGButtonTheme.SECONDARY_ACTION -> TGButtonDefault(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }
}
