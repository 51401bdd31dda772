/*
 * Exposes the measurer through semantics as the design info provider, so that tools which read
 * semantics can query it for layout details.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(private val measurer: `Measurer`) : Function1<SemanticsPropertyReceiver,
        Unit> {
    public override operator fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer;
    }
}
