/*
 * Fills the ComposeView, if there is one, with a themed action-style info box whose button opens
 * the given URL in a custom tab from the supplied activity. A null view renders nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.account

import android.app.Activity

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

fun setupNotificationSettingsInfoBox(
    composeView: ComposeView?,
    activity: Activity,
    heading: String,
    body: String,
    actionText: String,
    url: String
) {
    composeView?.setContent {
        TangramTheme {
            // The click lambda is remembered with activity and url as keys, so recomposition
            // reuses one callback until either argument changes.
            TGInfoBox(
                type = InfoBoxTypes.TYPE_ACTION,
                title = heading,
                text = body,
                actionText = actionText,
                onClick = remember(activity, url) {
                    {
                        BrowserUtil.openUrlWithCustomTab(
                            activity,
                            url,
                            false
                        )
                    }
                }
            )
        }
    }
}
