/*
 * Builds the screen where a seller sets shipping costs. A header, a scrolling list of delivery
 * options and a full-width "done" button are stacked in a ConstraintLayout. The list and its
 * editing are handed to DeliveryOptionView, along with the scroll state, a coroutine scope, the
 * context, a resolved error string and the caller's validator. Edits go back up through
 * onUpdatedAttribute, and the button only calls onNavigateToDeliverySelector. The small List
 * extensions read tag strings out of delivery-method lists and match an option to a region by its
 * first location node id. Two private lists hold fixed DeliveryOptionWrapper sample data.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.Region
import nz.co.fenrevel.koru.sell.viewmodel.RuralType
import nz.co.fenrevel.koru.type.DeliveryOptionInput
import nz.co.fenrevel.koru.type.MoneyValueInput
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGMediumText
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonProperties

/**
 * Holds no option state of its own: shippingOptions and availableRegions are drawn as given, and
 * each change is reported through onUpdatedAttribute for the caller to apply.
 */
@Composable
fun SellDeliverySpecifyShippingCostsView(
    onNavigateToDeliverySelector: () -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    shippingOptions: List<DeliveryOptionWrapper>,
    availableRegions: List<Region>,
    validateInput: (input: String) -> ValidationError,
) {

    // The scroll state is remembered so the list keeps its position across recompositions.
    val scrollState = rememberScrollState()
    // The scope belongs to this composition, so any coroutine DeliveryOptionView starts with it is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // stringResource can only be called during composition, so the message is resolved here and
    // passed down as a plain String.
    val nzError = stringResource(id = R.string.error_nz_location)
    TGSurface {
        // imePadding lifts the layout above the soft keyboard, so the button and the field being
        // edited stay visible while typing a price.
        ConstraintLayout(modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            .imePadding()
            .wrapContentHeight()) {

            // The three refs form a vertical chain: header on top, list in the middle, button at
            // the bottom. Each link below names its neighbour's edge.
            val (header, list, button) = createRefs()

            SellDeliveryHeaderView(
                Modifier.constrainAs(header) {
                    linkTo(parent.start, parent.end)
                    // The header's bottom is tied to the list's top rather than left free, so its
                    // height sets where the list starts.
                    linkTo(parent.top, list.top)
                    // fillToConstraints makes the header exactly as wide as the space between the
                    // parent's start and end.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            )

            // The list is the only child whose height is fillToConstraints. It takes whatever
            // space is left between the header and the button, and it scrolls when the options
            // need more than that.
            ScrollView(
                modifier = Modifier
                        .constrainAs(ref = list) {
                            linkTo(parent.start, parent.end)
                            width = Dimension.fillToConstraints
                            // Pinned between header.bottom and button.top. Without both links, the
                            // fill height would have no bounds to fill.
                            linkTo(header.bottom, button.top)
                            height = Dimension.fillToConstraints
                        },
                scrollState = scrollState,
                padding = PaddingValues(bottom = 8.dp)
            ) {
                // Modifier and validateInput are passed by position between named arguments, so
                // their place in this call must match DeliveryOptionView's parameter order.
                DeliveryOptionView(
                    shippingOptions = shippingOptions,
                    regions = availableRegions,
                    Modifier,
                    scope = scope,
                    context = context,
                    onUpdatedAttribute = onUpdatedAttribute,
                    nzError = nzError,
                    validateInput,
                )
            }

            // Pressing done doesn't save anything here. Updates have already been sent through
            // onUpdatedAttribute, and this only navigates.
            Button(
                onClick = onNavigateToDeliverySelector,
                colors = TGButtonProperties.primaryButtonColors(),
                contentPadding = TGButtonProperties.buttonPadding,
                modifier = Modifier.constrainAs(button) {
                    linkTo(parent.start, parent.end)
                    // Linked from list.bottom to parent.bottom with wrapContent height, so the
                    // button keeps its natural height and the list gives up the space.
                    linkTo(list.bottom, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    // The 16dp margins keep the button clear of the list and the screen edge, on
                    // top of the layout's 8dp padding.
                    bottomMargin = 16.dp
                    topMargin = 16.dp
                }) {
                TGMediumText(text = stringResource(id = R.string.attribute_value_done))
            }
        }
    }
}

/**
 * Exact, case-sensitive match on the tag. For example, listOf("nz_p:rural", "signature") gives
 * true, and an empty list gives false.
 */
fun List<String>.isSigned() = contains("signature")

/**
 * Scans in order and stops at the first tag equal to the Rural or Urban id. If both are present,
 * the earlier one wins. For example, [Urban.id, "signature"] gives Urban, and [] or ["signature"]
 * gives ANY.
 */
private fun List<String>.getRuralType() =
    firstOrNull {
        it == RuralType.Rural.id || it == RuralType.Urban.id
    }
        ?.let { if (it == RuralType.Rural.id) RuralType.Rural else RuralType.Urban } ?: RuralType.ANY

/**
 * Only the first validForLocationNodeIds entry is compared, so ["nz_ni", "nz"] is matched on
 * "nz_ni" alone. If singleItem is absent or its id list is empty, the right side is null and only
 * a region whose shippingCode equals null can match. If several regions share the code, find
 * returns the first; with no match it returns null.
 */
private fun List<Region>.getForLocation(location: DeliveryOptionInput) =
    find { it.shippingCode == location.singleItem.getOrNull()?.validForLocationNodeIds?.firstOrNull() }

/**
 * A button drawn as an icon followed by a label, with transparent colours and the click handler
 * supplied by the caller.
 */
@Composable
fun TextButton(
    modifier: Modifier,
    label: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        colors = TGButtonProperties.transparentButtonColors(),
        contentPadding = TGButtonProperties.buttonPadding,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        )
    ) {
        // The Row fills the button's width, so the icon and text sit at the start instead of being
        // centred by the Button's content.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label doubles as the icon's content description, so screen readers announce the
            // same text. The test tag lets UI tests find the icon.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = label,
                Modifier
                    .testTag("iconBeforeText")
                    .padding(end = 10.dp)
                    .align(Alignment.CenterVertically)
                    .requiredSize(24.dp)
            )

            TGBodyBold(text = label)

        }
    }
}

