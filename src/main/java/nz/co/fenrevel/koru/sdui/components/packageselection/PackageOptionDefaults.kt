/*
 * Defines fixed dp sizes for package option cards: padding, border width, corner radius, spacing,
 * and the padding and bullet sizes for claim rows.
 */
package nz.co.fenrevel.koru.sdui.components.packageselection

import androidx.compose.ui.unit.dp

internal object PackageOptionDefaults {
    val CardPadding = 8.dp
    val CardBorderWidth = 1.dp
    val CardRadius = 8.dp

    val VerticalSpacing = 12.dp

    val RadioButtonHorizontalSpacing = 16.dp

    val ClaimItemBottomPadding = 4.dp

    val ClaimItemHorizontalPadding = 16.dp
    val BulletPointSize = 20.dp
    val BulletSpacing = 20.dp
    val RowStartPadding = 16.dp
}
