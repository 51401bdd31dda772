/*
 * Publishes a Measurer as the designInfoProvider semantics property, wrapped as a function object
 * usable wherever a semantics block is expected.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
