/*
 * Renders a payment-method picker for a server-driven screen: a single tappable row summarises the
 * current choice and opens a modal bottom sheet that lists grouped payment options as checkboxes.
 * KoruSDUIPaymentSection owns the sheet state and the coroutine scope, and hands the sheet body to
 * KoruSDUIPaymentSheetContent. That content keeps a local copy of the selected ids, resynced from
 * the caller's selectedValues, and reports each toggle through onSelectionChanged. Edits to a
 * selected option's details field go back through onTextDataChanged, and link taps go out through
 * the open-URL callback. LogoImage loads option logos as SVGs, picking a light or dark variant
 * from the theme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.payments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.resolvers.LogoUrlResolver
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.InfoBoxModel
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.KoruSDUIInfoBoxView
import nz.co.fenrevel.koru.sdui.components.text.TextModel
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import nz.co.fenrevel.fenrevel.ui.LocalSvgImageLoader
import nz.co.fenrevel.fenrevel.ui.svgImageLoader
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf
import java.net.URI

/**
 * Draws the summary row, an optional error caption and, while visible, the bottom sheet. The row
 * only reacts to taps when enabled is true. The default errorText of "" keeps the caption hidden.
 */
@Composable
fun KoruSDUIPaymentSection(
    modifier: Modifier = Modifier,
    label: String,
    emptyLabel: String?,
    icon: IconType?,
    multiDisplayComponent: MultiSelectDisplayComponent,
    paymentSections: List<PaymentMethodSelectModel.PaymentSection>,
    selectedValues: List<String>,
    enabled: Boolean,
    errorText: String? = "",
    onSelectionChanged: (Set<String>) -> Unit,
    onTextDataChanged: (TextModel, String) -> Unit,
    openUrl: (String) -> Unit,
    infoBox: InfoBoxModel?
) {
    // With nothing selected, the row shows emptyLabel, or label if emptyLabel is null or empty.
    // Otherwise options are taken in section order, not selection order, and joined with ", ". For
    // example, selected ["a","c"], where option a has a details value "12-34" and option c has no
    // details and the name "Card", gives "12-34, Card". Selected ids that match no option are
    // dropped, so if none match the text is empty.
    val displayValues = if (selectedValues.isEmpty())
        (if (!emptyLabel.isNullOrEmpty()) emptyLabel else label)
    else
        paymentSections
            .map { section -> section.paymentOptions.filter { option -> selectedValues.contains(option.id) } }
            .flatten()
            .joinToString { option -> option.detailsComponent?.value ?: option.name }

    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded means the sheet is either fully expanded or hidden, never half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable {
                // When disabled, taps are ignored. toggle gets the scope and keyboard controller
                // because showing or hiding the sheet runs in a coroutine.
                if (enabled) {
                    sheetState.toggle(coroutineScope, keyboardController)
                }
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            KoruIcon(
                modifier = Modifier.padding(end = 16.dp),
                iconType = icon
            )
        }

        // A null colour leaves TGBody's default in place; only the disabled state overrides it.
        TGBody(
            text = displayValues,
            color = if (enabled) null else LocalTangramColors.current.TGDisabled,
            overflow = TextOverflow.Ellipsis
        )
    }

    // The caption reuses the caller's modifier, so whatever the caller passes applies to both the
    // row and this caption.
    AnimatedVisibility(visible = !errorText.isNullOrBlank()) {
        TGCaption(
            modifier = modifier.padding(horizontal = 16.dp),
            text = errorText.orEmpty(),
            color = TangramTheme.colors.TGvalidationFail
        )
    }

    // The sheet is only in the composition while visible. Each time it opens, the inner content's
    // remembered state, such as the local selection and scroll position, is created fresh.
    if (sheetState.isVisible) {
        // Status-bar insets keep the expanded sheet from drawing under the status bar.
        val windowInsets = WindowInsets.statusBars
        TGModalBottomSheet(
            modifier = Modifier.windowInsetsPadding(windowInsets),
            onDismissRequest = {
                coroutineScope.launch {
                    // hide() suspends, so both dismiss paths launch it in the remembered scope.
                    sheetState.hide()
                }
            },
            sheetState = sheetState,
            topContent = {
                TGModalBottomSheetTopBar(
                    modifier = Modifier.background(TangramTheme.colors.TGFill),
                    title = label,
                    subTitle = "",
                    onBackClick = null,
                    onDismissRequest = { coroutineScope.launch { sheetState.hide() } }
                )
            }
        ) {
            // CHECK_GROUP renders the checkbox list built below.
            when (multiDisplayComponent) {
                MultiSelectDisplayComponent.CHECK_GROUP -> {
                    KoruSDUIPaymentSheetContent(
                        modifier = Modifier,
                        paymentSections = paymentSections,
                        selectedValues = selectedValues,
                        onSelectionChanged = onSelectionChanged,
                        onTextDataChanged = onTextDataChanged,
                        onOpenUrl = { openUrl(it) },
                        infoBox = infoBox
                    )
                }
                else -> {
                    TGBody(text = "Dropdown multi select TODO")
                }
            }
        }
    }
}

