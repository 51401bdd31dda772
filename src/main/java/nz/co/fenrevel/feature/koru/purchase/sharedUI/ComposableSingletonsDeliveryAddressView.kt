/*
 * Holds composable lambdas as fixed object fields, so each one is built once and the same instance
 * is reused wherever it is passed. Three of them draw icons: an info icon tinted with the theme's
 * icon colour, and box and phone icons sized at 18 dp in the primary text colour. The other two
 * chain together: the outer one places sample DeliveryAddressView content, filled with fixed text
 * and no-op callbacks, inside a TGSurface.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object `ComposableSingletons$DeliveryAddressViewKt` {
    /**
     * Unlike the box and phone icons, this one passes a content description and no size modifier.
     */
    internal val infoIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.circle_info, contentDescription = "InfoIcon", tint = TangramTheme.colors.TGIcon)
    }

    internal val boxIcon: @Composable () -> Unit = {
        TGIcon(nz.norbenex.R.drawable.box, null, Modifier.size(18.dp), TangramTheme.colors.TGtextPrimary)
    }

    internal val phoneIcon: @Composable () -> Unit = {
        TGIcon(nz.norbenex.R.drawable.phone, null, Modifier.size(18.dp), TangramTheme.colors.TGtextPrimary)
    }

    // Sample content used by the preview below
    private val deliveryAddressViewPreviewContent: @Composable () -> Unit = {
        DeliveryAddressView(
            name = "Jane Sample",
            address = "10 Example Street, Sampletown 0000",
            disclaimer = "New Zealand GST will be applied to purchases to selected delivery address.",
            onDeliveryInstructionEdited = {
            },
            onUseDeliveryInstructionClick = {
            },
            onAddDeliveryAddressClick = {
            },
            onEdit = {
            }
        )
    }

    /**
     * Passes the content field itself rather than a new lambda, so the surface always receives the
     * same instance.
     */
    private val deliveryAddressViewPreview: @Composable () -> Unit = {
        TGSurface(content = deliveryAddressViewPreviewContent)
    }
}
