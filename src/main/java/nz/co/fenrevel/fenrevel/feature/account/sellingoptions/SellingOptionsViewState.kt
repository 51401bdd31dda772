package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

/**
 * What the screen renders: either a loading state ([Loading]) or the full content
 * ([DisplayContent]); both stand in files of their own.
 */
sealed class SellingOptionsViewState
