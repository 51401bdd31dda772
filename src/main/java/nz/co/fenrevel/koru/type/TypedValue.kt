/*
 * Holds only a GraphQL ObjectType descriptor named TypedValue, without interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class TypedValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("TypedValue").build()
  }
}
