/*
 * Builds the agency block of a listing detail screen as a FrameLayout that appends its rows to one
 * vertical container. updateView drives everything. It paints the branded header, then appends one
 * row per agent, a divider and a Compose sticky bar, the agency name, an optional partner
 * accreditation card and a footer of office, website and phone actions. Taps are reported to
 * analytics and routed to phone helpers, custom tabs, a member search screen, or the
 * AgencySectionActionListener given to newInstance. newInstance must be used so that the listener
 * and config exist before updateView runs.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.collections.listOf

import nz.co.fenrevel.extensions.listing.property.isDepth
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.propertylistingdetails.analytics.Event as NavigateEvent
import nz.co.fenrevel.propertylistingdetails.extensions.propertyMessageTemplate
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.ListingEnquiryChannel
import nz.co.fenrevel.fenrevel.config.subconfig.PropertySubConfig
import nz.co.fenrevel.fenrevel.databinding.CellDetailsGenericBinding
import nz.co.fenrevel.fenrevel.databinding.CellDividerBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAgencySectionActionFooterBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAgencySectionBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAgencySectionNameBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAgencySectionPartnerAccreditationBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAgentBinding
import nz.co.fenrevel.fenrevel.feature.partneraccreditation.PartnerAccreditationFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons.RentalStickyBar
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.util.ListingExtensions
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.PropertyOfficeMembershipType
import nz.norbenex.compose.theme.TangramTheme

/**
 * The %s is filled with String.format: the agent's urlSlug in onAgentProfileClicked.
 */
private const val PARTNER_ACCREDITATION_URL = "https://www.listings.example/a/property/agent/%s"
/**
 * The %s is filled with the listing member's memberId in openPartnerAccreditationOfficeProfile.
 */
private const val OFFICE_PROFILE_URL = "https://www.listings.example/a/property/office/%s"
/**
 * Passed as the page name to every Enquiry event and phone helper here, so all enquiries from this
 * section are reported under one label.
 */
private const val TRACKING_PROPERTY_ANALYTICS_PAGE_NAME = "Listing detail page"

/**
 * The private constructor forwards all four style arguments; callers reach it through the
 * two-argument constructor or newInstance.
 */