/**
 * Two wrappers that are field-for-field equal: node "nz", methods "nz_p:rural" and "signature",
 * price 10.00. isSigned gives true for each.
 */
private val duplicateDeliveryOptions = listOf(
    DeliveryOptionWrapper(
        deliveryOptionInput = DeliveryOptionInput(
            custom = Optional.Absent,
            digital = Optional.Absent,
            singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                validForLocationNodeIds = listOf("nz"),
                deliveryMethods = Optional.Present(listOf("nz_p:rural", "signature")),
                deliveryMethodsFilter = Optional.Absent,
                cubicMetres = Optional.Absent,
                quotePrice = Optional.Absent,
                tailliftRequired = Optional.Absent,
                tailliftCount = Optional.Absent,
                floorLevel = Optional.Absent,
                weightGrams = Optional.Absent,
                forkliftRequired = Optional.Absent,
                tearEnabled = Optional.Absent,
                floorToRoadInMetres = Optional.Absent,
                price = MoneyValueInput(10.00)
            )),
            pickup = Optional.Absent,
        )
    ),
    DeliveryOptionWrapper(
        deliveryOptionInput = DeliveryOptionInput(
            custom = Optional.Absent,
            digital = Optional.Absent,
            singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                validForLocationNodeIds = listOf("nz"),
                deliveryMethods = Optional.Present(listOf("nz_p:rural", "signature")),
                deliveryMethodsFilter = Optional.Absent,
                cubicMetres = Optional.Absent,
                quotePrice = Optional.Absent,
                tailliftRequired = Optional.Absent,
                tailliftCount = Optional.Absent,
                floorLevel = Optional.Absent,
                weightGrams = Optional.Absent,
                forkliftRequired = Optional.Absent,
                tearEnabled = Optional.Absent,
                floorToRoadInMetres = Optional.Absent,
                price = MoneyValueInput(10.00)
            )),
            pickup = Optional.Absent,
        )
    )
)

/**
 * Five sample options, each priced 10.00, covering several method-tag combinations. [Rural.id,
 * "signature"] reads as Rural and signed, and [Rural.id] as Rural and unsigned. "nz_ni" has
 * deliveryMethods Absent. "nz_ni_auk" and "nz_ni_mwt" both read as Urban and signed.
 */
