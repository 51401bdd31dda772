/*
 * Companion object holds one ObjectType descriptor, named ErrorDefinitionModel, built once.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class ErrorDefinitionModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ErrorDefinitionModel").build()
  }
}
