/*
 * Shows a Motors alert banner on a listing's detail page, styled by dealer compliance. updateView
 * is gated by the marketplace remote-config flag. It then uses the motors section of the config to
 * choose text, an icon, an accent colour and a card background for compliant dealers,
 * non-compliant dealers or every other listing. setupBanner hides the card when the title or body
 * is missing. Otherwise it fills in the texts, an optional learn-more link, the card and handle
 * colours and the icon. Unlike the general alert banner, no listing type is excluded here.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.alert

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAlertMessageMotorsSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.util.clickable
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.isMotorsCompliantDealerListing
import nz.co.fenrevel.fenrevel.util.isMotorsNonCompliantDealerListing
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

@Instrumented
class MotorsAlertMessagingSection(
    private val binding: CellListingDetailsAlertMessageMotorsSectionBinding,
    private val appConfig: RemoteConfig
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        val binding = binding
        val marketplaceSubConfig = appConfig.marketplaceSubConfig()
        val motorsSubConfig = appConfig.motorsSubConfig()

        // Only the marketplace flag gates this banner, while the motors config supplies the text.
        // Turning the flag off therefore hides this banner as well as the general one.
        if (!marketplaceSubConfig.showAlertMessageLdp) {
            binding.cardView.isVisible = false
        } else {
            // The compliant check runs first, so a listing matching both predicates is styled as
            // compliant. Listings matching neither get the neutral information styling.
            when {
                listing.isMotorsCompliantDealerListing(appConfig) -> {
                    // getDrawable is forced non-null, so a missing drawable resource throws here.
                    // Wrapping through DrawableCompat gives a drawable that accepts tinting on
                    // older platform versions. The tint colour is also passed as the handle
                    // colour, so the icon and the handle match.
                    val positiveIcon = ContextCompat.getDrawable(context, R.drawable.circle_tick)!!
                        .let(DrawableCompat::wrap)
                    positiveIcon.setTint(ContextCompat.getColor(context, R.color.feijoa_500))

                    setupBanner(
                        binding,
                        context,
                        motorsSubConfig.alertMessageTitleForCompliantDealers,
                        motorsSubConfig.alertMessageBodyForCompliantDealers,
                        motorsSubConfig.alertMessageLinkForCompliantDealers,
                        positiveIcon,
                        R.color.feijoa_500,
                        R.color.motors_card_surface_positive
                    )
                }

                listing.isMotorsNonCompliantDealerListing(appConfig) -> {
                    val warningIcon = ContextCompat.getDrawable(context, R.drawable.ic_warning_16dp)!!
                        .let(DrawableCompat::wrap)
                    // The warning icon is tinted with the same hokey_pokey_600 colour that is
                    // passed below as the handle colour.
                    TintUtil.tintDrawable(warningIcon, ContextCompat.getColor(context, R.color.hokey_pokey_600))

                    setupBanner(
                        binding,
                        context,
                        motorsSubConfig.alertMessageTitleForNonCompliantDealers,
                        motorsSubConfig.alertMessageBodyForNonCompliantDealers,
                        motorsSubConfig.alertMessageLinkForNonCompliantDealers,
                        warningIcon,
                        R.color.hokey_pokey_600,
                        R.color.motors_card_surface_warning
                    )
                }

                else -> {
                    // This is the fallback case: the info icon and the handle share
                    // bluff_oyster_500, and the text comes from the motors keys without a dealer
                    // suffix.
                    val informationIcon = ContextCompat.getDrawable(context, R.drawable.circle_info)!!
                        .let(DrawableCompat::wrap)
                    TintUtil.tintDrawable(informationIcon, ContextCompat.getColor(context, R.color.bluff_oyster_500))

                    setupBanner(
                        binding,
                        context,
                        motorsSubConfig.alertMessageTitle,
                        motorsSubConfig.alertMessageBody,
                        motorsSubConfig.alertMessageLink,
                        informationIcon,
                        R.color.bluff_oyster_500,
                        R.color.motors_card_surface
                    )
                }
            }
        }
    }

    /**
     * handleColor and backgroundColor are colour resource ids. They are resolved with
     * ContextCompat.getColor, not used as ARGB values.
     */
    private fun setupBanner(
        binding: CellListingDetailsAlertMessageMotorsSectionBinding,
        context: Context,
        title: String?,
        body: String?,
        link: String,
        icon: Drawable?,
        handleColor: Int,
        backgroundColor: Int
    ) {
        // A null or empty title or body hides the card and returns before the colour and icon
        // steps further down run.
        if (body.isNullOrEmpty() || title.isNullOrEmpty()) {
            binding.cardView.isVisible = false
            return
        }

        binding.cardView.isVisible = true
        val formattedBody = Formatter.fromHtml(body)
        // Past the guard the title is non-empty, but a whitespace-only title such as "  " still
        // passes and is treated as blank by the colour check below.
        with(binding.titleTextView) {
            text = title
            isVisible = title.isNotEmpty()
        }

        with(binding.bodyTextView) {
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

        // The card takes the surface colour and the handle strip takes the accent colour, both
        // chosen per case in updateView.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.handleView.setBackgroundColor(ContextCompat.getColor(context, handleColor))

        with(binding.iconImageView) {
            setImageDrawable(icon)
            // Each caller in updateView passes a non-null icon, so the image is shown in every
            // case; a null icon would hide the view.
            isVisible = icon != null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            appConfig: RemoteConfig
        ): MotorsAlertMessagingSection {
            // attachToRoot is false, so the view comes back unattached. The parent only supplies
            // layout parameters, and adding the view is left to the holder's container.
            val binding = CellListingDetailsAlertMessageMotorsSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return MotorsAlertMessagingSection(
                binding,
                appConfig
            )
        }
    }
}
