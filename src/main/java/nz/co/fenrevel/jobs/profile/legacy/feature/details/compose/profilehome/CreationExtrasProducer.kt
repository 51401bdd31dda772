package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0

/**
 * Uses the supplied extras producer when there is one, otherwise the activity defaults.
 */
@Instrumented
class CreationExtrasProducer  (private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = this.extrasProducer
        // Falls back to the activity's default extras when no producer is given or it yields null
        val invoke = function0?.invoke()
        // Null from either the missing producer or its result falls back to the defaults.
        return invoke ?: this.activity.defaultViewModelCreationExtras
    }
}
