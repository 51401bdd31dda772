package nz.co.fenrevel.fenrevel.feature.beta

/**
 * Version qualifiers listed here mark a build as alpha rather than beta, so adding one changes
 * which builds count as alpha.
 */
internal val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")