class AgencySection private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    /**
     * Holds the last listing shown so that updateView can skip a repeated call with the same
     * object.
     */
    private var listing: Listing? = null
    /**
     * Set only by newInstance; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var actionListener: AgencySectionActionListener
    private lateinit var appConfig: PropertySubConfig
    /**
     * Lazy, so the app component is looked up on the first tracked tap rather than when the view
     * is built.
     */
    private val analytics by lazy { FenreVelApp.instance.component.analytics }
    /**
     * Inflated with attachToRoot true, so the layout is a child of this FrameLayout from
     * construction and every add method appends into its containerLinearLayout.
     */
    private val binding = CellListingDetailsAgencySectionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0, 0) {
        // Fills the parent's width and wraps its content height, because the section is added to a
        // parent in code rather than from XML.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // Compares by reference, so passing the same Listing object again returns before any rows
        // are appended a second time. An equal but different object is rendered again.
        if (this.listing === listing) return
        this.listing = listing
        // With no agency, nothing is added beyond storing the listing.
        val agency = listing.agency ?: return
        // The order of these calls is the on-screen order: header and divider, agent rows, divider
        // and sticky bar, name, accreditation card, action footer.
        addAgencyBranding(context, listing)
        agency.agents?.forEach { agent -> addAgent(context, listing, agent) }

        // The cast needs the view to have been created with an Activity context; any other context
        // throws ClassCastException here.
        addStickyActions(context as Activity, listing)
        addAgencyName(context, listing)
        addPartnerAccreditation(context, appConfig, listing)
        addAgencyActions(context, listing)
    }

    private fun addStickyActions(viewContext: Activity, listing: Listing) {
        val emailText = viewContext.getString(R.string.property_email_enquiry)
        val applyText = viewContext.getString(R.string.button_apply_now)
        val callAgentText = viewContext.getString(R.string.call_agent_action)
        val agency = listing.agency
        // The two trailing arguments are passed as false and null for this screen; the mapper
        // combines the three labels with the agents into the bar's view data.
        val data = RentalStickyBarDataMapper.mapRentalStickyBarViewData(
            emailText,
            applyText,
            callAgentText,
            agency?.agents,
            false,
            null
        )

        val containerViewGroup = binding.containerLinearLayout
        ComposeView(viewContext).apply {
            id = R.id.rental_sticky_buttons
            // Disposes the composition when the hosting lifecycle is destroyed, not when the view
            // is detached, so the bar survives being scrolled out of a recycled parent.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    RentalStickyBar(
                        data = data,
                        onEmailEnquiry = actionListener::onAgencyEnquiryClicked,
                        onApply = {
                            listing.rentiApplicationUrl?.let { url ->
                                actionListener.onAgencyApplyClicked(url)
                            }
                        }
                    )
                }
            }
        }.let {
            // The divider is appended before the Compose view, so it sits above the sticky bar.
            addDivider(viewContext)
            containerViewGroup.addView(it)
        }
    }

    private fun addAgencyBranding(viewContext: Context, listing: Listing) {
        // Falls back to the light divider color unless a brand color qualifies below.
        var headerBackground = ContextCompat.getColor(viewContext, R.color.light_divider)
        listing.let { listing ->
            listing.agency
                ?.branding
                ?.backgroundColor
                ?.takeIf { it.isNotEmpty() && isDepth(listing) }
                ?.let { hex -> headerBackground = Color.parseColor(hex) }
        }

        binding.content.apply {
            headerContainer.setBackgroundColor(headerBackground)

            val logoUrl = ListingExtensions.getPremiumBranding(listing)?.image
            // Visibility depends only on the logo: with no premium branding image, the header and
            // its background color are hidden even when a brand color was set.
            if (!logoUrl.isNullOrEmpty()) {
                Glide.with(viewContext)
                    .load(logoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(logoImageView)
                logoImageView.isVisible = true
                headerContainer.isVisible = true
            } else {
                logoImageView.isVisible = false
                headerContainer.isVisible = false
            }
        }
        // This divider always follows the header, even when the header is hidden.
        addDivider(viewContext)
    }

    private fun addAgencyName(context: Context, listing: Listing) {
        val agencyName = listing.agency?.name
        // Inflated without attaching so that it gets the container's layout params; the explicit
        // addView at the end attaches it.
        val nameBinding = CellListingDetailsAgencySectionNameBinding.inflate(
            LayoutInflater.from(context),
            binding.containerLinearLayout,
            false
        )

        if (agencyName != null) {
            nameBinding.root
                .apply {
                    text = agencyName
                    isVisible = true
                }
        } else {
            // A null name still appends the row, but hidden.
            nameBinding.root.isVisible = false
        }
        binding.containerLinearLayout.addView(nameBinding.root)
    }

    private fun addPartnerAccreditation(
        context: Context,
        appConfig: PropertySubConfig,
        listing: Listing
    ) {
        (
            listing.office?.takeIf {
                // The card appears only when the office is not BASIC, the office has accreditation
                // enabled and the app config flag is on. A null office skips the card.
                it.membershipType != PropertyOfficeMembershipType.BASIC &&
                    it.isPartnerAccreditationEnabled &&
                    appConfig.propertyPartnerAccreditationEnabled
            }
            )?.let {
                val partnerAccredicationBinding = CellListingDetailsAgencySectionPartnerAccreditationBinding.inflate(
                    LayoutInflater.from(context),
                    binding.containerLinearLayout,
                    false
                ).apply {
                    titleTextView.text = context.getString(R.string.property_partner_accreditation_title)
                    captionTextView.text = context.getString(R.string.property_partner_accreditation_caption)
                    actionTextView.text = context.getString(R.string.property_partner_accreditation_action)
                    titleTextView.setTextColor(ContextCompat.getColor(context, R.color.partner_badge_title))
                    captionTextView.setTextColor(ContextCompat.getColor(context, R.color.partner_badge_caption))
                    actionTextView.setTextColor(ContextCompat.getColor(context, R.color.partner_badge_action))
                    cardView.apply {
                        setCardBackgroundColor(ContextCompat.getColor(context, R.color.partner_badge_background))
                    }
                    actionTextView.setOnClickListener {
                        analytics.track(Event.PartnerAccreditation.TextTapped(listing.listingId))
                        // Opens the accreditation screen for the listing's member id, not the
                        // office; the cast needs an Activity context.
                        PartnerAccreditationFragment.start(context as Activity, listing.member.memberId)
                    }
                }
                binding.containerLinearLayout.addView(partnerAccredicationBinding.root)
            }
    }

    private fun addDivider(viewContext: Context) {
        val dividerBinding = CellDividerBinding.inflate(
            LayoutInflater.from(viewContext),
            binding.containerLinearLayout,
            false
        )
        binding.containerLinearLayout.addView(dividerBinding.root)
    }

    /**
     * Adds one agent card with optional photo, name, a call row and a profile link.
     */
    private fun addAgent(context: Context, listing: Listing, agent: Agent) {
        val agentBinding = CellListingDetailsAgentBinding.inflate(
            LayoutInflater.from(context),
            binding.containerLinearLayout,
            false
        )

        val avatarView = agentBinding.avatarView
        // Photos are loaded only when isDepth(listing) is true; otherwise the whole avatar is
        // hidden.
        if (isDepth(listing)) {
            avatarView.isVisible = true
            avatarView.avatarImageView.isVisible = true
            avatarView.setAvatarIconSize(R.dimen.listing_details_agent_photo_height)
            Glide.with(context).load(agent.photo)
                .placeholder(R.drawable.ic_agent_avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(avatarView.avatarImageView)
        } else {
            avatarView.isVisible = false
        }

        agentBinding.labelTextView.text = agent.fullName

        // First non-blank number, mobile before office
        val mobile = agent.mobilePhoneNumber.orEmpty()
        val office = agent.officePhoneNumber.orEmpty()
        // Example: mobile null becomes "", which is blank, so an office number "123" is chosen. If
        // both are blank, agentNumber is null and no call row is added.
        val agentNumber = (mobile.takeIf { it.isNotBlank() } ?: office.takeIf { it.isNotBlank() })

        agentNumber?.let { number ->
            addDetailRow(
                context,
                agentBinding.root,
                R.string.property_contact_agent,
                R.drawable.tg_devices_smartphone
            ) {
                // Tracks the enquiry before handing off, and passes only the chosen number as a
                // one-element list.
                analytics.track(Event.Enquiry(listing, ListingEnquiryChannel.Phone, TRACKING_PROPERTY_ANALYTICS_PAGE_NAME))
                PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
                    context,
                    listing,
                    agent.fullName.orEmpty(),
                    context.getString(R.string.call),
                    context.getString(R.string.contact_message),
                    listing.propertyMessageTemplate(context),
                    listOf(number),
                    TRACKING_PROPERTY_ANALYTICS_PAGE_NAME
                )
            }
        }
        if (!agent.urlSlug.isNullOrBlank()) {
            // The whole header area is tappable, not just the sub-label, and opens the profile
            // built from the slug.
            agentBinding.subLabelTextView.text = context.getString(R.string.property_view_agent_profile)
            agentBinding.headerContainer.setOnClickListener { onAgentProfileClicked(context, agent.urlSlug!!, listing) }
        } else {
            // Without a slug the header gets no click listener, so the card is not tappable.
            agentBinding.subLabelTextView.isVisible = false
        }
        binding.containerLinearLayout.addView(agentBinding.root)
    }

    /**
     * Builds the footer rows in a fixed order: office profile, website, office phone. Each row
     * appears only when its data exists, and the footer is appended even when empty.
     */
    private fun addAgencyActions(viewContext: Context, listing: Listing) {
        val actionsBinding = CellListingDetailsAgencySectionActionFooterBinding.inflate(
            LayoutInflater.from(viewContext),
            binding.containerLinearLayout,
            false
        )
        val actionsRoot = actionsBinding.root

        if (listing.office != null) {
            addDetailRow(
                viewContext,
                actionsRoot,
                R.string.view_agency_listings_action,
                R.drawable.shop
            ) { onOfficeProfileClicked(it.context, listing.member.memberId, listing) }
        }

        listing.agency?.website?.takeIf { it.isNotEmpty() }?.let { website ->
            addDetailRow(
                viewContext,
                actionsRoot,
                R.string.view_website_action,
                R.drawable.tg_misc_link
            ) {
                // Uses the footer root's context, which must be an Activity, rather than the
                // passed viewContext.
                WebViewUtil.launchCustomTab(actionsRoot.context as Activity, website, true)
                analytics.track(NavigateEvent.VisitAgencyWebsite)
            }
        }

        listing.agency?.phoneNumber?.takeIf { it.isNotEmpty() }?.let { phoneNumber ->
            addDetailRow(
                viewContext,
                actionsRoot,
                R.string.call_office_action,
                R.drawable.phone
            ) { onPhoneActionClicked(viewContext, listing, phoneNumber) }
        }

        binding.containerLinearLayout.addView(actionsRoot)
    }

    /**
     * Tracks the tap and then opens the agent page in a custom tab; the cast needs an Activity
     * context.
     */
    private fun onAgentProfileClicked(context: Context, agentUrlSlug: String, listing: Listing) {
        analytics.track(NavigateEvent.ViewAgentProfileTapped(listing))
        WebViewUtil.launchCustomTab(
            context as Activity,
            PARTNER_ACCREDITATION_URL.format(agentUrlSlug),
            true
        )
    }

    private fun onOfficeProfileClicked(context: Context, memberId: String, listing: Listing) {
        // A null office also compares unequal to BASIC, so it takes the web profile path. That
        // path is reachable only through the row guarded by listing.office != null.
        val basicOffice = listing.office?.membershipType == PropertyOfficeMembershipType.BASIC
        if (basicOffice) {
            // BASIC offices have no web profile here, so the member's listings open in an in-app
            // search instead.
            openMemberListings(context, listing.member)
        } else {
            openPartnerAccreditationOfficeProfile(context, memberId, listing)
        }
    }

    private fun openPartnerAccreditationOfficeProfile(context: Context, memberId: String, listing: Listing) {
        analytics.track(NavigateEvent.ViewAgencyOfficeTapped(listing))
        WebViewUtil.launchCustomTab(
            context as Activity,
            OFFICE_PROFILE_URL.format(memberId),
            true
        )
    }

    private fun openMemberListings(context: Context, member: Member) {
        // SimpleFragmentActivity attaches the fragment class passed in the extra. The member id
        // and nickname filter and title that search, and the category dialog is suppressed.
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
        intent.putExtra("EXTRA_START_CATEGORY_DIALOG", false)
        intent.putExtra("EXTRA_SEARCH_API", "0")
        intent.putExtra("EXTRA_MEMBER", member.memberId)
        intent.putExtra("EXTRA_MEMBER_NAME", member.nickname)
        context.startActivity(intent)
    }

    private fun onPhoneActionClicked(context: Context, listing: Listing, phoneNumber: String) {
        // Tracks the enquiry and notifies the listener before the phone helper runs, so both
        // happen even if the helper only copies the number.
        analytics.track(Event.Enquiry(listing, ListingEnquiryChannel.Phone, TRACKING_PROPERTY_ANALYTICS_PAGE_NAME))
        actionListener.onAgencyEnquiryRequested()
        PhoneUtil.callPhoneNumberOrCopyToClipboard(phoneNumber, listing, context, TRACKING_PROPERTY_ANALYTICS_PAGE_NAME)
    }

    /**
     * Implemented by the host screen: onAgencyEnquiryRequested fires on an office call,
     * onAgencyEnquiryClicked on the sticky email button, onAgencyApplyClicked with the application
     * url.
     */
    interface AgencySectionActionListener {
        fun onAgencyEnquiryRequested()
        fun onAgencyEnquiryClicked()
        fun onAgencyApplyClicked(url: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            actionListener: AgencySectionActionListener,
            appConfig: PropertySubConfig
        ): AgencySection = AgencySection(context).also {
            it.actionListener = actionListener
            it.appConfig = appConfig
        }
    }

    /**
     * Appends one tappable icon-and-title row to the given container, hiding the secondary and
     * tertiary text; it is used for agent call rows and footer actions.
     */
    private fun addDetailRow(
        context: Context,
        container: ViewGroup,
        textRes: Int,
        iconRes: Int,
        onClickListener: OnClickListener
    ) {
        // Inflated against the container without attaching, so the row gets that container's
        // layout params before the explicit addView.
        val rowBinding = CellDetailsGenericBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        val row = ListingDetailViewHolder.DetailRow(rowBinding.root)

        row.setAndTintIcon(iconRes)
        // Icon and title are enabled explicitly, so the row shows its active, tappable style.
        row.icon.isEnabled = true
        row.title.isEnabled = true
        row.title.setText(textRes)
        // secondary may be absent from the row layout, hence the safe call; tertiary is assumed
        // present.
        row.secondary?.isVisible = false
        row.tertiary.isVisible = false
        rowBinding.root.apply {
            setOnClickListener(onClickListener)
            container.addView(this)
        }
    }
}
