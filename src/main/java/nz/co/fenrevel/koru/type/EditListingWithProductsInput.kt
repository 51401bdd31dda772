/*
 * GraphQL input value with no required field; all four default to Optional.Absent, so an empty
 * constructor call sets none.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class EditListingWithProductsInput(
  val products: Optional<List<ListingProductInput>?> = Optional.Absent,
  val selectedTaxonomies: Optional<List<SelectedTaxonomyInput>?> = Optional.Absent,
  val aggregateId: Optional<String?> = Optional.Absent,
  val attributes: Optional<List<KeyedAttributeValueInput>?> = Optional.Absent
)
