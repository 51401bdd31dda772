/*
 * Declares lookups from an integer category id to nullable Koru and SDUI category id strings, plus
 * a suspend fetchData.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public interface KoruRolloutCategoryRepository {
    public suspend fun getKoruCategoryId(categoryId: Int): String?
    public suspend fun getSDUICategoryId(categoryId: Int): String?
    public suspend fun fetchData()
}
