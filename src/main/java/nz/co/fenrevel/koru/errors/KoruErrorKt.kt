/*
 * Converts Apollo GraphQL errors and exceptions into KoruError and KoruErrors. Lists and
 * throwables are wrapped, and throwables of any other type give null.
 */
@file:JvmName("KoruErrorKt")

package nz.co.fenrevel.koru.errors

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

/**
 * Safe casts turn a missing key or a non-string value into null. The key names mix capitalisation,
 * such as TaxonomyId and MinIncrement.
 */
fun Error.toKoruError(): KoruError {
    return KoruError(
        message = message,
        extensions = KoruError.Extensions(
            field = extensions?.get("field") as? String,
            errorId = extensions?.get("errorId") as? String,
            taxonomyId = extensions?.get("TaxonomyId") as? String,
            type = extensions?.get("Type") as? String,
            code = extensions?.get("code") as? String,
            userMessage = extensions?.get("userMessage") as? String,
            current = extensions?.get("Current") as? String,
            minIncrement = extensions?.get("MinIncrement") as? String
        )
    )
}

fun List<Error>?.toKoruErrors(): KoruErrors {
    // A null list gives an empty KoruErrors rather than null.
    val result = this?.map { error -> error.toKoruError() } ?: emptyList()
    return KoruErrors(result)
}

/**
 * Extension method on [ApolloException]
 * converts it to a [KoruError], flagging an [ApolloNetworkException]
 * as a network error.
 */
fun ApolloException.toKoruError(): KoruError {
    // A missing message becomes "Unknown" in both branches.
    return if (this is ApolloNetworkException) {
        KoruError(
            this.message ?: "Unknown",
            isNetworkError = true
        )
    } else {
        KoruError(
            this.message ?: "Unknown"
        )
    }
}

fun Throwable.toKoruErrors(): KoruErrors? {
    // An existing KoruErrors is returned unchanged and an ApolloException becomes a one-item list.
    // Anything else, including a single KoruError, returns null.
    return when (this) {
        is ApolloException -> KoruErrors(listOf(this.toKoruError()))
        is KoruErrors -> this
        else -> null
    }
}
