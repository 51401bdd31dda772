/*
 * Renders a radio-style list of product offering cards and reports product choices back as
 * ListingProductInput lists. SellProcessProductsView picks a starting card from the inputs it is
 * given and keeps the chosen index in remembered state. On a click, it rebuilds an input for every
 * selectable product plus the extra IDs of the unchosen ones. ProductCard draws one offering with
 * its price and claims, and when selected, its child toggles through RenderExtras, which reports
 * each toggle change on its own. Throughout, an input whose productAttributes is present with an
 * empty list marks that product or attribute as chosen, and an absent value marks it as not
 * chosen.
 */
package nz.co.fenrevel.koru.sell.view.products

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.apollographql.apollo.api.Optional

import nz.co.fenrevel.koru.sell.extensions.toCurrencyString
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellToggleOptionView
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection.SellProductOfferings
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection.SellProductOfferings.Product
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.choices.TGRadioButtonProperties
import nz.norbenex.compose.theme.TangramTheme

/**
 * Lays out one card per product in list order. selectedProducts is only read, to seed the starting
 * selection and the toggle states, while every change leaves through onUpdatedProducts.
 */
@Composable
fun SellProcessProductsView(
    products: List<KoruSellProcessSection.SellProductOfferings.Product>,
    onUpdatedProducts: (List<ListingProductInput>) -> Unit,
    errorValidationFocus: List<ValidationErrorFocus>,
    selectedProducts: List<ListingProductInput> = listOf()
) {

    val defaultSelectedIndex = getDefaultSelectedIndex(products, selectedProducts)
    // remember has no keys, so the seed is used only on first composition. Later changes to
    // products or selectedProducts do not reset the index, and a seed of -1 leaves every card
    // unselected.
    var selectedIndex by remember { mutableIntStateOf(defaultSelectedIndex) }

    // index must be a valid position in products, since it is read with products[index].
    fun updateSection(index: Int) {
        selectedIndex = index
        val updatedProduct = products[index]
        // Display-only products are left out, so picking one sends every remaining product as
        // absent. Matching uses equals, so any product equal to the picked one is also marked
        // present.
        val list = products.filter { !it.isDisplayOnly }.map { it.toInput(updatedProduct == it) }
        // Subtraction removes the first element equal to the picked product, then each extra ID of
        // the others is sent as absent. For products A (display-only, no extra IDs), B, and C with
        // extraIDs [x], picking B sends [B present, C absent, x absent].
        val otherProductExtraIDs = (products - updatedProduct).flatMap(SellProductOfferings.Product::extraIDs)
            .map{ ListingProductInput(it, Optional.absent()) }
        // Product inputs and cleared extra IDs go out together in one call, products first.
        onUpdatedProducts(list + otherProductExtraIDs)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        products.forEachIndexed { i , it ->
            val isSelected = i == selectedIndex
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every card gets the same updateSection callback and its own index, which the
                // card passes back on click.
                ProductCard(
                    isSelected = isSelected,
                    onClickProduct = ::updateSection,
                    onUpdatedProducts = onUpdatedProducts,
                    index = i,
                    product = it,
                    selectedProducts = selectedProducts,
                    errorValidationFocus = errorValidationFocus
                )
            }
        }
    }
}

/**
 * Chooses the card shown as selected before any click. The first product whose productTypeId
 * matches an input with present attributes wins. Otherwise the first display-only product with no
 * price wins, and otherwise the result is -1. For inputs [C present] over products [A, B, C] the
 * result is 2. With no inputs and A display-only without a price, it is 0.
 */
private fun getDefaultSelectedIndex(products: List<Product>, selectedProducts: List<ListingProductInput>): Int {
    products.indexOfFirst { product ->
        selectedProducts.any {
            // Inputs with absent attributes mean not chosen, so they are skipped even when the
            // type id matches.
            it.productAttributes is Optional.Present
                    && it.productTypeId == product.productTypeId
        }
    }.takeIf { it >= 0 }?.let { return it }

    // Default selection is the first displayOnly with no price.
    products.forEachIndexed { index, item ->
        if (item.isDisplayOnly && item.price == null) {
            return index
        }
    }

    // No candidate found; no card index equals -1, so no card starts selected.
    return -1
}

/**
 * Draws one offering inside a bordered card. Clicks on the card body or its radio button both call
 * onClickProduct with this card's index. Child toggles report straight to onUpdatedProducts
 * instead.
 */
