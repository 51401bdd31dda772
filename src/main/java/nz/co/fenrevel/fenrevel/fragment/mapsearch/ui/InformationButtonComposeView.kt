/*
 * Hosts a Compose info icon button inside the classic Android view system, so it can be placed
 * from XML or code. The @JvmOverloads constructor supplies the standard view constructors.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R

class InformationButtonComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Wrapped in FenreVelTheme so the icon picks up theme colours.
        FenreVelTheme {
            IconButton(onClick = { }) {
                // The icon fills the button's bounds, and its content description comes from a
                // string resource so screen readers announce the button.
                Icon(
                    modifier = Modifier.fillMaxSize(),
                    imageVector = Icons.Filled.Info,
                    contentDescription = stringResource(R.string.button_more_information),
                )
            }
        }
    }
}
