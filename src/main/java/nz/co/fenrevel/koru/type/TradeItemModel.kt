package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Items included in a trade
 */
class TradeItemModel {
  /**
   * Holds just the schema type name "TradeItemModel", with no interfaces or fields attached.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("TradeItemModel").build()
  }
}
