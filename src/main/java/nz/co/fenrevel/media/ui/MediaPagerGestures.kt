package nz.co.fenrevel.media.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.media.data.Media

/**
 * The MediaPager's tap handling: a tap in the left or right strip of width [fraction] moves to the
 * previous or next page (pressing there feeds the strip's ripple through its interaction source);
 * a tap anywhere else reports the shown media to [onMediaClick].
 */
internal fun tapGestures(
    pagerState: PagerState,
    pageCount: Int,
    fraction: Float,
    scope: CoroutineScope,
    onMediaClick: ((Int, Media) -> Unit)?,
    leftInteractionSource: MutableInteractionSource,
    rightInteractionSource: MutableInteractionSource,
    mediaList: List<Media>,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset ->
            val source = when {
                offset.x < size.width * fraction -> leftInteractionSource
                offset.x > size.width * (1 - fraction) -> rightInteractionSource
                else -> null
            }
            if (source != null) {
                val press = PressInteraction.Press(offset)
                source.emit(press)
                if (tryAwaitRelease()) {
                    source.emit(PressInteraction.Release(press))
                } else {
                    source.emit(PressInteraction.Cancel(press))
                }
            }
        },
        onTap = { offset ->
            when {
                offset.x < size.width * fraction ->
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                offset.x > size.width * (1 - fraction) ->
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                pageCount > 0 -> {
                    val index = pagerState.currentPage % pageCount
                    onMediaClick?.invoke(index, mediaList[index])
                }
            }
        },
    )
}

/**
 * Scrolls the looping pager to media [page] (0 until [pageCount]) within the loop it is showing,
 * so the pager keeps its room to swipe either way.
 */
internal suspend fun scrollToPage(pagerState: PagerState, page: Int, pageCount: Int) {
    if (pageCount <= 0) return
    val current = pagerState.currentPage
    pagerState.animateScrollToPage(current - current % pageCount + page)
}
