/*
 * Renders the seller or advertiser block of a listing's detail screen from a Listing and turns
 * taps on its rows into store or profile navigation, email, dialer, custom-tab and analytics
 * actions. The companion factory builds the view and injects its navigators, analytics, session
 * manager and resources; updateView then stores the listing, fills every row and rebinds the click
 * handlers. The click handlers read that stored listing later, so most of them do nothing until
 * updateView has run. Whether the listing is a motors listing, a property listing or neither
 * decides the section title, the other-listings label, which enquiry block is shown and how phone
 * taps are handled.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.newrelic.agent.android.instrumentation.Instrumented

import java.text.DecimalFormat

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.propertylistingdetails.extensions.propertyMessageTemplate
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Event.Store.SummaryClicked
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMemberSectionBinding
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions.callOrTextPropertyPhoneNumber
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

/**
 * Member section in the listing details screen
 */
@Instrumented
class MemberSection(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    SectionUpdateable {
    /**
     * Inflated and attached to this FrameLayout when the view is constructed, so every row view
     * exists before updateView is first called.
     */
    private val binding: CellListingDetailsMemberSectionBinding =
        CellListingDetailsMemberSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Notified before email and phone actions; null is allowed, and then those actions run without
     * notifying anyone.
     */
    var actionListener: MemberSectionActionListener? = null
    /**
     * Set by updateView and read by every click handler; while it is null, the handlers that wrap
     * their work in listing?.let do nothing.
     */
    private var listing: Listing? = null
    /**
     * The prefill message given to newInstance, passed as the body when the motors email-seller
     * button is tapped.
     */
    private var emailMessage: String? = null
    private var memberFeedbackNavigator: MemberFeedbackNavigator? = null
    private var memberProfileNavigation: MemberProfileNavigation? = null
    /**
     * Shadows the View's own getResources() for the unqualified resources references in this
     * class; it is assigned only in newInstance, so updateView on an instance built with the
     * constructor alone throws when it reaches the other-listings row or a website row.
     */
    private lateinit var resources: Resources
    private lateinit var analytics: Analytics
    private lateinit var sessionManager: SessionManager
    private lateinit var bottomNavigation: StandardSearchContainerNavigation

    /**
     * Refreshes the whole section for one listing; safe to call again, because each row sets its
     * own visibility and setOnClickListener replaces the earlier handler rather than adding one.
     */
    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // Must be stored first, because updatePhoto reads the field rather than the parameter and
        // returns early while it is null.
        this.listing = listing
        updateSectionTitle(listing)
        updatePhoto(context)
        addMemberSummary(context, listing.member)
        addMemberOtherListings(listing)
        addMemberFeedback(context, listing.member)
        // Collapses a missing contactDetails and an empty best-contact time to null, so the phone
        // and mobile rows fall back to their plain subtitles.
        val bestContactTime = if (listing.contactDetails != null && !TextUtils.isEmpty(listing.contactDetails.bestContactTime)) {
            listing.contactDetails.bestContactTime
        } else {
            null
        }
        showOrHideMemberEmail(context, listing.isClassified, listing)
        showOrHideMemberPhone(context, bestContactTime, listing)
        showOrHideMemberMobile(context, bestContactTime, listing)
        showOrHideMemberWebsite(listing)
        showOrHideMemberCharity(listing)

        binding.listingDetailsMemberWebsite.root.setOnClickListener { onMemberWebsiteClicked() }
        binding.listingDetailsMemberMobile.root.setOnClickListener(this::onMemberMobilePhoneClicked)
        binding.listingDetailsMemberPhone.root.setOnClickListener(this::onMemberPhoneClicked)
        binding.listingDetailsMemberFeedback.root.setOnClickListener { onFeedbackClicked() }
        binding.listingDetailsMemberEmail.root.setOnClickListener { onEmailClicked() }
        binding.motorsEnquirySection.emailDealerButton.setOnClickListener { onEmailSellerClicked() }
        binding.sellerSummaryLayout.setOnClickListener { onSellerSummaryClicked() }
        binding.listingDetailsMemberOtherListings.root.setOnClickListener { onOtherListingsClicked() }
    }

    private fun updateSectionTitle(listing: Listing) {
        if (listing.isPropertyListing) {
            binding.detailLabelTextView.setText(R.string.listing_details_section_about_the_advertiser)
        } else {
            binding.detailLabelTextView.setText(R.string.listing_details_section_about_the_seller)
        }
    }

    private fun showOrHideMemberWebsite(listing: Listing) {
        val hasWebsite = listing.contactDetails != null &&
            !TextUtils.isEmpty(listing.contactDetails.website)
        binding.listingDetailsMemberWebsite.root.visibility = if (hasWebsite) View.VISIBLE else View.GONE
        if (hasWebsite) {
            // Show the site as host and path, without a trailing slash
            val websiteLabel = Uri.parse(listing.contactDetails.website).run {
                "${authority.orEmpty()}$path".replace("/$".toRegex(), "")
            }
            // For a website whose authority is a host h and whose path is "/shop/", the label is
            // "h/shop": authority and path are joined and the single trailing slash is removed by
            // the regex.
            ListingDetailViewHolder.addDetail(
                binding.listingDetailsMemberWebsite.root,
                websiteLabel,
                null,
                resources.getString(R.string.label_website),
                R.drawable.devices_desktop,
            )
        }
    }

    /**
     * Shows the charity row only when the listing names a donation recipient; otherwise it hides
     * the row and clears its click listener, so a stale handler from an earlier listing cannot
     * fire.
     */
    private fun showOrHideMemberCharity(listing: Listing) {
        val recipient = listing.donationRecipient
        if (recipient != null) {
            binding.charityLayout.visibility = View.VISIBLE
            val resources = context.resources
            // Chooses between the recipient's light and dark logo using the view context's
            // resources, not the injected resources field.
            val imageSource = if (ResourcesUtil.isDarkMode(resources)) recipient.darkModeImageSource else recipient.imageSource
            Glide.with(context)
                .load(imageSource)
                .into(binding.charityImageview)

            binding.charityImageview.contentDescription = recipient.description

            binding.charityDescriptionTextview.text = context.getString(R.string.charity_seller_supports, recipient.description)
            binding.charityLayout.setOnClickListener(this::onCharityClick)
        } else {
            binding.charityLayout.setOnClickListener(null)
            binding.charityLayout.visibility = View.GONE
        }
    }

    /**
     * Reads the recipient from the stored listing at tap time rather than capturing it when the
     * row was bound.
     */
    private fun onCharityClick(view: View) {
        view.context?.let { context ->
            listing?.donationRecipient?.let { details ->
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.charity_supporting, details.description))
                    .setMessage(context.getString(R.string.charity_details, details.description, details.tagline))
                    .setPositiveButton(R.string.button_ok, null)
                    .show()
            }
        }
    }

    private fun updatePhoto(context: Context) {
        // The early return only matters if this is called before updateView has stored a listing.
        val listing = listing ?: return
        val photoUrl = listing.memberProfile?.photo
        // A null profile and a blank photo URL are handled the same way: a warning is logged and
        // the default avatar is shown.
        if (photoUrl.isNullOrBlank()) {
            LogUtil.log(Log.WARN, TAG, "Missing MemberProfile, or empty photo")
            binding.sellerSummaryRow.sellerImageview.setImageResource(R.drawable.avatar)
        } else {
            // Glide loads the image at the fixed seller photo size, center-crops it and clips it
            // to a circle; the avatar is shown while it loads and again if the load fails.
            Glide.with(context).load(photoUrl)
                .override(context.resources.getDimensionPixelSize(R.dimen.seller_photo_size))
                .centerCrop()
                .transform(CircleCrop())
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(binding.sellerSummaryRow.sellerImageview)
        }
    }

    private fun addMemberSummary(context: Context, member: Member) {
        binding.sellerSummaryRow.memberNicknameTextview.text = member.nickname
        FeedbackUtil.setFeedbackText(binding.sellerSummaryRow.feedbackTextview, member)
        binding.sellerSummaryRow.textViewMemberLocation.text = context.getString(R.string.member_location, member.suburb, member.region)
        // The join date is formatted as full month name and four-digit year before being inserted
        // into the localized string.
        binding.sellerSummaryRow.textViewMemberSince.text = context.getString(R.string.seller_member_since, DateFormatter.format(member.dateJoined, "MMMM yyyy"))
        // Only the first true flag in this order makes its badge visible, so an in-trade member
        // who is also address-verified shows just the in-trade badge; no branch here sets a badge
        // back to GONE.
        when {
            member.isInTrade -> binding.sellerSummaryRow.memberIntradeTextview.visibility = View.VISIBLE
            member.isAddressVerified -> binding.sellerSummaryRow.memberAvTextview.visibility = View.VISIBLE
            member.isTopSeller -> binding.sellerSummaryRow.memberTopsellerTextview.visibility = View.VISIBLE
        }
    }

    private fun showOrHideMemberEmail(
        context: Context,
        isClassified: Boolean,
        listing: Listing
    ) {
        // Exactly one of three enquiry layouts is chosen: the motors sticky block, the property
        // enquiry block or the generic email row; the other two are hidden in each branch.
        when {
            // Motors is checked before property, so a listing that reports both is treated as
            // motors.
            listing.isMotorsListing -> {
                binding.listingDetailsMemberEmail.root.visibility = View.GONE
                // For motors the sticky block is shown only for classified listings; its button
                // text is set only then.
                binding.motorsEnquirySection.stickyEnquirySection.visibility = if (isClassified) View.VISIBLE else View.GONE
                binding.propertyEnquirySection.visibility = View.GONE
                if (isClassified) {
                    findViewById<Button>(R.id.emailDealerButton).setText(R.string.email_seller)
                }
            }

            listing.isPropertyListing -> {
                binding.listingDetailsMemberEmail.root.visibility = View.GONE
                binding.motorsEnquirySection.stickyEnquirySection.visibility = View.GONE
                binding.propertyEnquirySection.visibility = View.VISIBLE
                // Property listings always show the enquiry block, whatever isClassified is, and
                // its actions are wired by setPropertyActions.
                setPropertyActions(context, binding.propertyEnquirySection, listing)
            }

            else -> {
                binding.motorsEnquirySection.stickyEnquirySection.visibility = View.GONE
                binding.propertyEnquirySection.visibility = View.GONE
                // The generic email row appears only for classified listings, and the email icon
                // and label are set only in that case.
                binding.listingDetailsMemberEmail.root.visibility = if (isClassified) VISIBLE else GONE
                if (isClassified) {
                    MemberRowViewHolder(binding.listingDetailsMemberEmail.root).run {
                        title.setText(R.string.email_seller)
                        subtitle.visibility = View.GONE
                        icon.setImageResource(R.drawable.mail)
                        TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
                    }
                }
            }
        }
    }

    /**
     * The row is shown only when a non-empty phone number exists; with a best-contact time the
     * subtitle uses the formatted string, otherwise the generic phone label.
     */
    private fun showOrHideMemberPhone(context: Context, bestContactTime: String?, listing: Listing) {
        val hasPhone = listing.contactDetails != null && !TextUtils.isEmpty(listing.contactDetails.phoneNumber)
        binding.listingDetailsMemberPhone.root.visibility = if (hasPhone) VISIBLE else GONE
        if (hasPhone) {
            MemberRowViewHolder(binding.listingDetailsMemberPhone.root).run {
                title.text = listing.contactDetails.phoneNumber
                if (StringUtil.emptyString(bestContactTime)) {
                    subtitle.setText(R.string.contact_type_phone)
                } else {
                    subtitle.text = context.getString(R.string.phone_formatted, bestContactTime)
                }
                icon.setImageResource(R.drawable.phone)
                TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
            }
        }
    }

    /**
     * Same rules as the phone row, applied to the mobile number and using the mobile strings and
     * smartphone icon.
     */
    private fun showOrHideMemberMobile(context: Context, bestContactTime: String?, listing: Listing) {
        val hasMobile = listing.contactDetails != null && !TextUtils.isEmpty(listing.contactDetails.mobilePhoneNumber)
        binding.listingDetailsMemberMobile.root.visibility = if (hasMobile) VISIBLE else GONE
        if (hasMobile) {
            MemberRowViewHolder(binding.listingDetailsMemberMobile.root).run {
                title.text = listing.contactDetails.mobilePhoneNumber
                if (StringUtil.emptyString(bestContactTime)) {
                    subtitle.setText(R.string.contact_type_mobile)
                } else {
                    subtitle.text = context.getString(R.string.mobile_formatted, bestContactTime)
                }
                icon.setImageResource(R.drawable.tg_devices_smartphone)
                TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
            }
        }
    }

    /**
     * The label says advertiser for property listings and seller for all others, matching the
     * section title.
     */
    private fun addMemberOtherListings(listing: Listing) {
        MemberRowViewHolder(binding.listingDetailsMemberOtherListings.root).run {
            val titleResource = if (listing.isPropertyListing) {
                R.string.advertiser_section_other_listings
            } else {
                R.string.seller_section_seller_other_listings
            }
            title.text = resources.getString(titleResource)
            subtitle.visibility = View.GONE
            icon.setImageResource(R.drawable.edit_bullet_list)
            TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
        }
    }

    private fun addMemberFeedback(context: Context, member: Member) {
        MemberRowViewHolder(binding.listingDetailsMemberFeedback.root).run {
            // The feedback percentage is formatted with at most one decimal place, so 99.56
            // becomes "99.6" and 98.0 becomes "98".
            title.text = context.getString(
                R.string.percent_positive,
                DecimalFormat("0.#").format(member.memberFeedbackPercentage)
            )
            tertiary.setText(R.string.feedback)
            tertiary.visibility = View.VISIBLE
            subtitle.visibility = View.GONE
            icon.setImageResource(R.drawable.speech_bubble)
            TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
        }
    }

    /**
     * A store path wins over the member profile: listings from a store open the store screen and
     * track a summary click, and other listings open the seller's profile if a profile navigator
     * was injected; if there is neither, the tap does nothing.
     */
    private fun onSellerSummaryClicked() {
        listing?.let { listing ->
            val store = listing.store
            val storePath = listing.store?.storePath
            when {
                storePath != null -> {
                    StoreFragment.start(
                        binding.listingDetailsMemberOtherListings.root.context, storePath,
                        null, sessionManager
                    )
                    store?.let { analytics.track(SummaryClicked(it)) }
                }
                memberProfileNavigation != null -> {
                    memberProfileNavigation!!.start(
                        binding.listingDetailsMemberEmail.root.context,
                        listing.member,
                        MemberType.SELLER,
                    )
                }
            }
        }
    }

    /**
     * Opens the email screen with the prefill message; the host view's context must be an
     * Activity, or the cast throws.
     */
    fun onEmailSellerClicked() {
        listing?.let { listing ->
            actionListener?.onMemberEnquiryRequested()
            EmailFragment.startWithMessageBody(
                binding.listingDetailsMemberEmail.root.context as Activity,
                listing,
                emailMessage,
            )
        }
    }

    /**
     * Opens the email screen without a prefilled body; the same Activity-context requirement
     * applies.
     */
    fun onEmailClicked() {
        listing?.let { listing ->
            actionListener?.onMemberEnquiryRequested()
            EmailFragment.start(
                binding.listingDetailsMemberEmail.root.context as Activity,
                listing,
            )
        }
    }

    /**
     * Shows the seller's other listings by member id and nickname; bottomNavigation is lateinit
     * and set only through newInstance.
     */
    fun onOtherListingsClicked() {
        listing?.let { listing ->
            bottomNavigation.start(
                binding.listingDetailsMemberOtherListings.root.context,
                listing.member.memberId,
                listing.member.nickname,
            )
        }
    }

    /**
     * Passes the profile photo URL, which may be null, to the feedback screen; if no feedback
     * navigator was injected, the tap does nothing.
     */
    fun onFeedbackClicked() {
        listing?.let { listing ->
            val photoUrl = listing.memberProfile?.photo
            memberFeedbackNavigator?.start(
                binding.listingDetailsMemberFeedback.root.context,
                listing.member,
                photoUrl
            )
        }
    }

    /**
     * The listener is notified before the number is checked, so a tap still counts as an enquiry
     * request even when no call is made.
     */
    fun onMemberPhoneClicked(view: View) {
        actionListener?.onMemberEnquiryRequested()
        val number = listing?.contactDetails?.phoneNumber
        actionStartDialerIfPossible(view.context, number)
    }

    fun onMemberMobilePhoneClicked(view: View) {
        actionListener?.onMemberEnquiryRequested()
        val number = listing?.contactDetails?.mobilePhoneNumber
        actionStartDialerIfPossible(view.context, number)
    }

    /**
     * Opens the listing's website in a custom tab hosted by the Activity behind this view.
     */
    fun onMemberWebsiteClicked() {
        listing?.let { listing ->
            val activity = binding.listingDetailsMemberWebsite.root.context as Activity
            val url = listing.contactDetails.website
            TMWebViewUtil.launchCustomTab(activity, url, true)
        }
    }

    /**
     * Handles both phone rows; a null or blank number ends the method at once, because the return
     * exits the whole function and not just the let block.
     */
    private fun actionStartDialerIfPossible(context: Context, number: String?) {
        listing?.let { listing ->
            if (number.isNullOrBlank()) {
                return
            }
            when {
                // Property listings are routed to the property helper, which receives a prefilled
                // message template and the analytics instance.
                listing.isPropertyListing -> {
                    listing.propertyMessageTemplate(context).let { messageBody ->
                        listing.callOrTextPropertyPhoneNumber(
                            number,
                            context,
                            "Listing detail page",
                            messageBody,
                            analytics,
                        )
                    }
                }

                else -> {
                    // For all other listings the number is called or copied to the clipboard, and
                    // a phone-call enquiry event is tracked only when the helper reports success.
                    val success = PhoneUtil.callPhoneNumberOrCopyToClipboard(
                        number,
                        listing,
                        context,
                        "Listing detail page",
                        analytics,
                    )
                    if (success) {
                        analytics.track(
                            Event.Enquiry(
                                listing,
                                ListingEnquiryChannel.PhoneCall,
                                "Listing detail page"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Callbacks from this section to its host screen; onMemberEnquiryRequested fires before the
     * email and phone actions in this class.
     */
    interface MemberSectionActionListener {
        fun onMemberEnquiryRequested()
        fun onPropertyEnquiryClicked()
        fun onPropertyApplyClicked(url: String)
    }

    companion object {
        private const val TAG = "MemberSection"

        /**
         * The only shown way to set the lateinit fields, so sections must be built through here
         * before updateView is called.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            actionListener: MemberSectionActionListener?,
            memberFeedbackNavigator: MemberFeedbackNavigator,
            memberProfileNavigation: MemberProfileNavigation,
            prefillMessage: String?,
            resources: Resources,
            analytics: Analytics,
            sessionManager: SessionManager,
            bottomNavigation: StandardSearchContainerNavigation,
        ): MemberSection {
            return MemberSection(context).apply {
                this.actionListener = actionListener
                this.emailMessage = prefillMessage
                this.memberFeedbackNavigator = memberFeedbackNavigator
                this.memberProfileNavigation = memberProfileNavigation
                this.resources = resources
                this.analytics = analytics
                this.sessionManager = sessionManager
                this.bottomNavigation = bottomNavigation
            }
        }
    }

    /**
     * Looks up the icon and three text views of a shared row layout by id; a new holder is created
     * on every call, so nothing is cached between updates.
     */
    private class MemberRowViewHolder(view: View) {
        val icon: ImageView = view.findViewById(R.id.image_view_icon)
        val title: TextView = view.findViewById(R.id.primary_textview)
        val subtitle: TextView = view.findViewById(R.id.secondary_textview)
        val tertiary: TextView = view.findViewById(R.id.tertiary_textview)
    }
}
