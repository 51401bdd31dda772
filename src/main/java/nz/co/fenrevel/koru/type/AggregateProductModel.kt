/*
 * Its companion holds an InterfaceType rather than an ObjectType, so this names a GraphQL
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

class AggregateProductModel {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AggregateProductModel").build()
  }
}
