/*
 * Holds charity display text plus optional light- and dark-mode image sources.
 */
package nz.co.fenrevel.member.data

data class CharityUiData(
  val description: String,
  val imageSource: String?,
  val darkModeImageSource: String?,
  val tagline: String?
)
