/*
 * Sizes offered from minWidth upward, plus a one-line debug form like "320 => [..]".
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointArray(
  val minWidth: UInt,
  val sizes: List<FuseSize>,
) {
  fun prettyPrint(): String = "$minWidth => ${sizes.joinToString(", ", "[", "]") { it.prettyPrint() }}"
}
