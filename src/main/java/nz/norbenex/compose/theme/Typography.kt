package nz.norbenex.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles provided through LocalTangramTypography. Only caption and body are also mapped into
 * Material typography.
 */
data class Typography(
    val caption: TextStyle,
    val flagText: TextStyle,
    val captionBold: TextStyle,
    val microBold: TextStyle,
    val bodyCompact: TextStyle,
    val bodyCompactBold: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val header1: TextStyle,
    val header2: TextStyle,
    val header3: TextStyle,
    val brandTitle: TextStyle,
)
