/*
 * Holds shared composable lambdas that each draw one icon, some from the TangramR drawables and
 * some from this feature's own R, plus a preview that stacks the detail sections filled with
 * sample values. Each lambda is a val, so it is built once when the object initialises and the
 * same instance is reused by every caller.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.account.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

internal object `ComposableSingletons$MyDetailsSectionsKt` {
    internal val mailIcon: @Composable () -> Unit = {
        TGIcon(TangramR.drawable.mail, null)
    }

    internal val securityKeyIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.security_key, null)
    }

    /**
     * Uses the same mail drawable with a transparent tint, so it takes up space like mailIcon but
     * shows nothing.
     */
    internal val invisibleMailIcon: @Composable () -> Unit = {
        TGIcon(TangramR.drawable.mail, null, tint = Color.Transparent)
    }

    internal val personIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_person, null)
    }

    internal val phoneIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_phone, null)
    }

    /**
     * Same drawable and arguments as phoneIcon, but a separate lambda instance.
     */
    internal val secondPhoneIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_phone, null)
    }

    internal val houseIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.house, null)
    }

    internal val locationPinIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.location_pin_outline, null)
    }

    internal val locationPinWithTickIcon: @Composable () -> Unit = {
        TGIcon(R.drawable.location_pin_with_tick, null)
    }

    // All detail sections filled with sample data.
    private val detailsSectionsPreviewContent: @Composable () -> Unit = {
        Column {
            MemberDetails(nickName = "John", memberId = "55555555555")
            // The Spacer has no size of its own; 8.dp padding on every side gives a 16.dp gap.
            Spacer(Modifier.padding(8.dp))
            // Empty lambdas fill the callback parameters, so taps do nothing in the preview.
            AccountDetails("member@mail.example", {}, {})
            PersonalDetails("Name", "Gender", "Mobile", "Landline", {}, {}, {}, {})
            Spacer(Modifier.padding(8.dp))
            AddressDetails("address", "selling location", true, true, {}, {}, {})
        }
    }

    private val detailsSectionsPreview: @Composable () -> Unit = {
        TGSurface { detailsSectionsPreviewContent() }
    }
}
