/*
 * Turns each PromotionViewState into the ordered rows of the promotion screen: promotion options,
 * legal copy, listing duration, an optional charity section, the fee summary and total, the
 * success-fee disclaimer and the start button. The controller keeps only the resources and the
 * constructor callbacks, and it hands those callbacks to the row models. Every new data value
 * rebuilds the whole model list, and Epoxy diffs the rows by their string ids, so each id must be
 * unique within one build. isListingFeeCategory is asked again on every build, and its answer
 * decides several rows at once.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.content.res.Resources
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.buildSpannedString
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.defaultButtonEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.listItemEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.spacerEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.startButtonEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.almostFullDividerEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.multilineCaptionTextEpoxy
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.sectionHeaderEpoxy
import nz.norbenex.ListItem

@Instrumented
class PromotionEpoxyController(
    private val resources: Resources,
    private val onPromotionClick: (Int) -> Unit,
    private val onGoodFor2RelistsSelect: (Int, Boolean) -> Unit,
    private val onStartListingClick: () -> Unit,
    private val onCalenderSelected: () -> Unit,
    private val onTimeSelected: () -> Unit,
    private val onAutomaticClosingTimeClick: () -> Unit,
    private val onUndoClosingTimeClicked: () -> Unit,
    private val onDonateDifferenceToggled: (Boolean) -> Unit,
    private val onChooseACharityClicked: () -> Unit,
    private val openUrl: (String) -> Unit,
    private val isListingFeeCategory: () -> Boolean
) : TypedEpoxyController<PromotionViewState>() {

    override fun buildModels(data: PromotionViewState) {
        promotionHeaderEpoxy {
            id("promo_header")
        }

        // Each option id comes from its view state, so two options with the same id would break
        // Epoxy's diffing.
        data.optionViewStates.forEach {
            promotionOptionEpoxy {
                id(it.id)
                viewState(it)
                onSelection(onPromotionClick)
                onGoodFor2RelistsSelection(onGoodFor2RelistsSelect)
            }
        }

        multilineCaptionTextEpoxy {
            id("legal_message")
            textValue(resources.getString(R.string.marketplace_legal_copy))
        }

        spacerStandard("listing_duration_space")

        almostFullDividerEpoxy { id("listing_duration_top_divider") }

        spacerStandard("listing_duration_header_space")

        sectionHeaderEpoxy {
            id("listing_duration_section")
            headerText("Listing Duration")
        }
        listItemEpoxy {
            id("end_date")
            leftIcon(R.drawable.calendar)
            aboveTextValue("End Date")
            mainText(data.durationViewState.closingDateFormatted)
            // The end date can only be edited when the duration can change and the category is not
            // a listing-fee category. The end time below checks canChange alone.
            isEditableField(data.durationViewState.canChange && !isListingFeeCategory())
            onClick(onCalenderSelected)
            dividerType(ListItem.DividerType.PARTIAL)
        }
        listItemEpoxy {
            id("end_time")
            leftIcon(R.drawable.tg_clock)
            aboveTextValue("End Time")
            mainText(data.durationViewState.closingTimeFormatted)
            isEditableField(data.durationViewState.canChange)
            onClick(onTimeSelected)
            dividerType(ListItem.DividerType.NONE)
        }
        // The fee disclaimer for a custom closing date only appears outside listing-fee
        // categories, even when the view state asks for it.
        if (!isListingFeeCategory() && data.durationViewState.showDurationFeeDisclaimer) {
            multilineCaptionTextEpoxy {
                id("listing_duration_disclaimer")
                textValue(data.durationViewState.customisedClosingDateFee)
            }
        }
        // Listing-fee categories get the thirty-day info box linking to the fees page. Every other
        // category gets the closing-time button instead, so exactly one of the two is built.
        if (isListingFeeCategory()) {
            spacerStandard("thirty_day_period_top")
            listingPeriodInfoBoxEpoxy {
                id("thirty_day_period")
                onLearnMoreClicked {
                    openUrl.invoke(resources.getString(R.string.marketplace_fees_thirty_day_url))
                }
            }
            spacerStandard("thirty_day_period_bottom")
        } else {
            defaultButtonEpoxy {
                id("closing_date_button")
                isActionEnabled(data.durationViewState.canChange)
                // The title and the click handler change together. When showUndoButton is set, the
                // button undoes the closing time; otherwise it picks an automatic one. When
                // canChange is false the button is disabled in both cases.
                if (data.durationViewState.showUndoButton) {
                    buttonTitle("Undo")
                    onButtonClicked(onUndoClosingTimeClicked)
                } else {
                    buttonTitle("Pick the best time for me")
                    onButtonClicked(onAutomaticClosingTimeClick)
                }
            }
        }
        almostFullDividerEpoxy { id("listing_duration_divider") }

        if (data.isCharityAvailable) {
            charityToggleEpoxy {
                id("donate_the_difference")
                title(data.donateDifferenceSectionHeader)
                isToggled(data.isDonateDifferenceToggled)
                // The toggle value is forced non-null, so a null from the toggle model would throw
                // here.
                onToggled { onDonateDifferenceToggled(it!!) }
            }
            almostFullDividerEpoxy { id("donate_the_difference_divider") }

            // The charity picker and the round-up text sit inside both checks, so they appear only
            // when a charity is available and donating is switched on.
            if (data.isDonateDifferenceToggled) {
                listItemEpoxy {
                    id("choose_a_charity")
                    leftIcon(R.drawable.icon_coin)
                    mainText(data.chooseCharityTitle)
                    aboveTextValue(data.giveMyDonationToTitle)
                    rightIcon(R.drawable.basic_arrow_right_24dp)
                    onClick { onChooseACharityClicked() }
                }
                spacerStandard("divider_space")
                multilineCaptionTextEpoxy {
                    id("round_up_fee_text")
                    textValue(data.roundUpSuccessFeeText)
                }
            }
        }

        spacerStandard("fee_summary")

        sectionHeaderEpoxy {
            id("fee_header")
            headerText(data.feeSummarySectionHeader)
        }

        // The index keeps the ids of each fee item's four models apart. For example, the second
        // item gives "spacer standard fee_item_top 1", "fee_item 1", "spacer standard
        // fee_item_bottom 1" and "fee_item_divider 1". Because the ids follow position, reordering
        // the items makes Epoxy rebind rows by position rather than by fee.
        data.feeSummaryItems.forEachIndexed { index, feeItem ->
            spacerEpoxy {
                id("spacer standard fee_item_top $index")
                dimen(R.dimen.margin_standard)
            }
            feeItemEpoxy {
                id("fee_item $index")
                titleText(feeItem.feeDescription)
                valueText(feeItem.amount)
            }
            spacerEpoxy {
                id("spacer standard fee_item_bottom $index")
                dimen(R.dimen.margin_standard)
            }
            almostFullDividerEpoxy { id("fee_item_divider $index") }
        }

        totalFeeEpoxy {
            id("fee_total")
            titleText(data.total.feeDescription)
            valueText(data.total.amount)
            balanceText(data.total.balance)
        }
        if (isListingFeeCategory()) {
            multilineCaptionTextEpoxy {
                id("relist_fees_apply")
                // The text gets the relist notice first, with a clickable "learn more" added at
                // the end. For example, with a 40-character notice and a 10-character link text,
                // linkStart is 40 and the span covers 40 to 50.
                textValue(buildSpannedString {
                    append(resources.getString(R.string.marketplace_relist_fee_applies))

                    val url = resources.getString(R.string.marketplace_fees_url_sub_section)
                    val linkClickSpan = object : ClickableSpan() {

                        // The link keeps the paint's link colour but loses the default underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ds.linkColor
                        }

                        override fun onClick(widget: View) {
                            openUrl(url)
                        }
                    }
                    // The current length is read before the append, so the span starts exactly
                    // where the link text begins.
                    val linkStart = length
                    append(resources.getString(R.string.learn_more))
                    // Exclusive-exclusive means text inserted later at either edge of the link
                    // would not become part of the link.
                    setSpan(linkClickSpan, linkStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
            }
        }
        spacerStandard("total_fee")
        almostFullDividerEpoxy { id("total_item_divider") }

        spacerStandard("success_msg")

        successDisclaimerEpoxy {
            id("success_disclaimer")
            discountMessage(data.successFeeDisclaimer.discountMessage)
            hasSuccessFeeValue(data.successFeeDisclaimer.hasSuccessFee)
            // The remote-config heading, body and link are set only when a config is present.
            // Without one, these attributes stay at the model's defaults and only the discount
            // message and success-fee flag are set.
            data.successFeeRemoteConfig?.let {
                headingTitle(it.title)
                bodyText(it.body)
                linkText(it.linkText)
                linkUrl(it.linkUrl)
                onLinkClick {
                    openUrl(it.linkUrl)
                }
            }
        }

        spacerStandard("start_button")

        startButtonEpoxy {
            id("start_listing_button")
            buttonTitle(data.mainButtonText)
            onStartListingClicked(onStartListingClick)
        }

        spacerStandard("bottom")
    }

    /**
     * This adds a standard-margin spacer whose id is the key with the prefix "spacer standard ".
     * Keys therefore share a namespace with the fee-item spacers above, and a key such as
     * "fee_item_top 0" would clash with them.
     */
    private fun EpoxyController.spacerStandard(key: String) {
        spacerEpoxy {
            id("spacer standard $key")
            dimen(R.dimen.margin_standard)
        }
    }
}
