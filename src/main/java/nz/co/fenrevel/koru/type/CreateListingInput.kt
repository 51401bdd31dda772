/*
 * Carries the products, selected taxonomies and attributes sent when creating a listing, and gives
 * it value equality, hashing and text over all three fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

class CreateListingInput(
  val products: List<ListingProductInput>,
  selectedTaxonomies: Optional<out List<SelectedTaxonomyInput>?>,
  attributes: Optional<out List<KeyedAttributeValueInput>?>
) {
  /**
   * Set the selected taxonomy tree item URNs when creating the listing.
   */
  val selectedTaxonomies: Optional<List<SelectedTaxonomyInput>?> = selectedTaxonomies

  /**
   * The constructor takes out-projected Optionals, and these properties expose them under the
   * plain Optional type.
   */
  val attributes: Optional<List<KeyedAttributeValueInput>?> = attributes

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateListingInput) return false
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (products != other.products) return false
    if (selectedTaxonomies != other.selectedTaxonomies) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same fields as equals, in the same order, with the 31 multiplier; e.g. if
   * products hashes to 1 and both Optionals to 0, the result is 31*(31*1+0)+0 = 961.
   */
  override fun hashCode(): Int {
    var result = products.hashCode()
    result = 31 * result + selectedTaxonomies.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String =
      "CreateListingInput(products=$products, selectedTaxonomies=$selectedTaxonomies, attributes=$attributes)"
}
