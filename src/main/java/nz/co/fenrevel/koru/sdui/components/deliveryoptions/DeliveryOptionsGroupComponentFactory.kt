/*
 * Turns a delivery-options group fragment from the GraphQL response into a
 * DeliveryOptionsGroupModel. Each optional sub-fragment (pickup, shipping options, location) goes
 * through its own createModel extension with the same view model. The two single-selects also
 * receive the extractModelsFrom callback, which the location input does not take. The group's
 * error and label are then derived from the built children and the header.
 */
package nz.co.fenrevel.koru.sdui.components.deliveryoptions

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.locationInput.LocationInputModel
import nz.co.fenrevel.koru.sdui.components.locationInput.createModel
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectModel
import nz.co.fenrevel.koru.sdui.components.singleselect.createModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

internal fun KoruSDUIDeliveryOptionsGroupComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
    extractModelsFrom: (List<Fragment.Data>) -> List<KoruSDUIComponent>
): DeliveryOptionsGroupModel {
    // A missing outer component or a missing inner fragment both give null, and a null child is
    // left out of the group's components list.
    val pickupSingleSelectModel = pickupComponent?.koruSDUISingleSelectInputComponentFragment?.createModel(
        viewModel,
        extractModelsFrom
    )
    val shippingSingleSelectModel = shippingOptionsComponent?.koruSDUISingleSelectInputComponentFragment?.createModel(
        viewModel,
        extractModelsFrom
    )
    val locationInputModel = locationComponent?.koruSDUILocationInputComponentFragment?.createModel(viewModel)
    // Only the icon type and description are copied into the model's own pair type, and the icon
    // type may be null.
    val pickupOptionText = pickupOptionText?.let { DeliveryOptionsGroupModel.IconAndDescription(it.iconType, it.description) }
    val shippingOptionText = shippingOptionText?.let { DeliveryOptionsGroupModel.IconAndDescription(it.iconType, it.description) }
    // The pickup select's error takes priority: if both selects carry an error, only pickup's is
    // kept, and if neither does, the group has no error.
    val error = pickupSingleSelectModel?.error ?: shippingSingleSelectModel?.error
    // A null header becomes an empty label, so label is never null.
    val label = header.orEmpty()

    return DeliveryOptionsGroupModel(
        id = id,
        pickupComponent = pickupSingleSelectModel,
        shippingOptionsComponent = shippingSingleSelectModel,
        locationComponent = locationInputModel,
        pickupOptionText = pickupOptionText,
        shippingOptionText = shippingOptionText,
        label = label,
        error = error,
    )
}
