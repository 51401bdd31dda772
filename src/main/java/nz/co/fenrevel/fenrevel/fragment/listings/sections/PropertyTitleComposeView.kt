/*
 * Puts a Compose property title header inside a classic Android View layout: the title section,
 * then the appraisal call-to-action, with fixed spacing between them. Callers set titleUIData.
 * Because that value is Compose state, assigning it redraws the content, and while it is null the
 * view shows nothing. appraisalCallback is a plain field that is read when the action is tapped,
 * so it can be set or replaced after the view is on screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.appraisal.headerappraisal.data.HeaderAppraisalCTACallback
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.title.property.ui.TitleSection

class PropertyTitleComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var appraisalCallback: HeaderAppraisalCTACallback? = null

    /**
     * Backed by mutableStateOf, so assigning a new value from the host causes Content to recompose
     * with it.
     */
    var titleUIData: TitleSectionUiData? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Returning early leaves the composition empty, so no title, action or spacing is drawn
        // until data is supplied.
        val uiData = titleUIData ?: return

        // The false argument to FenreVelTheme is passed the same in both compose views.
        FenreVelTheme(false) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleSection(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    title = uiData
                )

                Spacer(modifier = Modifier.height(4.dp))
                HeaderAppraisalCTA(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The callback is read at click time, so if none is set when the user taps,
                    // the tap does nothing.
                    appraisalCallback?.onGetAnAppraisalClicked()
                }
                Spacer(modifier = Modifier.height(8.dp))

            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
