/*
 * Builds the listing-details section of a listing screen as a vertical layout. It shows a
 * description (rendered markdown for jobs listings, seller-linkified text otherwise, plus an
 * optional price-comparison block), attribute rows, an inline video row and buttons for
 * full-screen video or a 3D tour. Instances come from newInstance, which sets the state bundle,
 * seller list and certified pre-owned options only after construction, so the init block sees a
 * null bundle and updateView has to read the collapse state again. updateView fills the section
 * only while the details container has no rows, though the header visibility is reset on every
 * call. The description's collapsed state is written to a caller-owned Bundle so it can be
 * restored when the section is rebuilt, and each analytics event is sent at most once per
 * instance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented

import io.noties.markwon.Markwon

import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.common.widget.ExpandableTextView
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailAttributesMapper
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAdditionalMediaBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDescriptionBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsExpandableBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsRowVideoBinding
import nz.co.fenrevel.fenrevel.feature.analytics.logListingDescriptionShown
import nz.co.fenrevel.fenrevel.feature.analytics.logListingExpandDescription
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data.JobsAttributeMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned.CertifiedPreOwnedButtonClickListener
import nz.co.fenrevel.fenrevel.fragment.motors.ui.CertifiedPreOwnedComposeView
import nz.co.fenrevel.fenrevel.util.LinkifyUtil
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.hasInsideView
import nz.co.fenrevel.fenrevel.util.hasVideo
import nz.co.fenrevel.fenrevel.util.insideViewUrl
import nz.co.fenrevel.fenrevel.util.shouldShowInlineVideo
import nz.co.fenrevel.fenrevel.util.isResi4SaleCategoryGroup

/**
 * In native there are 3 sections for details, description, details and additional media
 */
