/*
 * Converts an Apollo Error into a KoruRequestError event by first mapping it to a KoruError, then
 * copying its message and extension fields alongside the operation name.
 */
@file:JvmName("KoruInstrumentationEventKt")

package nz.co.fenrevel.koru.instrumentation

import com.apollographql.apollo.api.Error
import nz.co.fenrevel.koru.errors.KoruError
import nz.co.fenrevel.koru.errors.toKoruError

/**
 * When extensions is null, field, errorId, taxonomyId and errorType all become null, while message
 * is still copied.
 */
private fun KoruError.instrumentationErrorEvent(operation: String) = KoruInstrumentationEvent.KoruRequestError(
  operation = operation,
  message = message,
  field = extensions?.field,
  errorId = extensions?.errorId,
  taxonomyId = extensions?.taxonomyId,
  errorType = extensions?.type
)

fun Error.toInstrumentationEvent(operation: String): KoruInstrumentationEvent = toKoruError()
  .instrumentationErrorEvent(operation)
