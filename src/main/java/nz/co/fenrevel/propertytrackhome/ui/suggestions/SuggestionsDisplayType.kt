package nz.co.fenrevel.propertytrackhome.ui.suggestions

/**
 * The card a track suggestion is drawn with: [LARGE] as TrackSuggestionLarge, [COMPACT] as
 * TrackSuggestionCompact.
 */
enum class SuggestionsDisplayType {
    LARGE,
    COMPACT,
}
