/*
 * GraphQL input value whose listingId is required; every other field defaults to Optional.Absent,
 * meaning not given, unlike an explicit Present(null).
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class EditAndRelistWithEditMetadataInput(
  val listingId: String,
  val products: Optional<List<ListingProductInput>?> = Optional.Absent,
  val aggregateType: Optional<String?> = Optional.Absent,
  val selectedTaxonomies: Optional<List<SelectedTaxonomyInput>?> = Optional.Absent,
  val attributes: Optional<List<KeyedAttributeValueInput>?> = Optional.Absent
)
