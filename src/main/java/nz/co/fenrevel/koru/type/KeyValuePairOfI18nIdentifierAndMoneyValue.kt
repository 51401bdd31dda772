/*
 * Companion holds the ObjectType descriptor KeyValuePairOfI18nIdentifierAndMoneyValue; instances
 * have no fields or methods.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class KeyValuePairOfI18nIdentifierAndMoneyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValuePairOfI18nIdentifierAndMoneyValue").build()
  }
}
