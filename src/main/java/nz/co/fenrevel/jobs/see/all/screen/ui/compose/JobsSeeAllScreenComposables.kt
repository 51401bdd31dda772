/*
 * Factories that return composable lambdas for the screen's slots: a back-arrow icon in the
 * theme's primary colour, and a snackbar renderer with a warning icon. Callers pass these lambdas
 * into components that expect slot content.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.runtime.Composable
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun exitPageIconLambda(): @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Sharp.ArrowBack,
        contentDescription = "Exit Page",
        tint = TangramTheme.colors.TGPrimary
    )
}

@Composable
private fun warningIconLambda(): @Composable () -> Unit = { TGWarning() }

/**
 * Every snackbar gets the same warning icon and fill style, whatever message its data carries.
 */
@Composable
internal fun snackBarLambda(): @Composable (SnackbarData) -> Unit = { data ->
    TGSnackBar(data, icon = warningIconLambda(), type = SnackBarType.TYPE_FILL)
}
