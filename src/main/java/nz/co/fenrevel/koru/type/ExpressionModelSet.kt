/*
 * Holds no instance data; its companion builds an ObjectType descriptor named ExpressionModelSet.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Defines an expression set
 */
class ExpressionModelSet {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExpressionModelSet").build()
  }
}
