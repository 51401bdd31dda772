package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * The status of an individual feedback item within a trade transaction
 */
class TradeFeedbackStatusItem {
  companion object {
    /**
     * Only the type name is registered here; the builder is given no fields, so this object
     * carries its name alone.
     */
    val type: ObjectType = ObjectType.Builder("TradeFeedbackStatusItem").build()
  }
}
