/*
 * Shows the guides and articles section as a full-width column: the section title in bold, then
 * one card per article with its title over its description. Everything is spaced 16 dp apart with
 * 16 dp side insets, and a tap reports the article with its index in data.articles.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

/**
 * The landing screen's guides and articles under their title; nothing shows without articles. A
 * tap gives the article and its position.
 */
@Composable
fun GuidesAndArticlesContainer(
    data: GuidesAndArticles?,
    guidesAndArticlesCallback: (Article, Int) -> Unit,
) {
    // Returns before any layout is emitted, so a missing section, or one with no articles, takes
    // no space, not even for its title or padding.
    if (data == null || data.articles.isEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TGBodyCompactBold(text = data.title, color = TangramTheme.colors.TGtextPrimary)
        // The index counts from 0 in the list's order.
        data.articles.forEachIndexed { index, article ->
            TGCard(
                modifier = Modifier.fillMaxWidth(),
                onClick = { guidesAndArticlesCallback(article, index) },
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    TGBodyCompactBold(text = article.title, color = TangramTheme.colors.TGtextPrimary)
                    TGBodyCompact(text = article.description, color = TangramTheme.colors.TGtextSecondary)
                }
            }
        }
    }
}
