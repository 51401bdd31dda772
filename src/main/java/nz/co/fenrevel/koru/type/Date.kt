/*
 * Maps the Date custom scalar to java.time.LocalDate on the client.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "java.time.LocalDate")
  }
}