/**
 * Scrollable sheet body. Each section's header, blurb and blurb link are followed by its options,
 * and the optional info box comes last.
 */
@Composable
internal fun KoruSDUIPaymentSheetContent(
    modifier: Modifier = Modifier,
    paymentSections: List<PaymentMethodSelectModel.PaymentSection>,
    selectedValues: List<String>,
    onSelectionChanged: (Set<String>) -> Unit,
    onTextDataChanged: (TextModel, String) -> Unit,
    onOpenUrl: (String) -> Unit,
    infoBox: InfoBoxModel?
) {
    val state = rememberScrollState()
    // A local copy lets a checkbox show a tap at once, before the caller passes updated
    // selectedValues back in.
    val (selectedPaymentMethods, setSelectedPaymentMethods) = remember { mutableStateOf(selectedValues) }

    // Keep the local selection in sync with the values supplied from outside
    LaunchedEffect(paymentSections to selectedValues) {
        // The effect key is the Pair, so it reruns whenever either the sections or the selected
        // values change by equality. The comparison skips a state write when the copies already
        // agree.
        if (selectedPaymentMethods != selectedValues) {
            setSelectedPaymentMethods(selectedValues)
        }
    }

    // Starting from ["a"], checking "b" gives ["a","b"], then unchecking "a" gives ["b"]. Adding
    // an id that is already present would duplicate it, so distinct() tidies the local list. The
    // caller always gets a Set, so order is not passed on.
    fun onMethodSelectionChangedLocal(id: String, isChecked: Boolean) {
        val newItems = if (isChecked) {
            selectedPaymentMethods + id
        } else {
            selectedPaymentMethods - id
        }
        setSelectedPaymentMethods(newItems.distinct())
        onSelectionChanged(newItems.toSet())
    }

    Column(
        modifier = modifier.verticalScroll(state),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections render in list order, and each optional piece is skipped when its text is null.
        paymentSections.forEach { section ->
            section.headerText?.let {
                TGBodyBold(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp, top = 16.dp)
                )
            }
            section.blurbText?.let {
                TGCaption(
                    text = it,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            section.blurbLink?.let { link ->
                link.text?.let {
                    TGCaption(
                        text = it,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .clickable {
                                val url = link.linkUrl
                                // A link with text but a null linkUrl still shows, but tapping it
                                // does nothing.
                                url?.let { onOpenUrl(it.toString()) }
                            },
                        color = LocalTangramColors.current.TGPrimary
                    )
                }
            }
            // Each option's test tag comes from its name lowercased with spaces turned into
            // hyphens, so "Credit Card" gives "check-box-credit-card".
            section.paymentOptions
                .forEach { paymentMethod ->
                    TGCheckBox(
                        content = {
                            Column(modifier = Modifier.padding(end = 16.dp), verticalArrangement = Arrangement.Top) {
                                // LogoImage returns Unit, never null, so the name is shown only
                                // when logoUrl is null.
                                paymentMethod.logoUrl?.let {
                                    LogoImage(it)
                                } ?: TGBody(text = paymentMethod.name)
                                paymentMethod.claims?.forEach { claim ->
                                    TGCaption(text = claim, modifier = Modifier.padding(top = 8.dp))
                                }
                                paymentMethod.learnMoreLink?.let { link ->
                                    link.text?.let {
                                        TGCaption(
                                            text = it,
                                            modifier = Modifier
                                                .padding(top = 8.dp)
                                                .clickable {
                                                    val url = link.linkUrl
                                                    url?.let { onOpenUrl(it.toString()) }
                                                },
                                            color = LocalTangramColors.current.TGPrimary
                                        )
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .semantics { testTag = "check-box-${paymentMethod.name.lowercase().replace(" ", "-")}" }
                            .modifyIf(paymentMethod.isEnabled) {
                                // For enabled options the whole row is tappable as well as the
                                // checkbox. A row tap flips the current local state for this id.
                                clickable {
                                    onMethodSelectionChangedLocal(
                                        paymentMethod.id,
                                        !selectedPaymentMethods.contains(paymentMethod.id)
                                    )
                                }
                            }
                            .padding(start = 16.dp, end = 2.dp),
                        checked = selectedPaymentMethods.contains(paymentMethod.id),
                        enabled = paymentMethod.isEnabled,
                        onCheckedChange = { isChecked -> onMethodSelectionChangedLocal(paymentMethod.id, isChecked) }
                    )
                    // The details field is gated on the caller's selectedValues, not the local
                    // copy, so it appears once the caller feeds the new selection back. A non-null
                    // error switches the input to its error state and shows the error's message.
                    if (selectedValues.contains(paymentMethod.id)) {
                        paymentMethod.detailsComponent?.let { textField ->
                            TGInputDefault(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                state = if (textField.error != null) TGInputState.ERROR else TGInputState.DEFAULT,
                                value = textField.value ?: "",
                                onValueChanged = { newValue ->
                                    onTextDataChanged(textField, newValue)
                                },
                                enabled = textField.isEnabled,
                                hint = textField.placeholder,
                                errorMessage = textField.error?.onComponentMessage() ?: "",
                                maxLines = 1,
                            )
                            // Adds a small gap between the details field and the divider that
                            // follows.
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                    TGDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
        }
        // The info box follows every section and opens links through the same callback as the
        // section and option links.
        infoBox?.let {
            KoruSDUIInfoBoxView(model = it, openUrl = onOpenUrl)
        }
    }
}

/**
 * Resolves a logo URI into a theme-matched SVG URL and draws it no taller than 20dp.
 */
@Composable
private fun LogoImage(uri: URI) {
    // A dark theme asks the resolver for the dark-mode variant, otherwise the light one.
    val mode = if (TangramTheme.colors.isDark) {
        LogoUrlResolver.ColourModeDark
    } else {
        LogoUrlResolver.ColourModeLight
    }
    val resolvedUrl =
        LogoUrlResolver.resolve(
            source = uri,
            colourMode = mode,
            extension = LogoUrlResolver.ExtensionSVG
        )

    // The SVG loader is provided here and read straight back from LocalSvgImageLoader, so
    // AsyncImage can decode SVG content. The empty content description leaves the logo unlabelled
    // for accessibility.
    CompositionLocalProvider(LocalSvgImageLoader provides svgImageLoader) {
        AsyncImage(
            modifier = Modifier
                .heightIn(max = 20.dp),
            model = resolvedUrl.toString(),
            contentDescription = "",
            imageLoader = LocalSvgImageLoader.current,
        )
    }
}
