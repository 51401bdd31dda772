/*
 * Stores composable lambdas used with PurchaseShippingOptionsView as object fields, each created
 * once. The disclaimer runs in an AnimatedVisibilityScope, so it must be used as the content of an
 * animated visibility block, and it shows the shipping disclaimer string as a caption. A private
 * sample passes two ShippingOptionData entries and a selection callback into the view, and the
 * outer field wraps that sample in a TGSurface.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface

@Instrumented
internal object `ComposableSingletons$PurchaseShippingOptionsViewKt` {
    internal val disclaimer: @Composable AnimatedVisibilityScope.() -> Unit = {
        val modifier1 = Modifier.padding(top = 8.dp).testTag("Disclaimer")
        TGCaption(stringResource(R.string.purchase_shipping_disclaimer), modifier1)
    }

    private val shippingOptionsPreviewContent: @Composable () -> Unit = {
        val onSelected: (String) -> Unit = {
        }
        PurchaseShippingOptionsView(listOf(
            ShippingOptionData("free delivery", "$9.00, Exra for RD. Please allow 2-3 days for shipping"),
            ShippingOptionData("pickup-Pickup--", "pick up from lower hutt city, wellington")), onSelected)
    }

    private val shippingOptionsPreview: @Composable () -> Unit = {
        TGSurface(content = shippingOptionsPreviewContent)
    }
}
