package nz.co.fenrevel.search.api.model.domain

/**
 * Models the various ad types that can be shown on the search result page.
 */
enum class SearchAdType(private val code: Int) {
    NATIVE(1),
    VIDEO(2),
    BANNER(3),
    BANNER_MREC(4),
    BANNER_FULL(5),
    BANNER_CUSTOM(6),
    DYNAMIC(7),
    /** Fallback for codes that have no matching type */
    UNKNOWN(0);

    companion object {
        /**
         * Built once from every constant, so each code must be unique; a duplicate code would
         * leave only the last constant reachable.
         */
        private val map: Map<Int, SearchAdType> = values().associateBy { it.code }

        /** Maps the given [code] to the appropriate SearchAdType value, or [UNKNOWN] if there is none */
        fun fromInt(code: Int): SearchAdType {
            // Unmatched codes, including negative ones, resolve to UNKNOWN rather than throwing.
            return map[code] ?: UNKNOWN
        }
    }
}
