/*
 * Carries no data; the companion exposes one ObjectType, built once from its name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AfterPayDisplayInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayDisplayInformation").build()
  }
}
