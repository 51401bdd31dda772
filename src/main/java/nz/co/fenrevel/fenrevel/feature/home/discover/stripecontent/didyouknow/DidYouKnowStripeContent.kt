/*
 * Models the home screen's "did you know" stripe as a parcelable card source, holding feature
 * flags, two remote configs and a list of ids the member has removed. A fixed catalogue of cards
 * is filtered on every request, dropping removed cards unless forced and cards whose flag, config
 * or device check is off. The count reported to the stripe is the size of that filtered list, so
 * it changes whenever the flags, configs or removed ids change. The companion also trims stored
 * ids that match no known card type.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.DidYouKnowConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.StripeContentModel
import paperparcel.PaperParcel

@PaperParcel
class DidYouKnowStripeContent(
    title: String,
    var removedDidYouKnowContent: Array<String>,
    val pinholeLinkEnabled: Boolean,
    val bookACourierEnabled: Boolean,
    val fenreVelOnSamsungConfig: DidYouKnowConfig,
    val imageSearchEnabled: Boolean,
    val covidCardConfig: DidYouKnowConfig,
    val forceShowCovidCard: Boolean,
    val betaFeedbackEnabled: Boolean,
    val isFingerprintHardwarePresent: Boolean
) : StripeContent(
    DiscoverType.DID_YOU_KNOW.intValue,
    title
) {
    /**
     * The models added when the member answers the stripe's offer; not parcelled.
     */
    @Transient val extras: MutableList<StripeContentModel> = mutableListOf()

    /**
     * Builds and compiles the pattern list on every call, then reports whether Build.MODEL matches
     * any pattern; Regex.matches needs the whole model string to match, not just a part of it.
     */
    private fun isBixbyVisionCapableDevice(): Boolean {
        // Samsung model numbers matched against Build.MODEL
        val bixbyVisionCapableDevices = listOf(
            "^SM-N9[56]0[F]?$",
            "^SM-G9[56][05][F]?$",
            "^SM-A[57]30[F]?$",
            "^SM-T83[05][F]?$"
        ).map { Regex(it) }

        return bixbyVisionCapableDevices.isNotEmpty() &&
                (bixbyVisionCapableDevices.any { it.matches(Build.MODEL) })
    }

    /**
     * The order of this list is the order the cards are returned in, because getContent only
     * filters it and never sorts it. Titles and subtitles are lambdas, so config text and resource
     * strings are read when a card is drawn, not when this object is built. Only the COVID entry
     * sets forceShow.
     */
    @Transient private val defaultContent = listOf(
        DidYouKnowContent(
            DidYouKnowContent.Type.COVID,
            title = { covidCardConfig.title },
            subtitle = { covidCardConfig.description },
            image = R.drawable.ic_dyk_covid,
            forceShow = forceShowCovidCard
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.BETA_FEEDBACK,
            title = { it.getString(R.string.home_did_you_know_beta_feedback_title) },
            subtitle = { it.getString(R.string.home_did_you_know_beta_feedback_subtitle) },
            image = R.drawable.did_you_know_feedback
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.SELLER_OPTIONS,
            title = { it.getString(R.string.home_did_you_know_seller_options_title) },
            subtitle = { it.getString(R.string.home_did_you_know_seller_options_subtitle) },
            image = R.drawable.did_you_know_seller_options
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.PING,
            title = { it.getString(R.string.home_did_you_know_ping_title) },
            subtitle = { it.getString(R.string.home_did_you_know_ping_subtitle) },
            image = R.drawable.ping_logo_large
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.BOOK_A_COURIER,
            title = { it.getString(R.string.home_did_you_know_book_a_courier_title) },
            subtitle = { it.getString(R.string.home_did_you_know_book_a_courier_subtitle) },
            image = R.drawable.did_you_know_book_a_courier
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.IMAGE_SEARCH,
            title = { it.getString(R.string.home_did_you_know_image_search_title) },
            subtitle = { it.getString(R.string.home_did_you_know_image_search_subtitle) },
            image = R.drawable.did_you_know_image_search
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.TRADE_ME_ON_SAMSUNG,
            title = { fenreVelOnSamsungConfig.title },
            subtitle = { fenreVelOnSamsungConfig.description },
            image = R.drawable.did_you_know_trade_me_on_samsung
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.BUYER_PROTECTION,
            title = { it.getString(R.string.home_did_you_know_buyer_protection_title) },
            subtitle = { it.getString(R.string.home_did_you_know_buyer_protection_subtitle) },
            image = R.drawable.did_you_know_buyer_protection
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.CONTACT_DETAILS,
            title = { it.getString(R.string.home_did_you_know_contact_details_title) },
            subtitle = { it.getString(R.string.home_did_you_know_contact_details_subtitle) },
            image = R.drawable.did_you_know_contact_details
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.AFTERPAY,
            title = { it.getString(R.string.home_did_you_know_afterpay_title) },
            subtitle = { it.getString(R.string.home_did_you_know_afterpay_subtitle) },
            image = R.drawable.did_you_know_afterpay
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.BLACKLIST,
            title = { it.getString(R.string.home_did_you_know_blacklist_title) },
            subtitle = { it.getString(R.string.home_did_you_know_blacklist_subtitle) },
            image = R.drawable.did_you_know_blacklist
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.ACCOUNT_STATEMENT,
            title = { it.getString(R.string.home_did_you_know_account_statement_title) },
            subtitle = { it.getString(R.string.home_did_you_know_account_statement_subtitle) },
            image = R.drawable.did_you_know_account_statement
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.PUSH_NOTIFICATIONS,
            title = { it.getString(R.string.home_did_you_know_notifications_title) },
            subtitle = { it.getString(R.string.home_did_you_know_notifications_subtitle) },
            image = R.drawable.did_you_know_notifications
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.JOBS_PROFILE,
            title = { it.getString(R.string.home_did_you_know_jobs_profile_title) },
            subtitle = { it.getString(R.string.home_did_you_know_jobs_profile_subtitle) },
            image = R.drawable.did_you_know_jobs_profile
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.FINGERPRINT,
            title = { it.getString(R.string.home_did_you_know_fingerprint_title) },
            subtitle = { it.getString(R.string.home_did_you_know_fingerprint_subtitle) },
            image = R.drawable.did_you_know_fingerprint_id
        ),
        DidYouKnowContent(
            DidYouKnowContent.Type.MOTORS_SELL,
            title = { it.getString(R.string.home_did_you_know_motors_sell_title) },
            subtitle = { it.getString(R.string.home_did_you_know_motors_sell_subtitle) },
            image = R.drawable.did_you_know_sell_cars_bikes
        )
    )

    /**
     * Keeps a card only if both checks pass: it is not removed, or it is forced; and its gate
     * below is true. For example, if BUYER_PROTECTION's stringValue is in
     * removedDidYouKnowContent, that card is dropped. A removed COVID card with forceShowCovidCard
     * set passes the first check but still needs covidCardConfig.isEnabled. The `in` test is a
     * linear equality scan of the array.
     */
    fun getContent(): List<DidYouKnowContent> = defaultContent.filter { content ->
        !((content.id.stringValue in removedDidYouKnowContent) && !content.forceShow)
                && when (content.id) {
            DidYouKnowContent.Type.PINHOLE -> pinholeLinkEnabled
            DidYouKnowContent.Type.BOOK_A_COURIER -> bookACourierEnabled
            // Either check is enough: a model that matches a pattern shows the card even when the
            // config is disabled. This branch recompiles the patterns on every evaluation.
            DidYouKnowContent.Type.TRADE_ME_ON_SAMSUNG -> isBixbyVisionCapableDevice() || fenreVelOnSamsungConfig.isEnabled
            DidYouKnowContent.Type.IMAGE_SEARCH -> imageSearchEnabled
            DidYouKnowContent.Type.COVID -> covidCardConfig.isEnabled
            DidYouKnowContent.Type.BETA_FEEDBACK -> betaFeedbackEnabled
            // Card types not listed here are gated only by the removed-ids check.
            DidYouKnowContent.Type.FINGERPRINT -> isFingerprintHardwarePresent
            else -> true
        }
    }

    /**
     * Filters the whole catalogue again on each read, so callers that read it repeatedly repeat
     * that work each time.
     */
    override val itemCount: Int
        get() = getContent().size

    /**
     * Delegates to the PaperParcel-generated helper, which must stay in step with the constructor
     * parameters.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDidYouKnowStripeContent.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DidYouKnowStripeContent> = PaperParcelDidYouKnowStripeContent.CREATOR

        /**
         * Removes, in place, every id whose string does not equal the stringValue of some card
         * type. Known ids and their duplicates are left alone, and an empty iterator does nothing.
         */
        fun removeUnknownIds(iterator: MutableIterator<String>) {
            while (iterator.hasNext()) {
                val id = iterator.next()
                // Walks all enum values for each id, so the cost is the number of ids times the
                // number of types.
                if (DidYouKnowContent.Type.values().find { it.stringValue == id } == null) {
                    // Removing through the iterator lets the underlying collection shrink during
                    // the loop; removing from the collection directly would break the iteration.
                    iterator.remove()
                }
            }
        }
    }
}
