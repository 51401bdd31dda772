/*
 * Forwards taps on phone numbers in the call-agents bottom sheet to PhoneUtil. Each request
 * carries the listing from the GalleryAppraisalCTAUiData given at construction, the tapped number,
 * the analytics tracker and a fixed page label.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappaisalcta

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.CallAgentsBottomSheetClickEvents
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil

@Instrumented
class FenreVelCallAgentsBottomSheetClickEvents(
    private val activity: Activity,
    private val galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
    private val analytics: Analytics,
) : CallAgentsBottomSheetClickEvents {


    override fun onSMSNumberTapped(phoneNumber: String) {
        // A null smsBody is sent as an empty string, so the texting call never gets a null body.
        PhoneUtil.textPhoneNumber(
            context = activity,
            listing = galleryAppraisalCTAUiData.listing,
            smsBody = galleryAppraisalCTAUiData.smsBody ?: "",
            phoneNumber = phoneNumber,
             "Listing detail page",
            analytics = analytics,
        )
    }

    override fun onCallNumberTapped(phoneNumber: String) {
        // Unlike texting, no message body is passed. Only the listing, number, page label and
        // analytics go to PhoneUtil.
        PhoneUtil.callPhoneNumber(
            context = activity,
            listing = galleryAppraisalCTAUiData.listing,
            phoneNumber = phoneNumber,
             "Listing detail page",
            analytics = analytics,
        )
    }
}
