/*
 * Handles a tap on an acknowledgement by opening that acknowledgement's license link in a custom
 * tab, through the activity's webView helper.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement

internal class AcknowledgementLicenseClickHandler(
    private val activity: AcknowledgementsActivity
) : (Acknowledgement) -> Unit {
    override fun invoke(acknowledgement: Acknowledgement) {
        // The activity is passed as both the owner of the helper and its launch context, along
        // with the flag true.
        activity.webView.launchCustomTab(
            activity,
            acknowledgement.license.link,
            true
        )
    }
}
