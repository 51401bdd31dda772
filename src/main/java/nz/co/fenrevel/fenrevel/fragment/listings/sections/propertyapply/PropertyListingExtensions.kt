/*
 * Extensions for a listing's email action, which either opens a mail app or falls back to an
 * in-app enquiry or login. The recipient lookup feeds the click handler: any address opens an
 * email intent, and only when none exists does the handler check session state and feature flags
 * to choose the enquiry screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragmentArgs
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.propertylistingdetails.extensions.enquiryMode
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Takes the first non-null email in this order: the agency's first agent, the agency, the member,
 * then the seller. It returns null only if all four are missing.
 */
fun Listing.generatePropertyEmailRecipient() = listOfNotNull(
        agency?.agents?.firstOrNull()?.email,
        agency?.email,
        member?.email,
        seller?.email).firstOrNull()

@Deprecated("Scala code- need to port this to Kotlin")
fun Listing.onEmailActionClicked(
    activity: Activity,
    appraisalEntryLocation: AppraisalEntryLocation?,
    isSessionInitialised: Boolean,
    loginNavigator: LoginNavigator,
    isEnquiryAppraisalEnabled: Boolean,
    isRentiEnabled: Boolean
) {
    // Any recipient found ends the handler here, and the session and feature flags are not
    // checked.
    generatePropertyEmailRecipient()?.let { recipient ->
        val emailIntent = IntentUtil.getEmailIntent(
            recipient, "Example Market Property Listing $listingId - $title")
        activity.startActivity(emailIntent)
    } ?: run {
        if (isSessionInitialised) {
            val enquiryMode = enquiryMode(isRentiEnabled = isRentiEnabled)
            // The bottom-sheet form is used only when the flag is on and the mode is the general
            // one. Every other combination uses the full-screen enquiry flow below.
            if (isEnquiryAppraisalEnabled && enquiryMode == EnquiryMode.GENERAL_ENQUIRE) {
                val args = EnquiryFormFragmentArgs(this, PropertyFilesRequestData())
                // This cast requires the caller to pass an AppCompatActivity; any other Activity
                // would throw a ClassCastException here, and the same holds for the login branch.
                EnquiryFormFragment.start(args)
                    .show((activity as AppCompatActivity).supportFragmentManager, "EnquiryFormBottomSheet")
            } else {
                PropertyEnquiryFragment.startEnquiry(
                    activity,
                    this,
                    appraisalEntryLocation,
                    clazz = SimpleToolbarFragmentActivity::class.java,
                    fragmentClassToAttachKey = "fragment_class_to_attach")
            }
        } else {
            // Users without an initialised session are sent to login instead of any enquiry.
            loginNavigator.start(activity as AppCompatActivity, 307)
        }
    }
}
