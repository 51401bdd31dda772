/*
 * Input for TitleValueViewHolder.bind; placeHolderText is a string resource id, and value may be
 * null or empty.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class TitleValueViewProps(
  val onClick: () -> Unit,
  val title: String,
  val isRequired: Boolean,
  val isReadOnly: Boolean,
  val value: String?,
  val error: ErrorType?,
  val placeHolderText: Int?
)
