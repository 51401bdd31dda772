/*
 * Provides shared composable lambdas for the keyword search screen: an outlined back icon and a
 * warning-styled snackbar. The snackbar lambda passes the warning lambda as its icon, so every
 * snackbar built through it shows the same warning glyph.
 */
package nz.co.fenrevel.jobs.home.compose.search

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsJobsKeywordSearchScreen {
    /**
     * This icon uses the outlined arrow with the brand tint and no padding, which sets it apart
     * from the saved searches back icon.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.content_desc_back),
            tint = TangramTheme.colors.TGHomeScreenBrand,
        )
    }

    /**
     * Wraps TGWarning in a lambda so it can be passed to any composable icon slot, as snackBar
     * does.
     */
    val warning: @Composable () -> Unit = {
        TGWarning()
    }

    /**
     * Turns each SnackbarData it receives into a filled TGSnackBar that carries the warning icon.
     */
    val snackBar: @Composable (SnackbarData) -> Unit = {
        TGSnackBar(data = it, icon = warning, type = SnackBarType.TYPE_FILL)
    }
}