@Instrumented
class DetailsSection private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    /**
     * Both public constructors chain to the private four-argument one, passing zero for any style
     * attribute or resource not given.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        this(context, attrs, defStyleAttr, 0)

    companion object {
        // When this key is absent from the bundle, every read falls back to true, so the
        // description starts collapsed.
        private const val KEY_IS_DESCRIPTION_COLLAPSED = "key_is_description_collapsed"

        @JvmStatic
        fun newInstance(
            context: Context,
            viewStateBundle: Bundle?,
            availableSellersForLinkDescription: List<String>,
            certifiedPreOwnedButtonClickListener: CertifiedPreOwnedButtonClickListener?,
            certifiedPreOwnedEnabled: Boolean
        ): DetailsSection {
            // The bundle and listener are assigned after the constructor has returned, so the init
            // block cannot see them.
            val detailsSection = DetailsSection(context)
            detailsSection.viewStateBundle = viewStateBundle
            detailsSection.availableSellersForLinkDescription = availableSellersForLinkDescription
            // Without a listener the lateinit field stays unset, and the certified pre-owned branch
            // in updateView then shows the button without a click listener.
            certifiedPreOwnedButtonClickListener?.let {
                detailsSection.certifiedPreOwnedButtonListener = it
            }
            detailsSection.isCertifiedPreOwnedEnabled =
                certifiedPreOwnedEnabled
            return detailsSection
        }

        // Gives the expand/collapse text and button one shared handler that toggles the view and
        // then reports the new isCollapsed value, so the callback always sees the state after the
        // toggle.
        fun initExpandable(
            expandableTextView: ExpandableTextView,
            onCollapseState: (Boolean) -> Unit
        ) {
            val clickListener = View.OnClickListener {
                expandableTextView.toggle()
                onCollapseState.invoke(expandableTextView.isCollapsed)
            }
            expandableTextView.findViewById<TextView>(R.id.expand_collapse_text)
                .setOnClickListener(clickListener)
            expandableTextView.findViewById<View>(R.id.expand_collapse_button)
                .setOnClickListener(clickListener)
        }

        // Only ever expands the view; collapsing is left to the view's default state.
        fun restoreExpandedState(
            expandableTextView: ExpandableTextView,
            logIdentifier: String
        ) {
            LogUtil.log(
                Log.DEBUG,
                "DetailsSection",
                String.format("Restoring expanded state for %s", logIdentifier)
            )
            expandableTextView.isCollapsed = false
        }
    }

    /**
     * Inflated and attached to this layout immediately, so the two other bindings below can bind
     * to its root.
     */
    private val binding: CellListingDetailsDescriptionBinding =
        CellListingDetailsDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Owned by the caller and written on every toggle; when null, the state is not kept and reads
     * default to collapsed.
     */
    private var viewStateBundle: Bundle? = null
    /**
     * Seller ids passed to SellerConfigHelper.linkifyDescription together with the listing's
     * member id.
     */
    private var availableSellersForLinkDescription: List<String> = emptyList()

    /**
     * May stay unset when newInstance gets no listener, so updateView checks isInitialized before
     * reading it.
     */
    private lateinit var certifiedPreOwnedButtonListener: CertifiedPreOwnedButtonClickListener

    private var certifiedPreOwnedButton: CertifiedPreOwnedComposeView = binding.certifiedPreOwnedView

    private var bindingExpandable: CellListingDetailsExpandableBinding =
        CellListingDetailsExpandableBinding.bind(binding.root)
    private var bindingMedia: CellListingDetailsAdditionalMediaBinding =
        CellListingDetailsAdditionalMediaBinding.bind(binding.root)
    /**
     * Set once a video row is added, which limits addVideoRow to a single row per instance.
     */
    private var videoShowing = false

    /**
     * Set as soon as the display event is sent or scheduled, so repeated updateView calls never
     * register a second layout listener.
     */
    private var descriptionHeightLogged = false

    /**
     * Makes the expand event fire only on the first tap that expands the description.
     */
    private var descriptionExpandLogged = false

    /**
     * Called before the tap is applied, with the expanded state as it was before the tap (true
     * when the description is already expanded).
     */
    var expandableStateListener: ((Boolean) -> Unit)? = null

    private var isCertifiedPreOwnedEnabled: Boolean = false

    private var isDescriptionCollapsed: Boolean = false

    init {
        // FrameLayout parameters are used, so the parent is expected to be a FrameLayout, with
        // full width and height wrapping the content.
        layoutParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        initExpandable(
            bindingExpandable.expandableTextView,
            onCollapseState = {
                isDescriptionCollapsed = it
                viewStateBundle?.putBoolean(
                    KEY_IS_DESCRIPTION_COLLAPSED,
                    isDescriptionCollapsed
                )
            }
        )

        // viewStateBundle is still null here, so this always gives true; updateView reads the
        // bundle again once it has been set.
        isDescriptionCollapsed =
            viewStateBundle?.getBoolean(KEY_IS_DESCRIPTION_COLLAPSED, true) ?: true

        // The check comes before the tap is applied: a collapsed view means this tap expands it,
        // and only that case is logged. After delegating to the view's own onClick, the resulting
        // state is read back and stored.
        val descriptionClickListener = { view: View ->
            if (bindingExpandable.expandableTextView.isCollapsed && !descriptionExpandLogged) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logListingExpandDescription()
                descriptionExpandLogged = true
            }
            expandableStateListener?.invoke(!bindingExpandable.expandableTextView.isCollapsed)
            bindingExpandable.expandableTextView.onClick(view)
            isDescriptionCollapsed = bindingExpandable.expandableTextView.isCollapsed
            viewStateBundle?.putBoolean(KEY_IS_DESCRIPTION_COLLAPSED, isDescriptionCollapsed)
        }
        // These replace the click listeners that initExpandable put on the same two views, so this
        // handler is the one that runs on a tap.
        bindingExpandable.expandCollapseText.setOnClickListener { descriptionClickListener(it) }
        bindingExpandable.expandCollapseButton.setOnClickListener { descriptionClickListener(it) }
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // This header switch sits outside the population guard, so it runs on every updateView
        // call.
        if (listing.isResi4SaleCategoryGroup()) {
            // With resi 4 sale listings there is no description header but a property title
            binding.descriptionHeaderTextView.visibility = View.GONE
            binding.propertyTitleHeaderTextView.visibility = View.VISIBLE
            binding.propertyTitleHeaderTextView.text = listing.title
        } else {
            binding.descriptionHeaderTextView.visibility = View.VISIBLE
            binding.propertyTitleHeaderTextView.visibility = View.GONE
        }

        val jobsListing = listing.isJobsListing()

        // Populate only while no detail rows have been added yet
        if (binding.content.childCount <= 0) {

            val newCarInformation = listing.newCarInformation
            // The button is only ever made visible here, never hidden, so it keeps its layout
            // default unless all three conditions hold.
            if (newCarInformation != null && isCertifiedPreOwnedEnabled &&
                newCarInformation.condition == Condition.CERTIFIED_PREOWNED.value
            ) {
                certifiedPreOwnedButton.visibility = VISIBLE
                // Without a listener the button still appears, but no click listener is attached
                // to it.
                if (this::certifiedPreOwnedButtonListener.isInitialized) {
                    certifiedPreOwnedButton.certifiedPreOwnedButtonClickListener =
                        certifiedPreOwnedButtonListener
                }
            }

            // Description
            isDescriptionCollapsed =
                viewStateBundle?.getBoolean(KEY_IS_DESCRIPTION_COLLAPSED, true) ?: true
            bindingExpandable.expandableTextView.apply {
                val spannable = SpannableStringBuilder()
                // Jobs listings treat the body as markdown and skip seller linkification; other
                // listings are linkified according to availableSellersForLinkDescription.
                if (listing.isJobsListing()) {
                    val markwon = Markwon.create(context)
                    val markdownDescription = markwon.parse(listing.body)
                    val renderedMarkdown = markwon.render(markdownDescription)
                    spannable.append(renderedMarkdown)
                } else {
                    val body = SellerConfigHelper.linkifyDescription(
                        body = listing.body,
                        listing.member?.memberId,
                        availableSellersForLinkDescription
                    )
                    spannable.append(body)
                }

                val dealInfo = listing.dealInfo
                // Layout with deal info: body, three newlines, grey question, newline, buy-now
                // price, two spaces, grey struck-through why-pay price, two newlines, linkified
                // description. INCLUSIVE_EXCLUSIVE spans do not grow over text appended after
                // them, so the later parts stay unstyled.
                if (dealInfo != null) {
                    spannable.append("\n\n\n")
                    val questionStart = spannable.length
                    spannable.append(context.getString(R.string.why_pay_question))
                    spannable.setSpan(
                        ForegroundColorSpan(Color.GRAY),
                        questionStart,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannable.append("\n")
                    spannable.append(CurrencyFormatter.format(listing.buyNowPrice))
                    spannable.append("  ")

                    val strikeSpan = StrikethroughSpan()
                    val priceStart = spannable.length
                    spannable.append(CurrencyFormatter.format(dealInfo.whyPayPrice.toDouble()))
                    spannable.setSpan(
                        ForegroundColorSpan(Color.GRAY),
                        priceStart,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        strikeSpan,
                        priceStart,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.append("\n\n")
                    spannable.append(LinkifyUtil.linkify(dealInfo.whyPayDescription))

                }
                // Wrapping in SpannedString gives the view a fixed copy of the text with its
                // spans.
                text = SpannedString(spannable)
            }

            // Details
            val attributes = DetailAttributesMapper().getAttributeDisplayList(listing)
                .let { JobsAttributeMapper.removeReferenceAttributes(it) }

            // Hides the details container when there are no attributes. In that case it has no
            // children, so the population guard stays open and later calls run this whole block
            // again.
            binding.content.visibility = if (attributes.isEmpty()) GONE else VISIBLE
            attributes.forEach {
                // A single attribute gets the vertical full-width row layout; two or more get the
                // standard detail row.
                addDetailRow(context, binding.content, it.name, it.value, attributes.size == 1)
            }

            // Inline Video
            if (listing.hasVideo && listing.shouldShowInlineVideo && !jobsListing
            ) {
                // If the embedded content is missing or cannot be converted, no inline row is
                // added, even though hasVideo is true.
                val videoMedia = listing.embeddedContent?.toVideoMedia()
                if (videoMedia != null) {
                    addVideoRow(
                        context,
                        binding.videoContent,
                        null,
                        videoMedia,
                        object : ListingMediaCallbacks {
                            override fun onVideoTapped(videoMedia: VideoMedia) {
                                openFullscreenVideo(context, videoMedia)
                            }
                        }
                    )
                }
            }

            // Additional Media
            bindingMedia.additionalMediaContent.apply {
                // Covers four cases: no video and no inside view hides the container. Otherwise
                // the container is shown, and each button is shown or hidden on its own.
                if (!listing.hasVideo && !listing.hasInsideView) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE

                    // This condition is the counterpart of the inline-video check, so a non-jobs
                    // video appears either inline or behind this button, never both.
                    if (listing.hasVideo && !listing.shouldShowInlineVideo && !jobsListing
                    ) {
                        bindingMedia.playVideo.visibility = VISIBLE
                        bindingMedia.playVideo.setOnClickListener {
                            // The media is converted again on each tap and may be null, in which
                            // case the viewer is started with no video.
                            openFullscreenVideo(
                                context,
                                listing.embeddedContent?.toVideoMedia()
                            )
                        }
                    } else {
                        bindingMedia.playVideo.visibility = GONE
                    }

                    if (listing.hasInsideView) {
                        bindingMedia.play3DTour.visibility = VISIBLE
                        bindingMedia.play3DTour.setOnClickListener {
                            // The cast requires this view's context to be an Activity.
                            TMWebViewUtil.launchCustomTab(
                                context as Activity,
                                listing.insideViewUrl(),
                                true
                            )
                        }
                    } else {
                        bindingMedia.play3DTour.visibility = GONE
                    }
                }

            }

            if (!descriptionHeightLogged) {
                // If layout has already finished, the event is sent straight away. Otherwise a
                // one-shot listener removes itself and sends it after the next layout, so the
                // expand control's visibility reflects the measured text.
                if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.logListingDescriptionShown(
                        bindingExpandable.expandCollapseLayout.visibility == VISIBLE
                    )
                } else {
                    binding.root.addOnLayoutChangeListener(object :
                        OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                            firebaseAnalytics.logListingDescriptionShown(
                                bindingExpandable.expandCollapseLayout.visibility == VISIBLE
                            )
                        }
                    })
                }

                descriptionHeightLogged = true
            }

            // The bundle value was read again above, so an expanded state saved before a rebuild
            // is restored after the text is set.
            if (!isDescriptionCollapsed) {
                restoreExpandedState(
                    bindingExpandable.expandableTextView,
                    "descriptionExpandable"
                )
            }
        }
    }

    private fun openFullscreenVideo(context: Context, videoMedia: VideoMedia?) {
        // An empty photo list with index 0 makes the viewer show only the given video.
        FullScreenPhotoViewerActivity.start(context, listOf(), 0, videoMedia)
    }

    private fun addDetailRow(
        context: Context,
        container: ViewGroup,
        primaryText: String,
        secondaryText: String,
        showFullWidth: Boolean
    ) {
        // The row is inflated against the container for its layout parameters but not attached,
        // and it is added explicitly below.
        val view = LayoutInflater.from(context).inflate(
            when (showFullWidth) {
                true -> R.layout.cell_listing_details_row_vertical
                else -> R.layout.cell_listing_details_detail_row
            }, container, false
        )
        ListingDetailViewHolder.ListingDetailRow(view).apply {
            name.text = primaryText
            value.text = secondaryText
        }
        container.addView(view)
    }

    private fun addVideoRow(
        context: Context,
        container: ViewGroup,
        primaryText: String?,
        videoMedia: VideoMedia,
        listingMediaCallbacks: ListingMediaCallbacks
    ) {
        // Later calls do nothing once a row exists, so repeated population never duplicates the
        // video.
        if (!videoShowing) {
            val videoBinding =
                CellListingDetailsRowVideoBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
            val viewHolder =
                ListingDetailVideoViewHolder(
                    videoBinding
                )
            viewHolder.bind(
                primaryText,
                videoMedia,
                listingMediaCallbacks
            )
            // The container becomes visible only when a row is actually added.
            container.visibility = VISIBLE
            container.addView(videoBinding.root)
            videoShowing = true
        }
    }
}
