/*
 * Shows a tappable summary of up to two chosen delivery options and an optional error message, and
 * it hosts a modal bottom sheet that lists server-driven components. DeliveryOptionsGroupView
 * creates one coroutine scope and one sheet state and passes both to the launcher and to the
 * sheet. As a result, the tap handler and both dismiss callbacks act on the same sheet. The sheet
 * is composed only while that state reports it visible, and the caller's builder draws each of its
 * components.
 */
package nz.co.fenrevel.koru.sdui.components.deliveryoptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryOptionsGroupView(
    modifier: Modifier = Modifier,
    header: String,
    message: String? = null,
    firstItem: DeliveryOptionsGroupModel.IconAndDescription?,
    secondItem: DeliveryOptionsGroupModel.IconAndDescription?,
    components: List<KoruSDUIComponent>,
    componentBuilder: @Composable (model: KoruSDUIComponent) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-height stop and goes straight from
    // hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    DeliveryOptionsSheetLauncher(modifier, message, sheetState, scope, firstItem, secondItem)

    // The bottom side is left out, so the sheet is padded away from the status bar and side bars
    // but gets no padding for the bottom navigation bar.
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

    // The sheet state starts hidden, so nothing is composed until it becomes visible. Once hide()
    // finishes, isVisible turns false and the sheet leaves composition.
    if (sheetState.isVisible) {
        DeliveryOptionsBottomSheet(
            insets = insets,
            sheetState = sheetState,
            header = header,
            scope = scope,
            modifier = modifier,
            components = components,
            componentBuilder = componentBuilder
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeliveryOptionsBottomSheet(
    insets: WindowInsets,
    sheetState: SheetState,
    header: String,
    scope: CoroutineScope,
    modifier: Modifier,
    components: List<KoruSDUIComponent>,
    componentBuilder: @Composable (model: KoruSDUIComponent) -> Unit,
) {
    TGModalBottomSheet(
        modifier = Modifier.windowInsetsPadding(insets = insets),
        onDismissRequest = { scope.launch { sheetState.hide() } },
        sheetState = sheetState,
        topContent = {
            TGModalBottomSheetTopBar(
                modifier = Modifier.background(TangramTheme.colors.TGFill),
                title = header,
                subTitle = "",
                onBackClick = null,
                onDismissRequest = { scope.launch { sheetState.hide() } },
            )
        },
        content = {
            DeliveryOptionsSheetContent(
                modifier = modifier,
                components = components,
                componentBuilder = componentBuilder
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeliveryOptionsSheetLauncher(
    modifier: Modifier = Modifier,
    message: String?,
    sheetState: SheetState,
    scope: CoroutineScope,
    firstItem: DeliveryOptionsGroupModel.IconAndDescription?,
    secondItem: DeliveryOptionsGroupModel.IconAndDescription?
) {
    // The controller is read here because CompositionLocal values can only be read during
    // composition, not inside the click lambda that hands it to toggle.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The whole column is the click target, including the message. The caller's modifier is not
    // applied here; it goes to each item row instead.
    Column(
        modifier = Modifier.clickable(
            onClick = { sheetState.toggle(scope, keyboardController) }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null items are skipped, so the summary shows zero, one or two rows.
        firstItem?.let { SelectedItemRow(modifier, it) }
        secondItem?.let { SelectedItemRow(modifier, it) }

        // The message appears only when it is non-null and non-blank, and it animates in and out
        // as that changes.
        AnimatedVisibility(visible = !message.isNullOrBlank()) {
            // visible is a plain Boolean argument, so message is not smart-cast inside this
            // lambda. During the exit animation the message may already be null, so the fallback
            // keeps text non-null.
            TGBodyCompact(
                modifier = Modifier.padding(12.dp),
                text = message ?: "",
                color = TangramTheme.colors.TGvalidationFail
            )
        }
    }
}

@Composable
private fun DeliveryOptionsSheetContent(
    modifier: Modifier = Modifier,
    components: List<KoruSDUIComponent>,
    componentBuilder: @Composable (model: KoruSDUIComponent) -> Unit
) {
    // Padding is applied before verticalScroll, so the 16dp inset surrounds the scroll viewport
    // and the content scrolls inside it.
    val columnModifier = modifier
        .padding(16.dp)
        .verticalScroll(rememberScrollState())

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider follows every component, including the last one. An empty list gives an empty
        // padded column.
        components.forEach {
            componentBuilder(it)
            TGDivider(modifier = modifier.padding(bottom = 16.dp))
        }
    }
}

@Composable
private fun SelectedItemRow(
    modifier: Modifier = Modifier,
    description: DeliveryOptionsGroupModel.IconAndDescription
) {
    // Each row has a fixed 48dp height with a 16dp gap between the icon and the text.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(48.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text are each optional. If both are null, the row is still drawn as an
        // empty 48dp strip.
        description.iconType?.let {
            KoruIcon(
                iconType = it
            )
        }
        description.description?.let { text ->
            TGBody(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                text = text
            )
        }
    }
}
