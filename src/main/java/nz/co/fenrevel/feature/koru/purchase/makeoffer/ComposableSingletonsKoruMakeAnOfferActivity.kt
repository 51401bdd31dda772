/*
 * Keeps one warning snackbar composable for the make-offer screen in a singleton and hands it out
 * through an accessor, so every caller reuses the same lambda instance instead of building a new
 * one.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object ComposableSingletonsKoruMakeAnOfferActivity {
	// Snackbar with the warning icon, drawn in the theme's danger colour.
	private var
warningSnackbar: @Composable() (SnackbarData) -> Unit = { it: SnackbarData ->
					TGInfoSnackBar(
					snackbarData = it,
					iconColor = TangramTheme.colors.TGDanger,
					iconRes = R.drawable.tg_warning,
					textColor = TangramTheme.colors.TGDanger,
				)
			}

	/**
	 * Returns the stored lambda itself; the SnackbarData it is given goes straight through to
	 * TGInfoSnackBar.
	 */
	internal fun getWarningSnackbar(): @Composable() (SnackbarData) -> Unit = warningSnackbar
}
