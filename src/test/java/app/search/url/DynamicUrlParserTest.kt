/*
 * Tests parseDynamicUrl on marketplace paths that hold an /s/ slug and a key, checking the search
 * term, the remaining path and the category id it returns.
 */
package app.search.url

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DynamicUrlParserTest {

    @Test
    fun `a search slug gives the words as the term, the category id and the path without the slug`() {
        // Two hyphenated words with k2 in the key: the hyphens become spaces, and the part after
        // the key's dash is the category id.
        val result = "/marketplace/s/red-bike/k2c0-123".parseDynamicUrl()

        assertEquals(DynamicUrlParsingResult("red bike", "/marketplace", "123"), result)
    }

    @Test
    fun `a category slug keeps the category path and gives no words`() {
        val result = "/marketplace/s/carvings-sculpture-wood/k0c3-7317".parseDynamicUrl()

        // With k0 no words become a term, so the term is empty rather than null and the slug words
        // stay in the path.
        assertEquals(DynamicUrlParsingResult("", "/marketplace/carvings-sculpture-wood", "7317"), result)
    }

    @Test
    fun `a word count that differs from the key gives no search term`() {
        val result = "/marketplace/s/red-mountain-bike/k2c0".parseDynamicUrl()

        // The result itself is not null here, which the !! relies on; only its term and id are
        // null.
        assertNull(result!!.searchTerm)
        assertNull(result.categoryId)
    }

    @Test
    fun `urls without a slug part are not dynamic`() {
        // Null both without an /s/ segment and when only one segment follows /s/.
        assertNull("/marketplace/bikes".parseDynamicUrl())
        assertNull("/marketplace/s/bikes".parseDynamicUrl())
    }
}
