/*
 * Renders a labelled column of package cards followed by footnote captions. Selection is not held
 * here: the caller passes selectedId and receives the tapped option's id through
 * onSelectedOptionChange. Each card marks itself selected by comparing its own id with selectedId,
 * which sets its border colour and radio button. An option that is not selectable has its click,
 * radio button and texts disabled. An option with a booleanModel also gets a switch, whose on
 * state is kept in remembered local state and written to the model's binding on each change.
 */
package nz.co.fenrevel.koru.sdui.components.packageselection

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.booleancomponent.BooleanModel
import nz.co.fenrevel.koru.sdui.components.packageselection.PackageSelectionModel.PackageOption
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme

/**
 * A screen for selecting from a range of package options presented as cards and radio buttons
 */
@Composable
@Suppress("LongParameterList")
fun PackageSelectionView(
    modifier: Modifier = Modifier,
    label: String,
    options: List<PackageOption>?,
    selectedId: String?,
    footnotes: List<String>?,
    onSelectedOptionChange: (String) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(label)
        // A null options or footnotes list draws nothing. Each card compares ids on its own, so
        // two options sharing the selectedId would both appear selected, and a null selectedId
        // leaves every card unselected.
        options?.forEach {
            PackageOption(
                option = it,
                onClick = onSelectedOptionChange,
                selected = it.id == selectedId
            )
        }
        // Footnotes are indented 8dp past the column's 16dp horizontal padding and drawn in
        // secondary text colour.
        footnotes?.forEach {
            TGCaption(it, modifier = Modifier.padding(start = 8.dp), color = TangramTheme.colors.TGtextSecondary)
        }
    }
}

@Composable
@Suppress("LongParameterList")
fun PackageOption(
    modifier: Modifier = Modifier,
    option: PackageOption,
    selected: Boolean,
    onClick: (String) -> Unit
) {
    // The interaction source is remembered so that selectable gets the same instance on each
    // recomposition for its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The border width is the same either way; only its colour shows selection, primary when
    // selected and unselected background otherwise.
    val borderColor = if (selected) {
        TangramTheme.colors.TGPrimary
    } else {
        TangramTheme.colors.TGUnSelectedBg
    }

    val isSelectable = option.isSelectable

    val boxBorder = BorderStroke(width = PackageOptionDefaults.CardBorderWidth, color = borderColor)

    TGCard(
        border = boxBorder,
        elevation = 0.dp,
        radius = PackageOptionDefaults.CardRadius,
        modifier = modifier
            .padding(vertical = PackageOptionDefaults.CardPadding)
            .fillMaxWidth()
            .animateContentSize(),
    ) {
        // The whole content column is the click target. When isSelectable is false, taps are
        // ignored. Otherwise every tap, even on the already selected card, calls onClick with this
        // option's id, and the parent decides whether selectedId changes.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                enabled = isSelectable,
                onClick = { onClick(option.id) },
            ),
        ) {
            Spacer(modifier = Modifier.height(PackageOptionDefaults.VerticalSpacing))
            PackageOptionHeader(
                isSelectable = isSelectable,
                name = option.name,
                priceLabel = option.priceLabel,
                selected = selected
            )
            Spacer(modifier = Modifier.height(PackageOptionDefaults.VerticalSpacing))
            PackageOptionClaims(option.claims, isSelectable)
            Spacer(modifier = Modifier.height(PackageOptionDefaults.VerticalSpacing))
            // The toggle row appears only when the option carries a booleanModel, so plain options
            // end after the claims spacer.
            option.booleanModel?.let {
                PackageOptionToggle(it)
            }
        }
    }
}

@Composable
private fun PackageOptionClaims(claims: List<String>?, isSelectable: Boolean) {
    // A null colour marks the selectable case, and labelColor resolves it. A selectable option
    // uses TGtextSecondary, and a non-selectable one uses TGDisabled. The bullet and the claim
    // text share labelColor.
    val bulletPointColor = if (isSelectable) null else TangramTheme.colors.TGDisabled
    val labelColor = bulletPointColor ?: TangramTheme.colors.TGtextSecondary

    claims?.forEach { claim ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                start = PackageOptionDefaults.ClaimItemHorizontalPadding,
                end = PackageOptionDefaults.ClaimItemHorizontalPadding,
                bottom = PackageOptionDefaults.ClaimItemBottomPadding
            )
        ) {
            // The bullet sits centred in a fixed-width box, so claim texts line up at the same
            // start offset whatever the bullet glyph's width.
            TGCaption(
                text = "•",
                textAlign = TextAlign.Center,
                modifier = Modifier.width(PackageOptionDefaults.BulletPointSize),
                color = labelColor
            )
            Spacer(modifier = Modifier.width(PackageOptionDefaults.BulletSpacing))
            TGCaption(
                text = claim,
                color = labelColor,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun PackageOptionHeader(
    isSelectable: Boolean, name: String,
    priceLabel: String,
    selected: Boolean,
) {
    // For selectable options the texts get a null colour, which leaves the colour choice to
    // TGBodyCompact and TGHeader2; otherwise both texts are drawn with TGDisabled.
    val color = if (isSelectable) null else TangramTheme.colors.TGDisabled
    Row(
        horizontalArrangement = Arrangement.spacedBy(PackageOptionDefaults.RadioButtonHorizontalSpacing),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(start = PackageOptionDefaults.RowStartPadding)
    ) {
        // The radio button is given no click handler here; selection comes only through the card's
        // selectable modifier.
        TGRadioButton(selected = selected, enabled = isSelectable)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompact(name, color = color)
            TGHeader2(priceLabel, color = color)
        }
    }
}

@Composable
private fun PackageOptionToggle(model: BooleanModel) {
    // Since remember has no keys, model.value is read once, when this toggle enters composition.
    // Later changes to model.value are not reflected; from then on only the switch updates
    // enabledState.
    val enabledState = remember {
        mutableStateOf(model.value)
    }
    TGSurface(
        color = TangramTheme.colors.TGCardFill,
    ) {
        // The binding is read through property delegation, so assigning to binding writes the new
        // state back through model.binding.
        var binding by model.binding
        // The switch treats a null state as off and is disabled when model.isEnabled is false.
        // Each change updates local state first, so the switch redraws, then sends
        // KoruSDUIComponentState.Bool with the new value to the binding.
        TGCell(
            mainComposable = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                ) {
                    TGCaptionBold(
                        text = model.label,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The blurb line is shown only when the blurb is non-null and non-empty, so an
                    // empty string adds no extra padding.
                    if (model.blurb?.isNotEmpty() == true) {
                        TGCaption(model.blurb, modifier = Modifier.padding(top = 4.dp))
                    }
                }
            },
            trailing = {
                val isOn = enabledState.value ?: false
                val enabled = model.isEnabled
                TGSwitch(
                    checked = isOn, enabled = enabled,
                    onCheckedChange = {
                    enabledState.value = it
                    binding = KoruSDUIComponentState.Bool(it)
                })
            }
        )
    }
}
