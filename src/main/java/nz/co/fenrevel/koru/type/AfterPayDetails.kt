/*
 * Only a companion holding the ObjectType descriptor named AfterPayDetails; it has no fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AfterPayDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayDetails").build()
  }
}