@Composable
private fun ProductCard(
    isSelected: Boolean,
    onClickProduct: (Int) -> Unit,
    onUpdatedProducts: (List<ListingProductInput>) -> Unit,
    index: Int,
    product: KoruSellProcessSection.SellProductOfferings.Product,
    selectedProducts: List<ListingProductInput>,
    errorValidationFocus: List<ValidationErrorFocus>
) {
    // Remembered so the selectable column keeps one interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val indication = ripple()
    val borderColor = when {
        isSelected -> TangramTheme.colors.TGPrimary
        else -> TangramTheme.colors.TGdivider
    }

    // null lets the text components use their own default colour; only non-purchasable products
    // are drawn in the disabled colour.
    val defaultColor = if (product.isPurchasable) {
        null
    } else {
        TangramTheme.colors.TGDisabled
    }

    // animateContentSize animates the height change when the card shows or hides its extras; the
    // test tag is built from the product type id.
    TGCard(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Card ${product.productTypeId}")
            .animateContentSize(),
        radius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(1.dp, borderColor)
    ) {
        // enabled follows isPurchasable, so a non-purchasable card ignores clicks. It can still
        // start selected through getDefaultSelectedIndex.
        Column(
            modifier = Modifier.selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = product.isPurchasable,
                onClick = { onClickProduct(index) }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(TGRadioButtonProperties.HorizontalArrangement),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio button repeats the card's click handler and enabled flag so both
                // targets behave alike.
                TGRadioButton(
                    selected = isSelected,
                    enabled = product.isPurchasable,
                    onClick = { onClickProduct(index) }
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Holds the subtitle, or an empty string when it is null.
                    val requireOptInSection = buildString {
                        product.subtitle?.let(::append)
                    }

                    if (isSelected) {
                        TGBodyBold(
                            text = product.name,
                            color = defaultColor,
                        )
                    } else {
                        TGBody(
                            text = product.name,
                            color = defaultColor
                        )
                    }

                    // A product without a price shows its subtitle in the price slot instead, and
                    // only when the subtitle has non-whitespace text.
                    if (product.price == null) {
                        if (requireOptInSection.isNotBlank()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TGHeader2(
                                    text = requireOptInSection,
                                    color = defaultColor,
                                )
                            }
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shown struck through before the current amount, and only when every
                            // link of this chain is non-null.
                            product.price.originalAmountToDisplay?.moneyValue?.toCurrencyString()?.let {
                                TGBody(
                                    text = it,
                                    textDecoration = TextDecoration.LineThrough,
                                    color = defaultColor
                                )
                            }
                            // price.amount and its moneyValue are read without null checks, unlike
                            // the original amount above.
                            TGHeader2(
                                product.price.amount.moneyValue.toCurrencyString(),
                                color = defaultColor
                            )
                        }
                    }
                }
            }

            for (feature in product.claims) {
                Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The fixed 44dp bullet width lines up the claim texts; for purchasable
                        // products the bullet falls back to the secondary text colour.
                        TGCaption(
                            text = "•",
                            modifier = Modifier
                                .width(44.dp)
                                .padding(horizontal = 6.dp),
                            color = defaultColor ?: TangramTheme.colors.TGtextSecondary
                        )
                    }

                    // No colour is passed here, so claim text keeps its default colour even on
                    // non-purchasable cards.
                    TGCaption(
                        text = feature
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Extras appear only on the selected card and only when it has children.
            val renderExtras =
                isSelected && product.children.isNotEmpty()
            if (renderExtras) {
                TGSurface(
                    color = TangramTheme.colors.TGCardFill
                ) {
                    RenderExtras(
                        children = product.children,
                        onUpdatedProducts = onUpdatedProducts,
                        errorValidationFocus = errorValidationFocus,
                        selectedProducts = selectedProducts,
                    )
                }
            }
        }
    }
}

/**
 * Renders a selected product's child items. Only Toggle items produce content; any other type
 * leaves an empty Row.
 */
@Composable
fun RenderExtras(children: List<KoruSellProcessSection.SectionItemType>,
                 onUpdatedProducts: (List<ListingProductInput>) -> Unit,
                 errorValidationFocus: List<ValidationErrorFocus>,
                 selectedProducts: List<ListingProductInput>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        children.forEach { item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                when (item) {
                    is KoruSellProcessSection.Toggle -> {
                        // A toggle is on when some input with present attributes has a
                        // productTypeId equal to the toggle's attributeId.
                        val isChecked = selectedProducts.any{ it.productAttributes is Optional.Present && it.productTypeId == item.attributeId }
                        // Each change sends a one-element list keyed by the attribute key: present
                        // with an empty list when the value is true, absent when it is false or
                        // null.
                        SellToggleOptionView(name = item.name, details = item.claims, value = item.price, selected = isChecked, enabled = item.isEnabled, attributeId = item.attributeId,
                            onUpdatedAttribute = {
                                onUpdatedProducts(listOf(ListingProductInput(it.attributeKey,
                                    if (it.getBoolValue() == true) Optional.present(listOf()) else Optional.absent())))
                            },
                            validationErrors = errorValidationFocus, dividerIndent = TGCellDefaultProperties.DividerStartingIndentAlmost)
                    }
                    else -> {
                    }
                }

            }
        }
    }
}

/**
 * Present with an empty list marks the product as chosen, absent as not chosen;
 * getDefaultSelectedIndex reads the same convention back.
 */
private fun Product.toInput(enabled: Boolean): ListingProductInput {
    return ListingProductInput(this.productTypeId, if (enabled) {
        Optional.present(listOf())
    } else Optional.absent())
}
