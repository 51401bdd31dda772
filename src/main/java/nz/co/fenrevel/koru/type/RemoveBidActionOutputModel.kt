/*
 * Holds the Apollo ObjectType metadata for RemoveBidActionOutputModel, which declares no
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class RemoveBidActionOutputModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveBidActionOutputModel").build()
  }
}
