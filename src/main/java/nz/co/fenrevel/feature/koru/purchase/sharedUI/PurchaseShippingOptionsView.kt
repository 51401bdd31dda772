/*
 * Compose UI for choosing a shipping option during purchase: a header, a radio group of bordered
 * cards, a shipping disclaimer and a "more/less options" toggle. Two saved state values drive
 * everything: the selected index and an expanded flag. Selecting a card stores its index and
 * reports that option's id through the callback. The disclaimer's and the toggle's visibility are
 * worked out on each recomposition from those two values and from the size of the option list.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGExpandableRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.text.ClickableStyledText
import nz.norbenex.compose.text.ShowMoreImage
import nz.norbenex.compose.theme.TangramTheme

/**
 * Shows availableShippingOptions in list order and passes the chosen option's id to
 * onDeliveryOptionChanged; initialSelection of -1 means nothing is preselected, and accentColor
 * tints the selected border, the toggle text and the chevron.
 */
@Composable
fun PurchaseShippingOptionsView(
    availableShippingOptions: List<ShippingOptionData>,
    onDeliveryOptionChanged: (String) -> Unit,
    initialSelection: Int = -1,
    accentColor: Color = TangramTheme.colors.TGPrimary,
) {
    // Saved across configuration changes; initialSelection is read only when the state is first
    // created, so a later change to that argument does not move the selection.
    val selectedOption = rememberSaveable { mutableIntStateOf(initialSelection) }
    // The options list always starts collapsed when this state is first created.
    val expanded = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        TGHeader3(
            text = stringResource(R.string.purchase_shipping),
            modifier = Modifier.padding(vertical = 8.dp),
        )

        // Built in the same order as availableShippingOptions, so an index reported by the group
        // maps straight back to availableShippingOptions[index].
        val options = availableShippingOptions.map { TGTitleSubText(it.text) }

        TGExpandableRadioButtonGroup(
            titleSubTexts = options,
            selectedIndex = selectedOption.intValue,
            onSelected = { index ->
                selectedOption.intValue = index
                if (index >= 0) {
                    onDeliveryOptionChanged(availableShippingOptions[index].id)
                }
            },
            itemContent = { index, content ->
                TGCard(
                    modifier = Modifier.fillMaxWidth(),
                    radius = 8.dp,
                    elevation = 0.dp,
                    border =
                        if (selectedOption.intValue == index) {
                            BorderStroke(1.dp, accentColor)
                        } else {
                            BorderStroke(
                                1.dp,
                                TangramTheme.colors.TGoutline,
                            )
                        },
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier =
                            Modifier
                                .clickable {
                                    // Repeats the group's onSelected logic so a tap anywhere in
                                    // the card selects it; both paths store the index before
                                    // notifying.
                                    selectedOption.intValue = index
                                    if (index >= 0) {
                                        onDeliveryOptionChanged(
                                            availableShippingOptions[index].id,
                                        )
                                    }
                                }
                                .fillMaxWidth()
                                .padding(10.dp),
                    ) {
                        content()
                    }
                }
            },
            expanded = expanded.value,
        )
        // The disclaimer appears while expanded, and always when there is exactly one option,
        // since a single option has no toggle to expand it.
        AnimatedVisibility(
            visible = expanded.value || availableShippingOptions.size == 1,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            DeliveryInfo()
        }

        // The toggle is hidden until something is selected and needs at least two options; with
        // initialSelection -1 and three options it appears after the first tap.
        AnimatedVisibility(
            visible = selectedOption.intValue != -1 && availableShippingOptions.size > 1,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The label names the action the tap will perform: "less" while expanded, "more"
                // while collapsed.
                val showOptionText = if (expanded.value) {
                    stringResource(R.string.purchase_shipping_view_less_options)
                } else {
                    stringResource(R.string.purchase_shipping_view_more_options)
                }
                ClickableStyledText(
                    text = AnnotatedString(
                        showOptionText,
                    ),
                    style = TangramTheme.typography.bodyCompact,
                    modifier = Modifier.testTag("ViewOptionText"),
                    color = accentColor,
                    onClick = {
                        expanded.value = !expanded.value
                    },
                )
                // The chevron area flips the same expanded flag as the text, giving a second tap
                // target.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable { expanded.value = !expanded.value },
                ) {
                    // The two calls differ only in the expanded argument, which follows the
                    // current flag.
                    if (expanded.value) {
                        ShowMoreImage(
                            expanded = true,
                            showMoreText = showOptionText,
                            color = accentColor,
                        )
                    } else {
                        ShowMoreImage(
                            expanded = false,
                            showMoreText = showOptionText,
                            color = accentColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The shipping disclaimer shown under the options; the test tag lets UI tests find it while it is
 * animated in.
 */
@Composable
private fun DeliveryInfo() {
    // The 8 dp top padding comes on top of the column's 8 dp item spacing.
    TGCaption(
        stringResource(R.string.purchase_shipping_disclaimer),
        Modifier.padding(top = 8.dp).testTag("Disclaimer"),
    )
}
