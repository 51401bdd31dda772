/*
 * Holds up to five optional breakpoint arrays. It resolves which one applies to a window width,
 * prints them, and gathers their sizes.
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointMap(
  val xs: BreakpointArray? = null,
  val s: BreakpointArray? = null,
  val m: BreakpointArray? = null,
  val l: BreakpointArray? = null,
  val xl: BreakpointArray? = null,
) {
  /**
   * Picks the array with the largest minWidth not above windowWidth, ignoring the field names.
   * With minWidths 0, 600 and 900 and a width of 700, the 600 array wins. If minWidths tie, the
   * earlier entry in xl-first order is chosen. maxBy throws when nothing qualifies.
   */
  internal fun getBreakpoint(windowWidth: UInt): BreakpointArray =
    listOfNotNull(xl, l, m, s, xs)
      .filter { it.minWidth <= windowWidth }
      .maxBy { it.minWidth }

  fun prettyPrint(): String =
    StringBuilder()
      .apply {
        append("{")

        xs?.run { append("\n  xs: ${prettyPrint()}") }
        s?.run { append("\n  s: ${prettyPrint()}") }
        m?.run { append("\n  m: ${prettyPrint()}") }
        l?.run { append("\n  l: ${prettyPrint()}") }
        xl?.run { append("\n  xl: ${prettyPrint()}") }

        append("\n}")
      }.toString()

  /**
   * Sizes repeated across breakpoints collapse into one entry by FuseSize equality.
   */
  fun allSizes(): Set<FuseSize> =
    buildSet {
      xs?.run { addAll(sizes) }
      s?.run { addAll(sizes) }
      m?.run { addAll(sizes) }
      l?.run { addAll(sizes) }
      xl?.run { addAll(sizes) }
    }
}
