/*
 * Holds the Apollo ObjectType metadata for SafePaymentOnlyQuickRelistContentCard, which declares
 * no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SafePaymentOnlyQuickRelistContentCard {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SafePaymentOnlyQuickRelistContentCard").build()
  }
}
