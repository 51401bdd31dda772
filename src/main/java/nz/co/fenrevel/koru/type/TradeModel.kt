package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * The details about a trade
 */
class TradeModel {
  /**
   * Schema descriptor for "TradeModel"; the string must match the schema type name exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("TradeModel").build()
  }
}
