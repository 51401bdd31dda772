/*
 * Turns the server-sent listing end-time fragment into a ListingEndTimeSelectInputModel. Most
 * fields are copied directly, while the cost amount, the date options and the info box are mapped
 * into model types. Only the first reported error becomes the model's error. Once built, the model
 * gets a view-model binding keyed by its id before it is returned.
 */
package nz.co.fenrevel.koru.sdui.components.listingendtimeinput

import nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIListingEndTimeSelectInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
): ListingEndTimeSelectInputModel {
    // A null or empty error list gives a null fragment here, and that null is still passed on to
    // createErrorModel.
    val koruSDUIErrorFragment = state.errors?.firstOrNull()?.koruSDUIErrorFragment
    val model = ListingEndTimeSelectInputModel(
        id = this.id,
        value = this.state.strValue,
        serverChangedValue = this.state.serverChangedState,
        error = koruSDUIErrorFragment.createErrorModel(viewModel, this.id),
        label = this.label,
        cost = this.cost?.amount,
        defaultDaysInFuture = this.defaultDaysInFuture,
        effectiveStartTime = this.effectiveStartTime,
        freeMinDaysInFuture = this.freeMinDaysInFuture,
        freeMaxDaysInFuture = this.freeMaxDaysInFuture,
        infoBoxComponent = this.infoBoxComponent?.toInfoBox(),
        isEnabled = this.isEnabled,
        maxDaysInFuture = this.maxDaysInFuture,
        maxTimeStamp = this.maxTimeStamp,
        minDaysInFuture = this.minDaysInFuture,
        minTimeStamp = this.minTimeStamp,
        tooltip = this.tooltip,
        iconType = this.iconType,
        showTimeSelector = this.showTimeSelector,
        dateOptions = this.dateOptionDisplayValues?.map {
            // Each server key/value pair becomes one DateOption, and the order is kept. A null
            // source list stays null, and DurationOptions then shows an empty row.
            ListingEndTimeSelectInputModel.DateOption(
                key = it.key,
                value = it.value,
            )
        },
        isValid = this.state.isValid,
    )
    // The binding is set after construction, and it uses the same id that was passed to
    // createErrorModel.
    model.binding = viewModel.ComponentStateDelegate(model.id)
    return model
}

/**
 * The body comes only from the first content item's text info part, so it is null if that item is
 * missing or has no such part. linkText is always null.
 */
fun KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent.toInfoBox(): InfoBoxData =
    InfoBoxData(
        header = this.header,
        body = this.content?.firstOrNull()?.onTextInfoItem?.text,
        icon = this.iconType,
        infoBoxType = this.infoBoxType,
        infoBoxActionType = this.infoBoxActionType,
        linkText = null,
    )
