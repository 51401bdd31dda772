/*
 * Holds the GraphQL object type descriptor named ErrorMessageModel, declaring no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class ErrorMessageModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ErrorMessageModel")
        .build()
  }
}
