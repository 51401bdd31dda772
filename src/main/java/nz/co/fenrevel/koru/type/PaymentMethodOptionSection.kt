/*
 * Exposes one shared Apollo GraphQL object type descriptor named PaymentMethodOptionSection.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PaymentMethodOptionSection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentMethodOptionSection").build()
  }
}
