package nz.co.fenrevel.fenrevel.search

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Korú search link opened through the launcher lists the server's cards with their count. */
@RunWith(RobolectricTestRunner::class)
class KoruSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `a Koru search link lists the cards of the server's answer`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SearchStart.launch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz$SEARCH"))
            .setClassName(app, LAUNCHER)
        val main = SearchStart.launch(link) as androidx.fragment.app.FragmentActivity
        compose.waitUntil(10_000) {
            SearchStart.idle()
            compose.onAllNodes(hasText(CARDS[0], substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText(CARDS[0], substring = true)).assertExists()
        val count = compose.onAllNodes(hasText("count 2", substring = true)).fetchSemanticsNodes()
        println("Koru search shows: ${CARDS.joinToString()} and ${count.map { it.config }}")
        assertEquals("the results count shows", 1, count.size)
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(CARDS[1], substring = true))
        compose.onNode(hasText(CARDS[1], substring = true)).assertExists()
        assertEquals(KoruSearchFragment::class.java, main.supportFragmentManager.fragments.last().javaClass)
        val queries = asked.filter { it.path.startsWith("/graphql") }
        queries.forEach { println("asked ${it.method} ${it.path} ${it.body.take(120)}") }
        assertEquals(1, queries.count { "KoruSearchTemplatedViewByUriRequest" in it.body || "KoruSearchTemplatedViewByUriRequest" in it.path })
    }

    companion object {
        private const val SEARCH = "/a/marketplace/s/art/prints/k12c339-4321"
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        private val CARDS = listOf("Rita Angus harbour print", "Colin McCahon lithograph")

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}
