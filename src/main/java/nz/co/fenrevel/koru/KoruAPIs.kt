/*
 * Declares a suspending contract for running GraphQL mutations and queries, observing queries as a
 * Flow, and writing or clearing cached results.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
public interface KoruAPIs {
  public suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D

  /**
   * Without an explicit policy, the query uses FetchPolicy.NetworkOnly.
   */
  public suspend fun <D : Query.Data> query(
    query: Query<D>,
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkOnly,
  ): D

  /**
   * Unlike query, this has no default fetch policy, so callers must choose one.
   */
  public suspend fun <D : Query.Data> watch(query: Query<D>, fetchPolicy: FetchPolicy): Flow<D>

  public fun clearCache()

  public fun customScalarAdapters(): CustomScalarAdapters

  /**
   * Accepts any Operation, not only a Query, paired with its matching data.
   */
  public suspend fun <D : Query.Data> cache(query: Operation<D>, value: D)
}
