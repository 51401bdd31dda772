package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data

import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType

data class ProductSellProcessItem(
  val __typename: String,
  val onProductSellProcessItem: OnProductSellProcessItem?
) : Data {
  data class OnProductSellProcessItem(
    val claims: List<Claim>?,
    val extras: List<Extra>,
    val attributes: List<Attribute>
  )

  data class Claim(
    /**
     * Key of the claim
     */
    val key: String,
    /**
     * Value of the claim
     */
    val value: String
  )

  data class Extra(
    val id: String,
    /**
     * The type of sellProcessItem (to identify the process item type)
     */
    val type: SellProcessItemType,
    val displayComponent: DisplayComponent,
    val claims: List<Claim1>?
  )

  data class Attribute(
    val __typename: String,
    val simpleSellProcessItem: SimpleSellProcessItem
  )

  /**
   * Same fields as Claim but a separate type, used only for claims nested under Extra.
   */
  data class Claim1(
    /**
     * Key of the claim
     */
    val key: String,
    /**
     * Value of the claim
     */
    val value: String
  )
}
