/*
 * Declares the SimpleActionMetadata object type as implementing the ActionMetadata interface type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SimpleActionMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("SimpleActionMetadata").interfaces(listOf(ActionMetadata.type)).build()
  }
}
