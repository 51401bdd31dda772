/*
 * Only member: a companion ObjectType descriptor named
 * KeyValuePairOfStringAndIListOfIAttributeValue, built once per load.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class KeyValuePairOfStringAndIListOfIAttributeValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValuePairOfStringAndIListOfIAttributeValue").build()
  }
}
