/*
 * Exposes a composition local for the old category launcher; reading it without a provider higher
 * in the composition throws.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalOldCategoryLauncher: ProvidableCompositionLocal<OldCategoryLauncher> = compositionLocalOf<OldCategoryLauncher> {
    throw IllegalStateException("No LocalOldCategoryDelegate provided")
}
