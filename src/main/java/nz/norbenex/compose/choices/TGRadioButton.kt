/*
 * Radio-button composables built in layers: a bare button that maps TGRadioColors onto the
 * Material RadioButton colours, a row with a single label, a row with a main text and optional
 * caption, and two list groups that draw one such row per TGTitleSubText. The caller holds the
 * selection state: the groups take selectedIndex and report a tap only through onSelected(index),
 * so the selection moves only when the caller passes the new index back in. Disabled rows tint
 * their text with radioButtonColors().disabledColor.
 */
package nz.norbenex.compose.choices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.model.TGTitleSubText

/**
 * Bare radio button that copies the three TGRadioColors fields into RadioButtonDefaults.colors.
 * When onClick is null, the Material RadioButton does not handle input and only shows the selected
 * state.
 */
@Composable
fun TGRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    colors: TGRadioColors = TGRadioButtonProperties.radioButtonColors(),
    onClick: (() -> Unit)? = null,

) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = null,
        colors = RadioButtonDefaults.colors(
            selectedColor = colors.selectedColor,
            unselectedColor = colors.unSelectedColor,
            disabledColor = colors.disabledColor
        )
    )

}

/**
 * Radio button followed by a one-line label. The label gets its own clickable that calls the same
 * onClick, so a tap on either the circle or the text has the same effect. It always uses the
 * default colours from TGRadioButtonProperties.
 */
@Composable
fun TGRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val cColors = TGRadioButtonProperties.radioButtonColors()
    // Color.Unspecified lets TGBody or TGBodyBold fall back to their own text colour; only a
    // disabled row overrides it.
    val colorLabel = if(enabled) Color.Unspecified else cColors.disabledColor

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(TGRadioButtonProperties.HorizontalArrangement),
        verticalAlignment = Alignment.CenterVertically

    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            enabled= enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = cColors.selectedColor,
                unselectedColor = cColors.unSelectedColor,
                disabledColor = cColors.disabledColor
            )
        )
        // The selected option is shown by a bold label and the unselected one by regular body
        // text.
        if (selected) {
            TGBodyBold(label,
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = {onClick?.invoke()}),
                color = colorLabel)
        } else {
            TGBody(label,
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = {onClick?.invoke()}),
                color = colorLabel)
        }
    }
}

/**
 * List of options that can collapse to show only the chosen one. For example, with four items,
 * selectedIndex 2 and expanded false, only item 2 stays visible. With selectedIndex -1 every item
 * shows whatever the value of expanded. A null expanded behaves like false. Items enter and leave
 * through AnimatedVisibility.
 */
@Composable
fun TGExpandableRadioButtonGroup(
    modifier: Modifier = Modifier,
    titleSubTexts: List<TGTitleSubText>,
    selectedIndex: Int = -1, // No selection by default
    enabled: Boolean = true,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(TGRadioButtonProperties.ListVerticalArrangement),
    // By default each item only shows its radio button row
    itemContent: @Composable ColumnScope.(index: Int, action: @Composable () -> Unit) -> Unit = { _, action -> action() },
    onSelected: ((selectedOption: Int) -> Unit)? = null,
    expanded: Boolean? = true,

    ) {
    // selectableGroup marks the column as one group of mutually exclusive choices for
    // accessibility.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {

        titleSubTexts.forEachIndexed { index, _ ->
            AnimatedVisibility(selectedIndex == -1 || expanded == true || selectedIndex == index) {
                // itemContent gets the index and an action composable. The radio row is drawn only
                // if itemContent calls that action; the default just calls it, and a caller can
                // wrap it with extra content.
                itemContent(index) {
                    TGRadioButtonWithLabel(
                        text = titleSubTexts[index],
                        modifier = Modifier.fillMaxWidth(),
                        selected = index == selectedIndex,
                        enabled = enabled,
                        onClick = {onSelected?.invoke(index)},
                        content = {
                            TGBody(titleSubTexts[index].mainText,
                                color = if(enabled) Color.Unspecified else TGRadioButtonProperties.radioButtonColors().disabledColor
                            )
                        }
                    )
                }
            }
        }


    }
}

/**
 * Fixed list of options with no collapsing. Each row is made selectable with Role.RadioButton, so
 * a tap anywhere on the row, not just on the circle, calls onSelected with that row's index.
 */
@Composable
fun TGRadioButtonGroup(
    modifier: Modifier = Modifier,
    titleSubTexts: List<TGTitleSubText>,
    selectedIndex: Int = -1, // No selection by default
    enabled: Boolean = true,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(TGRadioButtonProperties.ListVerticalArrangement),
    // By default each item only shows its radio button row
    itemContent: @Composable ColumnScope.(index: Int, action: @Composable () -> Unit) -> Unit = { _, action -> action() },
    onSelected: ((selectedOption: Int) -> Unit)? = null,


    ) {
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {

        titleSubTexts.forEachIndexed { index, _ ->
            itemContent(index) {
                TGRadioButtonWithLabel(
                    text = titleSubTexts[index],
                    modifier = Modifier.fillMaxWidth()
                        .selectable(
                            selected = index == selectedIndex,
                            enabled = enabled,
                            role = Role.RadioButton,
                            onClick = { onSelected?.invoke(index) },
                        ),
                    selected = index == selectedIndex,
                    enabled = enabled,
                    onClick = {onSelected?.invoke(index)},
                )
            }
        }
    }
}

/**
 * Row with a radio button, a main text and an optional caption below it, using the default
 * colours. A non-null content replaces the main text only. The subText caption is drawn whether or
 * not content is given.
 */
@Composable
fun TGRadioButtonWithLabel(
    text: TGTitleSubText,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    val cColors = TGRadioButtonProperties.radioButtonColors()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(TGRadioButtonProperties.HorizontalArrangement),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGRadioButton(
            selected = selected,
            enabled = enabled,
            onClick = onClick
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(TGRadioButtonProperties.VerticalArrangement),
            horizontalAlignment = Alignment.Start
        ) {
            // The same colour is used for the main text and the caption, so both turn grey
            // together when the row is disabled.
            val colorLabel = if(enabled) Color.Unspecified else cColors.disabledColor
            if (content != null) {
                content()
            }else {
                if (selected) {
                    TGBodyBold(
                        text.mainText,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorLabel
                    )
                } else {
                    TGBody(
                        text.mainText,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorLabel
                    )
                }
            }

            // A null subText leaves only the main line in the column, so no caption space is
            // added.
            text.subText?.let{
                TGCaption(it,
                    color = colorLabel)
            }
        }
    }
}
