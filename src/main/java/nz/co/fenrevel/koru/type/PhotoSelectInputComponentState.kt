/*
 * Describes the PhotoSelectInputComponentState object type, declared through its builder as
 * implementing the UIComponentErrors interface type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PhotoSelectInputComponentState {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PhotoSelectInputComponentState").interfaces(listOf(UIComponentErrors.type)).build()
  }
}
