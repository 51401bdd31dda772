/*
 * Saves, loads and deletes draft text; KoruDraftRepository treats a null from load as no draft.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public interface KoruDraftStore {

    public suspend fun save(data: String)

    public suspend fun load(): String?

    public suspend fun delete()
}
