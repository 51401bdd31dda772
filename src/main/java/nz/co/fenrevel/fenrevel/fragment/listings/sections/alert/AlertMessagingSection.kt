/*
 * Shows a configurable alert banner on a listing's detail page. updateView reads the marketplace
 * section of the remote config. It hides the card when the feature flag is off or the listing is a
 * jobs or property listing. Otherwise it picks one title, body and link set from the config
 * according to the listing type. setupBanner then either hides the card because text is missing,
 * or fills in the title and an HTML body with an optional tappable learn-more label. newInstance
 * inflates the binding that the holder is built around.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.alert

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAlertMessageSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.util.clickable
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

@Instrumented
class AlertMessagingSection(
    private val binding: CellListingDetailsAlertMessageSectionBinding,
    private val appConfig: RemoteConfig
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        val binding = binding
        val marketplaceSubConfig = appConfig.marketplaceSubConfig()

        // The flag is checked first, so when it is off no listing type shows the banner. Jobs and
        // property listings are hidden next, before any text is looked up.
        if (!marketplaceSubConfig.showAlertMessageLdp) {
            binding.alertCardView.isVisible = false
        } else if (listing.isJobsListing() || listing.isPropertyListing) {
            binding.alertCardView.isVisible = false
        } else {
            // Branch order decides precedence. A listing that is both classified and essential
            // gets the classified text, and the in-trade check only applies to listings that are
            // neither. Everything else falls through to the generic text.
            when {
                listing.isClassified() -> {
                    setupBanner(
                        binding,
                        context,
                        marketplaceSubConfig.alertMessageTitleForClassified,
                        marketplaceSubConfig.alertMessageBodyForClassified,
                        marketplaceSubConfig.alertMessageLinkForClassified
                    )
                }
                listing.isEssentialListing() -> {
                    setupBanner(
                        binding,
                        context,
                        marketplaceSubConfig.alertMessageTitleForEssentialItems,
                        marketplaceSubConfig.alertMessageBodyForEssentialItems,
                        marketplaceSubConfig.alertMessageLinkForEssentialItems
                    )
                }
                listing.member.isInTrade() -> {
                    setupBanner(
                        binding,
                        context,
                        marketplaceSubConfig.alertMessageTitleForProSeller,
                        marketplaceSubConfig.alertMessageBodyForProSeller,
                        marketplaceSubConfig.alertMessageLinkForProSeller
                    )
                }
                else -> {
                    setupBanner(
                        binding,
                        context,
                        marketplaceSubConfig.alertMessageTitleForOthers,
                        marketplaceSubConfig.alertMessageBodyForOthers,
                        marketplaceSubConfig.alertMessageLinkForOthers
                    )
                }
            }
        }
    }

    private fun setupBanner(
        binding: CellListingDetailsAlertMessageSectionBinding,
        context: Context,
        title: String?,
        body: String?,
        link: String
    ) {
        // Both title and body must be non-empty. A null or empty value in either one hides the
        // whole card, so one missing config value suppresses the banner instead of showing half of
        // it. The link may be empty.
        if (body.isNullOrEmpty() || title.isNullOrEmpty()) {
            binding.alertCardView.isVisible = false
            return
        }

        binding.alertCardView.isVisible = true
        val formattedBody = Formatter.fromHtml(body)
        // Past the guard the title is non-empty, but a whitespace-only title such as "  " still
        // passes and counts as blank in the colour check below.
        with(binding.alertCardTitleTextView) {
            text = title
            isVisible = title.isNotEmpty()
        }

        with(binding.alertCardBodyTextView) {
            // With a blank title, the body uses the primary text colour
            if (title.isBlank()) setTextColor(context.resolveColorStateList(android.R.attr.textColorPrimary))
            text = buildSpannedString {
                append(formattedBody)

                // With an empty link string only the formatted body is shown. Otherwise a space
                // and the learn-more label are appended, and tapping that label opens the link in
                // a custom tab. The cast requires the context given to updateView to be an
                // Activity.
                if (link.isNotEmpty()) {
                    append(" ")
                    clickable(
                        onClick = {
                            TMWebViewUtil.launchCustomTab(
                                context as Activity,
                                link,
                                true
                            )
                        }
                    ) {
                        append(resources.getString(R.string.learn_more))
                    }
                }
            }
            // LinkMovementMethod makes the TextView pass taps to clickable spans in its text;
            // without it the learn-more label would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            appConfig: RemoteConfig
        ): AlertMessagingSection {
            // attachToRoot is false, so the view comes back unattached. The parent only supplies
            // layout parameters, and adding the view is left to the holder's container.
            val binding = CellListingDetailsAlertMessageSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return AlertMessagingSection(
                binding,
                appConfig
            )
        }
    }
}
