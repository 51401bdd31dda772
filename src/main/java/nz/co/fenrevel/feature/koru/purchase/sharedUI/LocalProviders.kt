/*
 * Supplies a Coil ImageLoader through composition, and reading it without a provider throws
 * IllegalStateException.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import coil.ImageLoader

val LocalImageLoader: ProvidableCompositionLocal<ImageLoader> = compositionLocalOf {
    throw IllegalStateException("ImageLoader not provided")
}
