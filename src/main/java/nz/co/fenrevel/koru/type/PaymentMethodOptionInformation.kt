/*
 * Holds the Apollo GraphQL object type descriptor for PaymentMethodOptionInformation, built once
 * and shared.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PaymentMethodOptionInformation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentMethodOptionInformation").build()
  }
}
