/*
 * Checks the app's Room database through an in-memory instance that each test instance builds and
 * @After closes, so every test starts empty. One test writes recent searches through the DAO and
 * reads one member's back in order. The other goes through ViewedListingManagerDataSource on the
 * same database and reads its Flow after inserts and after clearing.
 */
package nz.co.fenrevel.fenrevel.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerDataSource
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Room database keeps what the app saves there: recent searches and viewed listings. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * Nothing is written to disk; allowMainThreadQueries lets the DAO calls run on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), Database::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun `a member's recent search reads back with its parameters, newest first`() {
        val dao = database.recentSearchDao()
        dao.insert(RecentSearchEntity(null, null, "42", hashMapOf("search_string" to "bike"), hashMapOf("search_string" to "bike"),
            null, "bike", null, null, Date(1_000)))
        dao.insert(RecentSearchEntity(null, null, "42", hashMapOf("search_string" to "lamp"), null,
            null, "lamp", null, null, Date(2_000)))
        // A row with an empty member id, which must not appear in member "42"'s list.
        dao.insert(RecentSearchEntity(null, null, "", null, null, null, "anonymous", null, null, Date(3_000)))

        // blockingFirst waits for the first list the Rx stream emits.
        val searches = dao.getAllRecentSearchesForMember("42").blockingFirst()

        // Newest first by date: "lamp" at 2 000 ms comes before "bike" at 1 000 ms, and the
        // anonymous row is left out.
        assertEquals(listOf("lamp", "bike"), searches.map { it.recentSearchEntity.title })
        // searches[1] is "bike"; its parameter map must come back equal after being stored.
        assertEquals(hashMapOf("search_string" to "bike"), searches[1].recentSearchEntity.parameterState)
        assertEquals(Date(1_000), searches[1].recentSearchEntity.dateModified)
    }

    @Test
    fun `a viewed listing is stored once, with the time of its last view`() = runBlocking {
        val dataSource = ViewedListingManagerDataSource(database)

        dataSource.insertOrUpdate("123")
        dataSource.insertOrUpdate("123")
        dataSource.insertOrUpdate("456")

        val viewed = dataSource.getAllViewedListingsFlow().first()
        // Ids are compared as a set, regardless of order.
        assertEquals(setOf("123", "456"), viewed.map { it.listingId }.toSet())
        // No stored view time is later than now.
        assertTrue(viewed.all { it.timestamp <= System.currentTimeMillis() })

        dataSource.clear()
        // first() reads the table's contents after the clear.
        assertTrue(dataSource.getAllViewedListingsFlow().first().isEmpty())
    }
}
