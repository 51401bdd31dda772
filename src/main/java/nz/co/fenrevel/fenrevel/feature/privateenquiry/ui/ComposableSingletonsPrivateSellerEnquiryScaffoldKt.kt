/*
 * Holds the back-navigation icon as a single shared composable lambda. It draws the back arrow
 * with a localized content description, tinted with the Tangram primary colour.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
internal object ComposableSingletonsPrivateSellerEnquiryScaffoldKt {
    /**
     * LocalTangramColors.current is read during composition, so the tint follows whatever Tangram
     * colours are provided higher in the tree.
     */
    internal val backNavigationIcon: @Composable () -> Unit = {
        val tgPrimary = LocalTangramColors.current.TGPrimary
        Icon(
            painter = painterResource(R.drawable.tg_arrow_back),
            contentDescription = stringResource(R.string.content_description_back_button),
            tint = tgPrimary,
        )
    }
}
