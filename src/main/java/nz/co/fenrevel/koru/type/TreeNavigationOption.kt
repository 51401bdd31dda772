/*
 * Holds only a GraphQL ObjectType descriptor named TreeNavigationOption, without interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class TreeNavigationOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("TreeNavigationOption").build()
  }
}
