/*
 * Declares the custom scalar Long, mapped to kotlin.Long; inside this package, an unqualified Long
 * names this class.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

public class Long {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
