package nz.co.fenrevel.shared.braze.ui.contentcards

/**
 * What a content cards stripe reports: the stripe shown, a card opened by its id, and a swipe to
 * a card position.
 */
interface ContentCardTrackActions {
    fun onTrackCarouselImpression()

    fun onTrackCardClick(id: String)

    fun onTrackCardSwipe(position: Int)
}
