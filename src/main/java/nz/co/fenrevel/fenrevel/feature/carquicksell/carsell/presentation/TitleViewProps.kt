/*
 * Input for TitleViewHolder; an empty subtitle hides the subtitle, and a null urlData hides the
 * link line.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.UrlData

data class TitleViewProps(
  val title: String,
  val subtitle: String,
  val urlData: UrlData? = null
)