private val deliveryOptions = listOf(
        DeliveryOptionWrapper(
            deliveryOptionInput = DeliveryOptionInput(
                custom = Optional.Absent,
                digital = Optional.Absent,
                singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                    validForLocationNodeIds = listOf("nz"),
                    deliveryMethods = Optional.Present(listOf(RuralType.Rural.id, "signature")),
                    deliveryMethodsFilter = Optional.Absent,
                    cubicMetres = Optional.Absent,
                    quotePrice = Optional.Absent,
                    tailliftRequired = Optional.Absent,
                    tailliftCount = Optional.Absent,
                    floorLevel = Optional.Absent,
                    weightGrams = Optional.Absent,
                    forkliftRequired = Optional.Absent,
                    tearEnabled = Optional.Absent,
                    floorToRoadInMetres = Optional.Absent,
                    price = MoneyValueInput(10.00)
                )),
                pickup = Optional.Absent,
            )
        ),
        DeliveryOptionWrapper(
            deliveryOptionInput = DeliveryOptionInput(
                custom = Optional.Absent,
                digital = Optional.Absent,
                singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                    validForLocationNodeIds = listOf("nz"),
                    deliveryMethods = Optional.Present(listOf(RuralType.Rural.id)),
                    deliveryMethodsFilter = Optional.Absent,
                    cubicMetres = Optional.Absent,
                    quotePrice = Optional.Absent,
                    tailliftRequired = Optional.Absent,
                    tailliftCount = Optional.Absent,
                    floorLevel = Optional.Absent,
                    weightGrams = Optional.Absent,
                    forkliftRequired = Optional.Absent,
                    tearEnabled = Optional.Absent,
                    floorToRoadInMetres = Optional.Absent,
                    price = MoneyValueInput(10.00)
                )),
                pickup = Optional.Absent,
            )
        ),
        DeliveryOptionWrapper(
            deliveryOptionInput = DeliveryOptionInput(
                custom = Optional.Absent,
                digital = Optional.Absent,
                singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                    validForLocationNodeIds = listOf("nz_ni"),
                    deliveryMethods = Optional.Absent,
                    deliveryMethodsFilter = Optional.Absent,
                    cubicMetres = Optional.Absent,
                    quotePrice = Optional.Absent,
                    tailliftRequired = Optional.Absent,
                    tailliftCount = Optional.Absent,
                    floorLevel = Optional.Absent,
                    weightGrams = Optional.Absent,
                    forkliftRequired = Optional.Absent,
                    tearEnabled = Optional.Absent,
                    floorToRoadInMetres = Optional.Absent,
                    price = MoneyValueInput(10.00)
                )),
                pickup = Optional.Absent,
            )
        ),
        DeliveryOptionWrapper(
            deliveryOptionInput = DeliveryOptionInput(
                custom = Optional.Absent,
                digital = Optional.Absent,
                singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                    validForLocationNodeIds = listOf("nz_ni_auk"),
                    deliveryMethods = Optional.Present(listOf(RuralType.Urban.id, "signature")),
                    deliveryMethodsFilter = Optional.Absent,
                    cubicMetres = Optional.Absent,
                    quotePrice = Optional.Absent,
                    tailliftRequired = Optional.Absent,
                    tailliftCount = Optional.Absent,
                    floorLevel = Optional.Absent,
                    weightGrams = Optional.Absent,
                    forkliftRequired = Optional.Absent,
                    tearEnabled = Optional.Absent,
                    floorToRoadInMetres = Optional.Absent,
                    price = MoneyValueInput(10.00)
                )),
                pickup = Optional.Absent,
            )
        ),
        DeliveryOptionWrapper(
            deliveryOptionInput = DeliveryOptionInput(
                custom = Optional.Absent,
                digital = Optional.Absent,
                singleItem = Optional.Present(SingleItemDeliveryOptionInput(
                    validForLocationNodeIds = listOf("nz_ni_mwt"),
                    deliveryMethods = Optional.Present(listOf(RuralType.Urban.id, "signature")),
                    deliveryMethodsFilter = Optional.Absent,
                    cubicMetres = Optional.Absent,
                    quotePrice = Optional.Absent,
                    tailliftRequired = Optional.Absent,
                    tailliftCount = Optional.Absent,
                    floorLevel = Optional.Absent,
                    weightGrams = Optional.Absent,
                    forkliftRequired = Optional.Absent,
                    tearEnabled = Optional.Absent,
                    floorToRoadInMetres = Optional.Absent,
                    price = MoneyValueInput(10.00)
                )),
                pickup = Optional.Absent,
            )
        )
    )
