package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

/**
 * The enhanced ad stripe merged into a [MergeTypeAdapter]'s list.
 */
class EnhancedAdMergeStripe
