/*
 * Has no instance state; its companion supplies the GraphQL ObjectType descriptor for this name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AfterPayHelpLinkInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayHelpLinkInformation").build()
  }
}
