package nz.co.fenrevel.koru

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import nz.co.fenrevel.koru.errors.toKoruErrors

internal suspend fun <D : Query.Data> ApolloClient.execute(
    query: Query<D>,
    fetchPolicy: FetchPolicy,
): ApolloResponse<D> =
    this.query(query)
        .fetchPolicy(fetchPolicy)
        .execute()

internal suspend fun <D : Mutation.Data> ApolloClient.execute(
    mutation: Mutation<D>,
): ApolloResponse<D> =
    this.mutation(mutation)
        .execute()

// GraphQL errors take precedence over a transport exception; otherwise data must be present
internal fun <D : Operation.Data> responseValidator(
    response: ApolloResponse<D>,
): D =
    if (response.hasErrors().not()) {
        // With no GraphQL errors, a transport exception is rethrown before the data is read.
        response.exception?.let { exception -> throw exception }
        // Unchecked cast; data may still be null here when neither errors nor an exception are
        // set.
        response.data as D
    } else {
        throw toKoruErrors(
            errors = response.errors,
        )
    }

/**
 * Data wins over errors: a response carrying both returns the data, and errors are thrown only
 * when data is null.
 */
internal fun <D : Operation.Data> nonNullQueryDataValidator(
    response: ApolloResponse<D>,
): D =
    response.data ?: throw toKoruErrors(
        errors = response.errors,
    )
