/*
 * Shows only the appraisal call-to-action inside a View layout and passes its click on to
 * callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.headerappraisalcta

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.property.appraisal.headerappraisal.data.HeaderAppraisalCTACallback
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA
import nz.co.fenrevel.theme.FenreVelTheme

class HeaderAppraisalCTAComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  /**
   * A plain field rather than Compose state, read on each click, so it may be set after attach;
   * when it is null, taps are ignored.
   */
  var callback: HeaderAppraisalCTACallback? = null

  @Composable
  override fun Content() {
    FenreVelTheme(false) {
      HeaderAppraisalCTA {
        callback?.onGetAnAppraisalClicked()
      }
    }
  }
}
