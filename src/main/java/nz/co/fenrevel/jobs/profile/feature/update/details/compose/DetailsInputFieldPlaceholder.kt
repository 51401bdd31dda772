/*
 * Renders the optional placeholder text as body text, and draws nothing when the placeholder is
 * null.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGBody

class DetailsInputFieldPlaceholder(private val placeHolder: String?) {
    @Composable
    operator fun invoke() = placeHolder?.let { ph -> TGBody(ph) }
}
