/*
 * Builds the scrollable form for creating or editing a marketplace listing as a list of Epoxy
 * models, rebuilt from a MarketplaceSellViewState each time new state is set. The controller keeps
 * no form state of its own: values shown on screen come from the view state, and every user action
 * goes back out through one of the constructor's callbacks. The state's form visibility decides
 * how far the build goes. Partial and redirect forms stop after the primary category row, while
 * the full form goes on to the second category, fee notice, details, pricing, shipping, payment,
 * declaration and start button. Spacers come from two private helpers that prefix their ids, so
 * each model id stays distinct within one build.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy.CourierToggleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.FormVisibility
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ShippingViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ListingField
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy.AddSecondCategoryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.MultilineCaptionTextEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SectionHeaderEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SectionSubHeaderEpoxyModel_

@Instrumented
class MarketplaceSellEpoxyController(
    private val resources: Resources,
    private val onMove: (Int, Int) -> Unit,
    private val onTitleChange: (String) -> Unit,
    private val onSubtitleChange: (String) -> Unit,
    private val onSelectSecondCategory: () -> Unit,
    private val onRemoveCategory: () -> Unit,
    private val onConditionChange: (Boolean) -> Unit,
    private val onOpenAttributes: (String) -> Unit,
    private val onAttributeSelection: (String, String) -> Unit,
    private val onAddPhotoClick: () -> Unit,
    private val onPhotoTap: (Int) -> Unit,
    private val onDescriptionChange: (String) -> Unit,
    private val onSelectCategory: () -> Unit,
    private val onShippingClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onRunActionEnable: (Boolean) -> Unit,
    private val onStartPriceChange: (String) -> Unit,
    private val onReservedPriceChange: (String) -> Unit,
    private val onBuyNowEnable: (Boolean) -> Unit,
    private val onBuyNowPriceChange: (String) -> Unit,
    private val onMakeOfferToggle: (Boolean) -> Unit,
    private val onPaymentInstructionsToggle: (Boolean) -> Unit,
    private val onDeclarationSelect: (Boolean) -> Unit,
    private val onDismissPingOnByDefaultInfobox: () -> Unit,
    private val onStartClick: () -> Unit,
    private val onSuggestedCategoryClick: (CategoryState) -> Unit,
    private val isListingFeeCategory: (CategoryState) -> Boolean,
    private val openUrl: (String) -> Unit
) : TypedEpoxyController<MarketplaceSellViewState>() {

    // TypedEpoxyController calls this with the latest state after setData. The with block makes
    // the state's properties readable without qualification, and models appear on screen in the
    // order they are added here. Returning from the block early leaves the model list exactly as
    // built up to that point.
    override fun buildModels(data: MarketplaceSellViewState) = with(data) {
        // Shared by both attribute row kinds below, so list-item rows and titled rows show the
        // same trailing arrow.
        val arrowDrawable = R.drawable.basic_arrow_right_24dp

        spacerSection("header")

        // Add, tap and move events from the grid go straight to the constructor callbacks. The
        // grid's two Int arguments for a move are passed through unchanged to onMove.
        add(
            PhotoGridEpoxyModel_()
                .id("photo_stripe")
                .mainPhotoState(photoGridViewState.mainPhotoViewState)
                .onAddPhotoClicked(onAddPhotoClick)
                .onPhotoTapped(onPhotoTap)
                .onPhotoMoved(onMove)
                .stripePhotos(photoGridViewState.stripePhotos)
        )

        add(
            SpacerEpoxyModel_()
                .id("spacer title")
                .dimen(R.dimen.margin_element)
        )

        // Each editable input checks its own ListingField through fieldViewState.
        // isTitleLayout(true) marks this as the main title, while the subtitle further down reuses
        // the same model with false.
        add(
            SellTitleEpoxyModel_()
                .id("main_title")
                .onTitleValueChanged(onTitleChange)
                .labelTitle(resources.getString(R.string.sell_title_label))
                .isTitleLayout(true)
                .isEditableField(fieldViewState.isEditable(ListingField.TITLE))
                .savedTitle(title)
        )

        // Suggested Categories
        if (suggestedViewStates.isNotEmpty()) {
            // The whole suggestion block, including its spacer and header, is added only when
            // there is at least one suggestion.
            spacerSection("suggested_categories_spacer")

            add(
                SectionHeaderEpoxyModel_()
                    .id("Suggested_categories")
                    .headerText(suggestedHeader)
            )

            // mapNotNull drops any suggestion whose categoryState is null, so such a suggestion
            // gets no row. Each click lambda captures the non-null categoryState, and the row id
            // is built from that category's id.
            val categoryViewModels = suggestedViewStates.mapNotNull { viewState ->
                viewState.categoryState?.let { categoryState ->
                    CategorySuggestionEpoxyModel_()
                        .id("suggestion ${categoryState.id}")
                        .categoryViewState(viewState)
                        .isCategorySelected(viewState.isSelected)
                        .onCategorySelected { onSuggestedCategoryClick(categoryState) }
                }
            }

            // Adds every suggestion model in list order, directly under the header.
            add(categoryViewModels)
        }

        // The primary category row is added in every visibility mode, so it is always the last
        // model of a partial form.
        add(
            PrimaryCategoryEpoxyModel_()
                .id("category")
                .categoryViewState(categoryViewState)
                .isEditableField(fieldViewState.isEditable(ListingField.CATEGORY))
                .onSelectClicked(onSelectCategory)
        )

        // PARTIAL ends the build here. REDIRECT adds only a spacer and a continue button before
        // ending. ALL falls through to the rest of the form.
        when (data.formVisibility) {
            FormVisibility.PARTIAL -> return@with
            FormVisibility.REDIRECT -> {
                spacerSection("all_fields")
                add(
                    StartButtonEpoxyModel_()
                        .id("redirect_continue")
                        .buttonTitle(mainButtonText)
                        .onStartListingClicked {
                            onStartClick()
                        }
                )
                // Ends the build, so a redirect form finishes with the continue button and shows
                // none of the fields below.
                return@with
            }
            FormVisibility.ALL -> {}
        }

        val depthProductsViewState = depthProductsViewState

        // Checks only the first suggestion. For example, a selected first suggestion that the
        // predicate reports as a listing-fee category gives true. An empty list gives false
        // through short-circuiting, before index 0 is read, and a null categoryState also gives
        // false.
        val isSuggestedCategorySelectedAndIsLFC: Boolean =
            suggestedViewStates.isNotEmpty() &&
                suggestedViewStates[0].isSelected &&
                suggestedViewStates[0].categoryState?.let { isListingFeeCategory.invoke(it) } ?: false

        // The add-second-category button needs a current category that is not a listing-fee
        // category and permission to add a second one. Even then it is hidden when the selected
        // first suggestion is a listing-fee category.
        if (!depthProductsViewState.isListingFeeCategory && depthProductsViewState.canAddSecondCategory) {
            // 2nd Category Button
            if (!isSuggestedCategorySelectedAndIsLFC) {
                add(
                    AddSecondCategoryEpoxyModel_()
                        .id("add_second_category")
                        .labelTitle(depthProductsViewState.addCategoryFee)
                        .onClick { onSelectSecondCategory() }
                )
                add(
                    AlmostFullDividerEpoxyModel_()
                        .id("add_sec_category_divider")
                )
            }
        } else {
            // This branch runs when the category is a listing-fee category or a second category
            // cannot be added. It shows a second-category row only if one is already set. Tapping
            // that row goes to onSelectSecondCategory, and its remove action goes to
            // onRemoveCategory.
            depthProductsViewState.secondaryCategoryViewState?.let { sndCatViewState ->
                add(
                    PrimaryCategoryEpoxyModel_()
                        .id("second_category")
                        .categoryViewState(sndCatViewState)
                        .isSecondCategory(true)
                        .onSelectClicked(onSelectSecondCategory)
                        .onRemoveClicked(onRemoveCategory)
                )

                add(
                    MultilineCaptionTextEpoxyModel_()
                        .id("second_category_fee")
                        .textValue(depthProductsViewState.secondaryCategoryFee)
                )

                // The helper's "spacer standard" prefix keeps this id apart from the caption
                // model's id "second_category_fee" just above.
                spacerStandard("second_category_fee")
            }
        }

        // This is the same pair of conditions that hides the add-second-category button, so
        // whenever the fee notice appears that button does not.
        if (depthProductsViewState.isListingFeeCategory || isSuggestedCategorySelectedAndIsLFC) {
            // The two spacers around the fee notice have their own ids, apart from the spacer
            // under the photo grid, so every id stays unique within the build.
            add(
                SpacerEpoxyModel_()
                    .id("spacer listing_fees_top")
                    .dimen(R.dimen.margin_standard)
            )

            // The caption joins two resource strings, and only the second one is clickable.
            // SpannedString takes a fixed snapshot of the builder once the span is set.
            add(
                MultilineCaptionTextEpoxyModel_()
                    .id("listing_fees_apply")
                    .textValue(
                        SpannedString(
                            SpannableStringBuilder()
                                .apply {
                                    append(
                                        resources.getString(
                                            R.string
                                                .marketplace_listing_fee_apply_in_this_category
                                        )
                                    )
                                    // Read once per build and captured by the span, so a tap opens
                                    // the URL that was current at build time.
                                    val url =
                                        resources.getString(R.string.marketplace_fees_url)
                                    val clickableSpan = object : ClickableSpan() {
                                        override fun onClick(widget: View) = openUrl(url)

                                        // Keeps the default link styling from the superclass, then
                                        // removes the underline and colours the text with the
                                        // paint's link colour.
                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                            ds.color = ds.linkColor
                                        }
                                    }
                                    // Records where the link text begins. For example, if the
                                    // first string is 40 characters and the second is 25, the span
                                    // covers 40 to 65.
                                    val start = this.length
                                    append(
                                        resources.getString(
                                            R.string
                                                .marketplace_view_our_full_schedule_url
                                        )
                                    )
                                    // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge
                                    // of the span is not made part of the link.
                                    setSpan(
                                        clickableSpan,
                                        start,
                                        this.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        )
                    )
            )

            add(
                SpacerEpoxyModel_()
                    .id("spacer listing_fees_bottom")
                    .dimen(R.dimen.margin_elements_large)
            )
        }
        // The subtitle's label, which carries its fee text, and its saved value both come from
        // depthProductsViewState, not from top-level fields. It is added whether or not the fee
        // notice appears.
        add(
            SellTitleEpoxyModel_()
                .id("sub_title")
                .onTitleValueChanged(onSubtitleChange)
                .labelTitle(depthProductsViewState.subTitleFee)
                .isTitleLayout(false)
                .isEditableField(fieldViewState.isEditable(ListingField.SUB_TITLE))
                .savedTitle(depthProductsViewState.subTitle)
        )

        // The Details header appears only when attributes is non-null and non-empty. The condition
        // sub-header, selector and divider below are always added.
        if (attributes != null && attributes.isNotEmpty()) {
            spacerSection("above_details")
            add(
                SectionHeaderEpoxyModel_()
                    .id("details")
                    .headerText(
                        resources.getString(
                            R.string.listing_details_section_details
                        )
                    )
            )
        }

        add(
            SectionSubHeaderEpoxyModel_()
                .id("condition_header")
                .headerText(resources.getString(R.string.condition))
        )

        // Condition
        add(
            ConditionEpoxyModel_()
                .id("condition")
                .isUsed(isUsedItem)
                .isEditableField(fieldViewState.isEditable(ListingField.IS_BRAND_NEW))
                .onSelected(onConditionChange)
        )

        add(
            AlmostFullDividerEpoxyModel_()
                .id("condition_divider")
        )

        // Each attribute becomes one of three layouts, checked in order. isListItem wins even when
        // rowTitle is set, a non-null rowTitle gives a titled row, and anything else gives a chip
        // carousel. Both row kinds open the attribute through onOpenAttributes with its name.
        attributes?.map { attributeViewState ->
            if (attributeViewState.isListItem) {
                // List Items
                add(
                    ListItemEpoxyModel_()
                        .id("list_item  ${attributeViewState.name}")
                        .aboveTextValue(attributeViewState.name)
                        .mainText(attributeViewState.selectedValue)
                        .subText(null)
                        .rightIcon(arrowDrawable)
                        .onClick {
                            onOpenAttributes(attributeViewState.name)
                        }
                )
            } else if (attributeViewState.rowTitle != null) {
                    // Row Items
                    add(
                        ListItemEpoxyModel_()
                          .id("list_item  ${attributeViewState.name}")
                          .hasToggle(false)
                          .aboveTextValue(null)
                          .mainText(attributeViewState.rowTitle)
                          .subText(null)
                          .rightIcon(arrowDrawable)
                          .onClick {
                            onOpenAttributes(attributeViewState.name)
                          }
                    )
                } else {
                add(
                    SectionSubHeaderEpoxyModel_()
                        .id("sub_header ${attributeViewState.name}")
                        .headerText(attributeViewState.displayName)
                )

                // Chip ids join the option value and the attribute name, so value "1" on attribute
                // "Size" gives "1Size". A tap reports both the name and the value.
                val models = attributeViewState.options.map { item ->
                    AttributeEpoxyModel_()
                        .id(item.value + attributeViewState.name)
                        .displayValue(item.displayValue)
                        .isChipSelected(item.isSelected)
                        .onSelected { onAttributeSelection(attributeViewState.name, item.value) }
                }

                // Carousel.Padding.dp takes left, top, right and bottom padding followed by the
                // spacing between items, here 8dp between chips.
                val carouselModel = CarouselModel_()
                    .id("carousal ${attributeViewState.name}")
                    .padding(Carousel.Padding.dp(16, 4, 16, 8, 8))
                    .models(models)

                add(carouselModel)

                add(
                    AlmostFullDividerEpoxyModel_()
                        .id("attributes_divider${attributeViewState.name}")
                )
            }
        }

        // Closes the condition and attributes block before the description field.
        spacerSection("condition_section")

        add(
            SellDescriptionEpoxyModel_()
                .id("description")
                .onEditDescription(onDescriptionChange)
                .isEditableField(fieldViewState.isEditable(ListingField.DESCRIPTION))
                .description(description)
        )

        // Separates the description from the pricing section.
        spacerSection("price")

        add(
            SectionHeaderEpoxyModel_()
                .id("How would you like to sell it?")
                .headerText(headerSellingTypeText)
        )

        // Run action
        add(
            RunAuctionEpoxyModel_()
                .id("run_auction_section")
                .isReservePriceEditable(fieldViewState.isEditable(ListingField.RESERVE_PRICE))
                .isStartPriceEditable(fieldViewState.isEditable(ListingField.START_PRICE))
                .pricesViewState(pricesViewState)
                .onRunActionChecked(onRunActionEnable)
                .onStartPriceChanged(onStartPriceChange)
                .onReservedPriceChanged(onReservedPriceChange)
        )

        // Buy Now
        add(
            BuyNowEpoxyModel_()
                .id("buy_now_section")
                .pricesViewState(pricesViewState)
                .onBuyNowActionChecked(onBuyNowEnable)
                .onBuyNowPriceChanged(onBuyNowPriceChange)
                .isBuyNowEditable(fieldViewState.isEditable(ListingField.BUY_NOW_PRICE))
        )

        // Make an offer
        add(
            ListItemEpoxyModel_()
                .id("Make an offer cell")
                .mainText(allowMakeOfferText)
                .hasToggle(true)
                .aboveTextValue(null)
                .checkToggle(pricesViewState.isMakeOfferEnabled)
                .subText(null)
                .onToggle { onMakeOfferToggle(it) }
        )

        // Separates pricing from the shipping section.
        spacerSection("shipping")

        // Shipping & Pickup
        add(
            SectionHeaderEpoxyModel_()
                .id("Shipping & Pick-up")
                .headerText(headerShippingPickUpText)
        )

        // Sub Sections
        shippingViewState.let { shippingViewState: ShippingViewState? ->
            shippingViewState?.let {
                // The pickup row appears only when a pickup location is set. Both it and the
                // shipping row below open onShippingClick, and either one, both or neither may
                // appear.
                shippingViewState.pickupLocation?.let { pickup ->
                    val icon = R.drawable.location_1

                    add(
                        ListItemEpoxyModel_()
                            .id("pick-up selection")
                            .hasToggle(false)
                            .leftIcon(icon)
                            .aboveTextValue(null)
                            .onClick { onShippingClick() }
                            .mainText(pickup)
                            .subText(null)
                    )
                }

                // The shipping row needs a non-empty label. Only this row, not the pickup row,
                // shows the shipping error flag.
                if (shippingViewState.shippingLabel.isNotEmpty()) {
                    val icon = R.drawable.ic_shipping_truck
                    add(
                        ListItemEpoxyModel_()
                            .id("shipping selection")
                            .hasToggle(false)
                            .aboveTextValue(null)
                            .leftIcon(icon)
                            .onClick { onShippingClick() }
                            .mainText(shippingViewState.shippingLabel)
                            .subText(null)
                            .showError(shippingViewState.hasError)
                    )
                }
            }
        }

        // Standard-size spacer between shipping and the payment section.
        spacerStandard("payment")

        // Payment Options
        add(
            SectionHeaderEpoxyModel_()
                .id("Payment options")
                .headerText(headerPaymentOptionsText)
        )

        // Sub Sections
        add(
            ListItemEpoxyModel_()
                .id("payment selection")
                .hasToggle(false)
                .leftIcon(R.drawable.credit_card_csv)
                .onClick { onPaymentClick() }
                .mainText(paymentViewState.text)
                .aboveTextValue(null)
                .subText(null)
                .showError(paymentViewState.hasError)
        )

        spacerStandard("infobox")

        // The two infoboxes never appear together. The ping box takes priority, and the payment
        // warning is considered only when the ping box is hidden.
        if (showPingIsNotAvailableBox) {
            add(
                PingIsNotAvailableBoxEpoxyModel_()
                    .id("ping_is_not_available_box")
                    .onLinkClicked {
                        openUrl(
                            resources.getString(R.string.ping_is_not_available_link)
                        )
                    }
            )
        } else {
            // The warning needs both its flag and non-null copy. The copy picks its create-listing
            // title and body when isCreateListing is true, and otherwise its edit wording. The
            // link text and URL are shared by both cases.
            if (showPaymentOptionsChangedWarningBox && paymentOptionsChangedCopy != null) {
                val title: String = if (isCreateListing) {
                    paymentOptionsChangedCopy.createListingTitle
                } else {
                    paymentOptionsChangedCopy.title
                }
                val body: String = if (isCreateListing) {
                    paymentOptionsChangedCopy.createListingBody
                } else {
                    paymentOptionsChangedCopy.body
                }
                add(
                    PaymentOptionsChangedWarningBoxEpoxyModel_()
                        .id("payment_options_changed_warning_box")
                        .title(title)
                        .message(body)
                        .linkText(paymentOptionsChangedCopy.linkText)
                        .onLinkClicked {
                            openUrl(
                                paymentOptionsChangedCopy.linkUrl
                            )
                        }
                )
            }
        }

        // Payment Instructions
        add(
            ListItemEpoxyModel_()
                .id("payment instructions")
                .hasToggle(true)
                .aboveTextValue(null)
                .mainText(paymentViewState.paymentInstructionsTitle)
                .subText(paymentViewState.paymentInstructionsSubtitle)
                .checkToggle(paymentViewState.isPaymentInstructionsEnabled)
                .onToggle { onPaymentInstructionsToggle(it) }
        )

        // The whole declaration block, with its spacers, header, toggle and divider, is added only
        // when declarationText is non-null.
        declarationText?.let { declarationText ->
            spacerStandard("declaration")

            // Declaration
            add(
                SectionHeaderEpoxyModel_()
                    .id("declaration_header")
                    .headerText(data.declarationHeader)
            )

            spacerStandard("declaration_text")

            // Sub Section
            add(
                CourierToggleEpoxyModel_()
                    .id("declaration_toggle")
                    .titleText(declarationText)
                    .isToggleOn(data.isDeclarationOn)
                    .isBodyText(false)
                    .onModeSelected { onDeclarationSelect(it) }
            )

            add(
                AlmostFullDividerEpoxyModel_()
                    .id("declaration_divider")
            )
        }

        // A plain boolean that decides whether the dismissible banner is shown. Dismissing it goes
        // to onDismissPingOnByDefaultInfobox.
        if (pingOnByDefaultInfoBoxViewState) {
            spacerSection("ping_on_by_default_banner")
            add(
                PingOnByDefaultBannerEpoxyModel_()
                    .id("ping_on_by_default_infobox")
                    .onDismissClicked(onDismissPingOnByDefaultInfobox)
            )
        }

        // The start button is the last interactive model, followed only by the bottom spacer.
        spacerSection("start")

        add(
            StartButtonEpoxyModel_()
                .id("start_button")
                .buttonTitle(mainButtonText)
                .onStartListingClicked { onStartClick() }
        )

        spacerSection("bottom")
    }

    // Adds a section-sized spacer. The "spacer section" prefix lets callers reuse short suffixes
    // such as "price" without clashing with other model ids.
    private fun EpoxyController.spacerSection(idSuffix: String) {
        this.add(
            SpacerEpoxyModel_()
                .id("spacer section  $idSuffix")
                .dimen(R.dimen.marketplace_shipping_specific_cost_item_margin)
        )
    }

    // Adds a margin_standard spacer with its own "spacer standard" prefix. The same suffix can
    // therefore be passed to both helpers and still give distinct ids.
    private fun EpoxyController.spacerStandard(idSuffix: String) {
        this.add(
            SpacerEpoxyModel_()
                .id("spacer standard $idSuffix")
                .dimen(R.dimen.margin_standard)
        )
    }
}
