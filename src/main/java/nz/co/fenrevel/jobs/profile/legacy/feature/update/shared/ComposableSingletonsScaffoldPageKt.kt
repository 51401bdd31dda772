/*
 * Holds composable lambdas built once as fields of a single object, so each use gets the same
 * instance instead of a new one per composition. The exitIcon and snackbar getters expose two of
 * them. The others build a sample ScaffoldPage with empty callbacks inside a TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

internal object `ComposableSingletons$ScaffoldPageKt` {

    private val exitIconLambda = composableLambdaInstance(
        key = 222835018,
        tracked = false,
    ) @Composable {
        // The tint is read from TangramTheme when the lambda runs, so the icon follows the current
        // theme colours.
        Icon(
            imageVector = Icons.AutoMirrored.Sharp.ArrowBack,
            contentDescription = "Exit Page",
            tint = TangramTheme.colors.TGPrimary,
        )
    } as @Composable () -> Unit

    private val warningLambda = composableLambdaInstance(
        key = 1577658003,
        tracked = false,
    ) @Composable {
        TGWarning()
    } as @Composable () -> Unit

    /**
     * Every snackbar uses the fill style and gets the shared warning icon lambda for its warning
     * slot.
     */
    private val snackbarLambda = composableLambdaInstance(
        key = -805438919,
        tracked = false,
    ) @Composable { snackbarData: SnackbarData ->
        TGSnackBar(snackbarData, warning = warningLambda, type = SnackBarType.TYPE_FILL)
    } as @Composable (SnackbarData) -> Unit

    /**
     * Draws nothing and ignores the padding, so the sample page has no option content.
     */
    private val paddingLambda = composableLambdaInstance(
        key = 1247102528,
        tracked = false,
    ) @Composable { it: PaddingValues ->
        //no op
    } as @Composable (PaddingValues) -> Unit

    private val surfaceContentLambda = composableLambdaInstance(
        key = 1057205125,
        tracked = false,
    ) @Composable {
        // Remembering the empty callbacks keeps the same instances across recompositions, so
        // ScaffoldPage gets equal arguments each time.
        val onBackLambda = remember {
            {}
        }
        val onResolveLambda = remember {
            {}
        }
        val onDismissErrorLambda = remember {
            {}
        }

        // Not loading and a null error, so the page shows only its title and empty content.
        ScaffoldPage(
            loading = false,
            title = "Page",
            onBack = onBackLambda,
            error = null,
            onResolve = onResolveLambda,
            onDismissError = onDismissErrorLambda,
            optionContent = paddingLambda,
        )
    } as @Composable () -> Unit

    private val scaffoldLambda = composableLambdaInstance(
        key = 1112142030,
        tracked = false,
    ) @Composable {
        TGSurface(content = surfaceContentLambda)
    } as @Composable () -> Unit

    internal val exitIcon: @Composable () -> Unit get() = exitIconLambda

    /**
     * Snackbar content for the page, read from the single snackbarLambda instance.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit
        get() = snackbarLambda
}
