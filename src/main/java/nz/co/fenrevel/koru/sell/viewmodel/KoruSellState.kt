/*
 * Defines one immutable value that bundles the chosen taxonomy, attribute and product inputs, the
 * metadata options they are picked from, a fee summary, the progress of two Async requests, photo
 * grid state, a pending UI event, a draft counter and region data, and implements ChassisState so
 * it can serve as the chassis state type.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.MoneyValue
import nz.co.fenrevel.koru.sell.repository.CreateListingMetadataResponse
import nz.co.fenrevel.koru.sell.repository.CreateListingResponse
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.viewmodel.fees.FeeSummary
import nz.co.fenrevel.koru.sell.viewmodel.fees.TotalPrice
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

/**
 * Only sellMode has no default, so every instance must be given one. All other fields start as
 * empty lists or maps, zero, None, a fresh PhotoGridState, or Async.Uninitialized, and the default
 * fee total has an amount of 0.0. Because this is a data class, an update builds a new instance
 * with copy(), which keeps every field not named. Equality compares all fields, so two states with
 * the same contents are equal.
 */
data class KoruSellState(
    val selectedTaxonomies: List<SelectedTaxonomyInput> = emptyList(),
    val attributesInput: List<KoruAttributeValueInput> = emptyList(),
    val productsInput: List<ListingProductInput> = emptyList(),
    val attributesOptions: List<ListingMetadata.AttributesMetadatum> = emptyList(),
    val taxonomyOptions: List<ListingMetadata.TaxonomyOption> = emptyList(),
    val productOfferings: List<ListingMetadata.ProductOffering> = emptyList(),
    val feeSummary: FeeSummary = FeeSummary(TotalPrice(MoneyValue(0.0, ""))),
    val sellProcessSections: List<KoruSellProcessSection> = emptyList(),
    val errorMessageDefinitions: Map<String, ErrorMessageDefinitionsQuery.ErrorMessageDefinition> = emptyMap(),
    val errorValidationFocus: List<ValidationErrorFocus> = emptyList(),
    val createListingResponse: Async<CreateListingResponse> = Async.Uninitialized,
    val metadataResponse: Async<CreateListingMetadataResponse> = Async.Uninitialized,
    val photoListState: PhotoGridState = PhotoGridState(),
    val uiEvent: UIEvent = None,
    val draftVersion: Int = 0,
    val originallySelectedProducts: List<ListingMetadata.SelectedProduct> = emptyList(),
    val sellMode: SellMode,
    val nzRegions: List<Region> = emptyList()
) : ChassisState
