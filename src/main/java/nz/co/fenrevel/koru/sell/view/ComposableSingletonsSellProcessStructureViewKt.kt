/*
 * Holds a shared composable lambda that shows a short toast with the photo upload message. The
 * toast is created and shown during composition, using the context and string resources of the
 * current composition.
 */
package nz.co.fenrevel.koru.sell.view

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.R

@Instrumented
@Suppress("ktlint")
object `ComposableSingletons$SellProcessStructureViewKt` {

    internal val photoUploadToast: @Composable() () -> Unit = {
        Toast.makeText(
            LocalContext.current,
            stringResource(R.string.photo_upload_message),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
