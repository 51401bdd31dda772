package nz.co.fenrevel.fenrevel.extension

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Creates a [TypeReference] for the reified type [T].
 */
inline fun <reified T> jacksonTypeRef(): TypeReference<T> = object : TypeReference<T>() {}

/**
 * Reads [content] as the reified type [T].
 */
inline fun <reified T> ObjectMapper.readValue(content: String): T = readValue(content, jacksonTypeRef<T>())
