/*
 * Supplies CreationExtras for creating a ViewModel, using a caller's producer when given and the
 * activity's defaults otherwise.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The activity defaults apply only when no producer was passed, since the producer's own
     * result cannot be null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
