/*
 * Turns server errors into focus objects that tell the sell screens which field or taxonomy to
 * highlight and what text to show. toValidationFocus sorts each error into a focus by its
 * extensions. When sell sections are given, it reorders field-bound focuses to follow the section
 * items and appends the kind-only ones. displayErrorMessage picks the shown text for each focus
 * kind, and the shouldFocusOn helpers let a field check whether the focus targets it.
 */
package nz.co.fenrevel.koru.sell.view.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.koru.errors.KoruError
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.error.ValidationType

/**
 * Any focus kind other than an attribute one gives false, whatever the id.
 */
internal fun ValidationErrorFocus.shouldFocusOnAttribute(id: String): Boolean =
        if (this is AttributeValidationErrorFocus) this.attributeId == id
        else false

internal fun ValidationErrorFocus.shouldFocusOnTaxonomy(id: String): Boolean =
        if (this is TaxonomyValidationErrorFocus) this.taxonomyId == id
        else false

/**
 * The type stays null when the error has no extensions or no errorId.
 */
private fun KoruError.toValidationError() = ValidationError(
        this.extensions?.errorId?.let { ValidationType.validationTypeOf(it) },
        this.message
)

/**
 * Prefers the user-facing message and falls back to the raw one.
 */
private fun KoruError.errorMessage() = this.extensions?.userMessage ?: this.message

@Composable
internal fun displayErrorMessage(focus: ValidationErrorFocus?) = when (focus) {
    null -> stringResource(id = R.string.error_start_listing)
    is ApolloNetworkErrorFocus -> stringResource(id = nz.co.fenrevel.wrapper.network.R.string.no_network_error)
    is ApolloNonNetworkErrorFocus -> stringResource(id = R.string.error_start_listing)
    is UnauthenticatedValidationErrorFocus -> focus.errorMessage
    is UnexpectedValidationErrorFocus -> focus.errorMessage
    is AttributeValidationErrorFocus -> focus.message
    is TaxonomyValidationErrorFocus -> null
}

@Suppress("ComplexMethod")
internal fun KoruErrors.toValidationFocus(
        sellProcessSections: List<ListingMetadata.SellProcessStructure>?,
        productOfferings: List<ListingMetadata.ProductOffering>
): List<ValidationErrorFocus> {
    val validationErrorFocuses: MutableList<ValidationErrorFocus> = mutableListOf()
    for (e in this.errors) {
        val validationErrorFocus: ValidationErrorFocus = when {
            // Taxonomy is checked first, so an error carrying both taxonomyId and field becomes a
            // taxonomy focus.
            e.extensions?.taxonomyId.let { it != null } -> {
                val taxonomyId = e.extensions?.taxonomyId
                TaxonomyValidationErrorFocus(e.toValidationError(), taxonomyId!!,
                        e.errorMessage())
            }
            e.extensions?.field.let { it != null } -> {
                val attribute = e.extensions?.field
                // Uses the first attribute id of the offering whose productTypeId equals the
                // field, or else the field itself.
                val metadataModel = productOfferings.find { it.productTypeId == attribute }?.attributesMetadata?.firstOrNull()?.attributeMetadataModel
                AttributeValidationErrorFocus(e.toValidationError(), metadataModel?.id
                        ?: attribute!!, e.errorMessage())
            }
            e.extensions?.type?.lowercase() == "unexpected" ->
                UnexpectedValidationErrorFocus(e.toValidationError(), e.errorMessage())
            e.extensions?.type?.lowercase() == "unauthenticated" ->
                UnauthenticatedValidationErrorFocus(e.toValidationError(),
                        e.errorMessage())
            else -> null
        } ?: continue
        validationErrorFocuses.add(validationErrorFocus)
    }
    // Without sections, focuses keep the server's order.
    if (sellProcessSections.isNullOrEmpty()) return validationErrorFocuses

    val identifiersList = sellProcessSections.toIdentifiersList()
    // Takes the first focus targeting each item id, so focuses matching no id drop out and an id
    // listed twice repeats its focus. For example, ids [title, AuctionReservePrice] with focuses
    // [Unexpected, Attribute AuctionReservePrice] give [Attribute].
    val errorsFiltered = identifiersList.mapNotNull { action ->
        validationErrorFocuses.find { focus ->
            when (focus) {
                is AttributeValidationErrorFocus -> focus.attributeId == action
                is TaxonomyValidationErrorFocus -> focus.taxonomyId == action
                else -> false
            }
        }
    }
    // Collects kind-only focuses, grouped in this set's order, since they have no item id to sort
    // by.
    val excludedErrors = setOf(UnexpectedValidationErrorFocus::class.java,
            UnauthenticatedValidationErrorFocus::class.java,
            ApolloNetworkErrorFocus::class.java, ApolloNonNetworkErrorFocus::class.java)
            .flatMap { type -> validationErrorFocuses.filter { type.isInstance(it) } }

    // Field focuses come first, then kind-only ones, so the example above ends as [Attribute,
    // Unexpected].
    return errorsFiltered + excludedErrors
}

// Maps the "reservePrice" item id to "AuctionReservePrice", the id that errors carry.
private fun List<ListingMetadata.SellProcessStructure>.toIdentifiersList(): List<String> = flatMap { it.items }
        .map { item ->
            when (item.id) {
                "reservePrice" -> "AuctionReservePrice"
                else -> item.id
            }
        }
