/*
 * Each function decodes the JSON string in contentCardsDiscoverForYouConfig into ForYouConfig and
 * returns one of its fields. If decoding throws, it decodes a built-in JSON literal instead and
 * returns the same field from that. The string is parsed again on every call, and nothing is
 * cached between the three functions.
 */
package nz.co.fenrevel.platform.braze.config

import kotlinx.serialization.json.Json

/**
 * For You Content Cards Discover
 */
public fun BrazeSubConfig.parseForYouContentCardAmountLimit(): Int {
    return try {
        // Malformed JSON or a missing required key throws here, so the catch branch answers with
        // the default limit of 5.
        Json.decodeFromString<ForYouConfig>(contentCardsDiscoverForYouConfig).maxNumberOfCardsInStripe
    } catch (e: Exception) {
        // Sensible default
        Json.decodeFromString<ForYouConfig>(
            """{
  "stripeTitle": "For You",
  "maxNumberOfCardsInStripe": 5,
  "stripePageIndex": 2
}""".trimIndent()
        ).maxNumberOfCardsInStripe
    }
}

public fun BrazeSubConfig.parseForYouContentCardTitle(): String {
    return try {
        // A bad config yields the default title "For You".
        Json.decodeFromString<ForYouConfig>(contentCardsDiscoverForYouConfig).stripeTitle
    } catch (e: Exception) {
        // Sensible default
        Json.decodeFromString<ForYouConfig>(
            """{
  "stripeTitle": "For You",
  "maxNumberOfCardsInStripe": 5,
  "stripePageIndex": 2
}""".trimIndent()
        ).stripeTitle
    }
}

public fun BrazeSubConfig.parseForYouContentCardIndex(): Int {
    return try {
        // On failure this falls back to the default page index of 2.
        Json.decodeFromString<ForYouConfig>(contentCardsDiscoverForYouConfig).stripePageIndex
    } catch (e: Exception) {
        // Sensible default
        Json.decodeFromString<ForYouConfig>(
            """{
  "stripeTitle": "For You",
  "maxNumberOfCardsInStripe": 5,
  "stripePageIndex": 2
}""".trimIndent()
        ).stripePageIndex
    }
}
