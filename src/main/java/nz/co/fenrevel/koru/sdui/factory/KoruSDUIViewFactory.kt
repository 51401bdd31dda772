@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.koru.sdui.factory

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.KoruSDUIInfoBoxView
import nz.co.fenrevel.koru.sdui.components.oldcategory.KoruSDUIOldCategorySelectorView
import nz.co.fenrevel.koru.sdui.components.payments.KoruSDUIPaymentSection
import nz.co.fenrevel.koru.sdui.components.photoselect.KoruSDUIPhotosView
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.localOldCategoryLauncher
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.localPhotoPickerLauncher
import nz.norbenex.compose.TGHeader1

@Composable
fun bringIntoViewEffect(
    shouldBringIntoView: Boolean,
    focusRequester: FocusRequester? = null
): BringIntoViewRequester {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Runs after every successful recomposition, so focus and scrolling repeat while the flag
    // stays true.
    SideEffect {
        if (shouldBringIntoView) {
            // Focus is requested before scrolling; a null requester only scrolls.
            focusRequester?.requestFocus()
            // bringIntoView suspends, so it needs a coroutine rather than the effect body.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    return bringIntoViewRequester
}

/**
 * Compose rendering functions for the old category select, payment method
 * select, photos, info box and sell process components.
 */
@Instrumented
class KoruSDUIViewFactory {

    @Composable
    private fun RenderOldCategorySelectComponent(select: KoruSDUIComponent.OldCategorySelect) {
        val launchOldCategory = localOldCategoryLauncher.current

        val model = select.model
        val label = model.label
        val secondaryLabel = model.secondaryLabel
        val isEnabled = model.isEnabled
        // A missing error renders as an empty string, so the view always receives a non-null
        // error; empty means no error is shown.
        val errorMessage = model.error?.onComponentMessage() ?: ""

        KoruSDUIOldCategorySelectorView(
            label = label,
            secondaryLabel = secondaryLabel,
            enabled = isEnabled,
            error = errorMessage,
            onCategoryClick = launchOldCategory::invoke
        )
    }

    @Composable
    private fun RenderPaymentMethodSelectComponent(select: KoruSDUIComponent.PaymentMethodSelect) {
        // May be null when not hosted in an activity; URI clicks are then ignored rather than
        // opening a browser tab.
        val localContext = LocalActivity.current

        val model = select.model
        // Delegated to the model's binding state, so assigning a new selection below writes
        // straight back into the component state.
        var binding by model.binding
        val label = model.label
        val placeHolder = model.placeholder
        val iconType = model.iconType
        val multiSelectDisplayComponent = model.multiDisplayComponent
        val paymentSections = model.paymentSections
        val selectedPayments = model.selectedPayments
        val isEnabled = model.isEnabled
        val errorMessage = model.error?.onComponentMessage() ?: ""
        val informationInfoBox = model.informationInfoBox

        KoruSDUIPaymentSection(
            modifier = Modifier,
            label = label,
            placeholder = placeHolder,
            iconType = iconType,
            multiSelectDisplayComponent = multiSelectDisplayComponent,
            paymentSections = paymentSections,
            selectedPayments = selectedPayments,
            enabled = isEnabled,
            error = errorMessage,
            onPaymentMethodsSelected = { binding = KoruSDUIComponentState.PaymentSelect(it) },
            onAccPayValueChanged = { textModel, value ->
                var binding by textModel.binding
                binding = textModel.deriveStringInputState(value)
            },
            onUriClick = { localContext?.let { context ->
                BrowserUtil.openUrlWithCustomTab(context, it, false) } },
            informationInfoBox = informationInfoBox)
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderPhotosComponent(
        photos: KoruSDUIComponent.Photos,
        model: T
    ) {
        val photosModel = photos.model
        val photoPickerLauncher = localPhotoPickerLauncher.current
        val photoModel = photosModel.photos
        val maxPhotos = photosModel.maxPhotos
        val label = photosModel.label

        KoruSDUIPhotosView(
            label = label,
            maxPhotos = maxPhotos,
            photos = photoModel,
            launcher = photoPickerLauncher,
            photoDelegate = (model as? KoruSDUIViewModelContracts.Photo)?.photoDelegate()
        )
    }

    /**
     * Renders the given info box component.
     *
     * @param component the component to render
     */
    @Composable
    fun RenderInfoBoxComponent(
        component: KoruSDUIComponent.InfoBoxComponent,
    ) {
        val localContext = LocalActivity.current

        KoruSDUIInfoBoxView(
            model = component.model,
            onUriClick = { localContext?.let { context ->
                BrowserUtil.openUrlWithCustomTab(context, it, false) } },
            onDismiss = null
        )
    }

    @Composable
    private fun <T : KoruSDUIViewModel<*>> RenderSellProcess(
        component: KoruSDUIComponent.SellStepComponent,
        context: KoruSDUIDisplayContext,
        model: T
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The header is only drawn when a title is present; child components are rendered
            // either way.
            component.model.title?.let {
                TGHeader1(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            // Children render in list order with the same display context and view model, so
            // nested sell steps recurse through viewForComponent.
            component.model.components.forEach { viewForComponent(it, context, model) }
        }
    }

    /**
     * Empty companion object, annotated to match the class.
     */
    @Instrumented
    companion object
}
