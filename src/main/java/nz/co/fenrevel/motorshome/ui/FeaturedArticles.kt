/*
 * Renders a titled, horizontally scrolling row of article cards that snaps to card edges when
 * flung, and draws nothing when the articles value is null. FeaturedArticlesSection keeps the
 * row's scroll position in saveable state, builds the snapping fling behavior from that same
 * state, and hands each Article and the click callback to ArticleCard. Each card has a fixed size
 * and shows an optional cropped image above a one-line title and a two-line description; tapping a
 * card passes its article back to the caller.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.motorshome.model.Article
import nz.co.fenrevel.motorshome.model.FeaturedArticles
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun FeaturedArticlesSection(
    articles: FeaturedArticles?,
    onArticleClick: (Article) -> Unit
) {
    // The scroll position is restored through LazyListState.Saver after recreation, such as a
    // configuration change. A fresh state starts at the first item.
    val state = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }
    // Flings on the row settle on item boundaries
    val snapLayoutInfoProvider = remember(state) { SnapLayoutInfoProvider(state) }
    val behavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = snapLayoutInfoProvider)
    TangramTheme(
        version = TangramVersion.V2
    ) {
        // When articles is null the theme wrapper is emitted with no content, so neither the title
        // nor the row is drawn.
        articles?.let {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TGBodyCompactBold(text = articles.title, modifier = Modifier.padding(16.dp))
                // The 16dp content padding insets the first and last cards, and the 16dp spacing
                // separates the cards, so the row lines up with the title's 16dp padding.
                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    flingBehavior = behavior
                ) {
                    val list = articles.articles
                    // No key is given, so each card is identified by its position in the list.
                    items(list) { article ->
                        ArticleCard(article, onArticleClick)
                    }
                }
            }
        }
    }
}

@Composable
private fun ArticleCard(
    article: Article,
    onArticleClick: (Article) -> Unit
) {
    TGCard(
        modifier = Modifier
            .size(width = 285.dp, height = 244.dp)
            .testTag("featured_articles_card"),
        color = contentBackgroundColor(),
        onClick = { onArticleClick(article) }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // When imageUrl is null the image is left out. Otherwise weight(1f) gives the image
            // whatever height the text column leaves inside the fixed 244dp card.
            article.imageUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = article.title,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .background(TangramTheme.colors.TGCardFill)
                        .testTag("featured_articles_image"),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TGCaptionBold(
                    text = article.title,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Setting minLines to 2 reserves two lines even for a short description, so every
                // card's text block has the same height and every image gets the same remaining
                // height.
                TGCaption(
                    text = article.description,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2
                )
            }
        }
    }
}
