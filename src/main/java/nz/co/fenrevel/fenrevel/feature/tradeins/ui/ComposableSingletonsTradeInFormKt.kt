/*
 * Holds the composable lambdas for the trade-in form as shared fields. Three are plain TGIcon
 * slots showing person, phone and mail drawables, with no content description. Another renders
 * TradeInForm with fixed sample data and empty callbacks. The last places that form on a
 * TGSurface, reading the form field only when it runs.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

@Instrumented
object ComposableSingletonsTradeInFormKt {
  /**
   * A null contentDescription leaves the icon without a spoken label for accessibility services.
   */
  @JvmField
  internal val `lambda-1`: @Composable () -> Unit =
      @Composable { TGIcon(iconRes = R.drawable.vd_person, contentDescription = null, ) }

  @JvmField
  internal val `lambda-2`: @Composable () -> Unit =
      @Composable { TGIcon(iconRes = R.drawable.phone, contentDescription = null,
      ) }

  @JvmField
  internal val `lambda-3`: @Composable () -> Unit =
      @Composable { TGIcon(iconRes = R.drawable.mail, contentDescription = null,
      ) }

  // Sample form content
  @JvmField
  internal val `lambda-4`: @Composable () -> Unit = @Composable {
    // All five callbacks are empty, so edits and button taps never change tradeInFormData, and the
    // form keeps showing these values. The photo list holds only Photo.Add. photoColumnCount is
    // 10, manual entry mode is off, and the error and selection lists are empty.
    TradeInForm(
      onFormDataChange = {  },
      onPhotoSelect = {  },
      onPhotosDelete = {  },
      onManualEntryButtonClick = {  },
      onDoneButtonClick = {  },
      tradeInFormData = TradeInFormData(
        firstName = "Sam",
        phoneNumber = "123456",
        email = "sam.t@mail.example",
        rego = "KEV123",
        kilometers = "666666",
        condition = "Good",
        photos = listOf(Photo.Add),
        additionalInfo = "Additional Info",
        isContactable = true
      ),
      errorList = emptyList(),
      photoColumnCount = 10,
      manualDataEntryMode = false,
      selectedPhotos = emptyList(),
    )
  }

  @JvmField
  internal val `lambda-5`: @Composable () -> Unit = @Composable {
    // No modifier is passed, so the surface takes its default size around the form.
    TGSurface(content = ComposableSingletonsTradeInFormKt.`lambda-4`)
  }
}
