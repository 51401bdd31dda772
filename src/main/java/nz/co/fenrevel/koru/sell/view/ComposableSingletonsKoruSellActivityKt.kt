/*
 * Holds a single composable lambda that draws a white bin icon. Its content description is the
 * delete-photos string from the photo picker module's resources, while the drawable comes from the
 * app's own resources.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R

@Instrumented
@Suppress("ktlint")
object `ComposableSingletons$KoruSellActivityKt` {

    internal val deletePhotosIcon: @Composable() () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.bin),
            contentDescription = stringResource(id = nz.co.fenrevel.photopicker.R.string.delete_photos),
            tint = Color.White,
        )
    }
}
