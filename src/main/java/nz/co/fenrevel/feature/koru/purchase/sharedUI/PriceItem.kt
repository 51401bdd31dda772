/*
 * Describes one price row: a required value text, with a plain-text or composable label.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.runtime.Composable

/**
 * Both label fields default to null, so a row may have no label.
 */
data class PriceItem(
    val label: String? = null,
    val labelComposable: @Composable (() -> Unit)? = null,
    val value: String,
)
