/*
 * Provides the shared Apollo GraphQL object type descriptor named PhotoUrlModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PhotoUrlModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PhotoUrlModel").build()
  }
}
