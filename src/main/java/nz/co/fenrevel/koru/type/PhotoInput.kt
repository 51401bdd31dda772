/*
 * Input object that holds one required, non-null Long id.
 */
package nz.co.fenrevel.koru.type

data class PhotoInput(
  val id: kotlin.Long,
)
