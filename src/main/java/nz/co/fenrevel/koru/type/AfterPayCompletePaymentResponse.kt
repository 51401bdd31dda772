/*
 * Holds no fields; its companion carries a single GraphQL ObjectType descriptor built from the
 * type name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AfterPayCompletePaymentResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayCompletePaymentResponse").build()
  }
}
