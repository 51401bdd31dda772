/*
 * Has no fields; the companion's ObjectType is built once, when the companion initialises.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AfterPayInstallmentInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayInstallmentInformation").build()
  }
}
