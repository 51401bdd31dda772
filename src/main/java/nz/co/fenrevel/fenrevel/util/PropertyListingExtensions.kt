/*
 * Adds two Listing extension functions. One picks the seller's display name and hands a single
 * phone number to PhoneUtil with call and message labels taken from string resources. The other
 * decides from the listing type and the agency's agent tiers whether an appraisal request may be
 * offered.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.wrapper.model.AgentMembershipType
import nz.co.fenrevel.wrapper.model.Listing

object PropertyListingExtensions {

    @JvmStatic
    fun Listing.callOrTextPropertyPhoneNumber(
        phoneNumber: String,
        context: Context,
        screenName: String,
        smsBody: String,
        analytics: Analytics,
    ) {
        // Uses the contact name first, then the member nickname; if both are null the function
        // returns without contacting anyone.
        val sellerName = contactDetails.contactName ?: member.nickname ?: return
        val callTitle = context.getString(R.string.call)
        val chooserTitle = context.getString(R.string.contact_message)
        // The single number is wrapped in a list, and the call and contact-message strings are
        // passed as the call and SMS labels.
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context = context,
            listing = this,
            name = sellerName,
            call = callTitle,
            sms = chooserTitle,
            smsBody = smsBody,
            phoneNumbers = listOf(phoneNumber),
            screenName = screenName,
            analytics = analytics
        )
    }

    /**
     * Appraisal requests are allowed for residential sale, residential section and lifestyle
     * listings whose agency has an agent with the [AgentMembershipType.PREMIUM_AGENT_TIER_2] tier.
     */
    fun Listing.allowAppraisalRequest(): Boolean {
        // Listings of any other type return false without the agents being looked at.
        if (this.isPropertyResidentialForSale() ||
            this.isPropertyResidentialSection() ||
            this.isPropertyLifeStyle()
        ) {
            // A null agency, a null agent list or no agent with that tier leaves tier2Agent null,
            // so the function returns false.
            val tier2Agent = agency?.agents?.firstOrNull { agent ->
                agent.membershipType != null && agent.membershipType.equals(AgentMembershipType.PREMIUM_AGENT_TIER_2)
            }
            if (tier2Agent != null) return true
        }
        return false
    }
}
