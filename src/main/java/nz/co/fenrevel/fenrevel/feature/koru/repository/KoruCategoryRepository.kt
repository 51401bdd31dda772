/*
 * Caches a two-way mapping between integer category ids and string Koru category ids, loaded from
 * the catalogue API's rollout information. Every public lookup takes the mutex, reloads when the
 * data is five minutes old or more, then reads a map. This way refresh() only runs under the lock,
 * and no read sees half-cleared maps.
 */
package nz.co.fenrevel.fenrevel.feature.koru.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class KoruCategoryRepository(
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher
) : KoruSDUIRolloutCategoryRepository {

    private val mutex = Mutex()
    private val tmToKoruCategoryMap = mutableMapOf<Int, String>()
    private val koruToTmCategoryMap = mutableMapOf<String, Int>()

    /**
     * Starts at LocalDateTime.MIN, so the first isCacheValid() check fails and the first lookup
     * loads the data.
     */
    private var lastUpdate: LocalDateTime = LocalDateTime.MIN

    private fun isCacheValid() = lastUpdate.plusMinutes(5).isAfter(LocalDateTime.now())


    private suspend fun refresh() {
        withContext(ioDispatcher) {
            // Both maps are cleared before the call, and lastUpdate is still set below. So after a
            // failed or empty response, every lookup returns null until five minutes pass.
            tmToKoruCategoryMap.clear()
            koruToTmCategoryMap.clear()

            val response = wrapper.catalogueApi.getKoruRolloutInformation()
            if (response.isSuccessful) {
                response.body()?.let {
                    it.sduiSellCategoryIds?.forEach { category ->
                        tmToKoruCategoryMap[category.key] = category.value
                        // Blank values stay in the forward map but not in the reverse one: for
                        // entries 12 to "a" and 34 to "", only "a" maps back, to 12.
                        if (category.value.isNotBlank())
                            koruToTmCategoryMap[category.value] = category.key
                    }
                }
            }

            lastUpdate = LocalDateTime.now()
        }
    }

    /**
     * Reads the map the caller passes rather than the cache, so the refresh only helps when the
     * internal map is passed in.
     */
    suspend fun getKoruCategory(
        tmIdKoruCategoryMap: Map<Int, String>,
        categoryId: Int
    ) = mutex.withLock {
        if (!isCacheValid()) {
            refresh()
        }

        tmIdKoruCategoryMap[categoryId]
    }

    override suspend fun getTmCategoryId(koruCategoryId: String): Int? = mutex.withLock {
        if (!isCacheValid()) {
            refresh()
        }

        koruToTmCategoryMap[koruCategoryId]
    }

    override suspend fun getSDUICategoryId(categoryId: Int): String? {
        return getKoruCategory(tmToKoruCategoryMap, categoryId)
    }

    /**
     * Loads the cache ahead of any lookup, under the same lock and the same five-minute rule.
     */
    override suspend fun fetchData() {
        mutex.withLock {
            if (!isCacheValid()) {
                refresh()
            }
        }
    }
}
