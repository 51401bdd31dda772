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

/**
 * Holds each composable lambda once as a singleton so the same instance is reused across
 * recompositions instead of being allocated again at every call site.
 */
internal object `ComposableSingletons$MyDetailsSectionsKt` {
    internal val `lambda$_1383853338`: @Composable () -> Unit = {
        TGIcon(TangramR.drawable.mail, null)
    }

    /**
     * The icons pass null as their content description, so accessibility services skip them.
     */
    internal val `lambda$216145478`: @Composable () -> Unit = {
        TGIcon(R.drawable.security_key, null)
    }

    /**
     * The same mail icon with a transparent tint, so it takes up the icon slot without being
     * visible.
     */
    internal val `lambda$1113859703`: @Composable () -> Unit = {
        TGIcon(TangramR.drawable.mail, null, tint = Color.Transparent)
    }

    internal val `lambda$1453201024`: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_person, null)
    }

    internal val `lambda$409996728`: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_phone, null)
    }

    internal val `lambda$2145873307`: @Composable () -> Unit = {
        TGIcon(R.drawable.vd_phone, null)
    }

    internal val `lambda$_626121689`: @Composable () -> Unit = {
        TGIcon(R.drawable.house, null)
    }

    internal val `lambda$_1482847353`: @Composable () -> Unit = {
        TGIcon(R.drawable.location_pin_outline, null)
    }

    internal val `lambda$1431358576`: @Composable () -> Unit = {
        TGIcon(R.drawable.location_pin_with_tick, null)
    }

    // All detail sections filled with sample data.
    private val `lambda$_1247656527`: @Composable () -> Unit = {
        Column {
            MemberDetails(nickName = "John", memberId = "55555555555")
            Spacer(Modifier.padding(8.dp))
            // The empty lambdas are no-op click handlers, so the sample sections render without
            // any actions.
            AccountDetails("member@mail.example", {}, {})
            PersonalDetails("Name", "Gender", "Mobile", "Landline", {}, {}, {}, {})
            Spacer(Modifier.padding(8.dp))
            AddressDetails("address", "selling location", true, true, {}, {}, {})
        }
    }

    /**
     * Wraps the sample sections in TGSurface so they are drawn on the surface background rather
     * than bare.
     */
    private val `lambda$_1733939960`: @Composable () -> Unit = {
        TGSurface { `lambda$_1247656527`() }
    }
}
