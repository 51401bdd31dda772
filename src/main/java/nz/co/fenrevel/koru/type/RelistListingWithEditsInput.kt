/*
 * Input object that requires originalListingId; the list and string fields default to
 * Optional.Absent, so each one can be left unset or sent as an explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class RelistListingWithEditsInput(
  val originalListingId: String,
  val products: Optional<List<ListingProductInput>?> = Optional.Absent,
  val aggregateType: Optional<String?> = Optional.Absent,
  val selectedTaxonomies: Optional<List<SelectedTaxonomyInput>?> = Optional.Absent,
  val attributes: Optional<List<KeyedAttributeValueInput>?> = Optional.Absent,
)
