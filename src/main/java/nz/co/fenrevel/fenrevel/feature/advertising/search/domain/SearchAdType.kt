/*
 * Maps integer ad codes to ad types, using a lookup built once from every constant.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

enum class SearchAdType(private val code: Int) {
    NATIVE(1),
    VIDEO(2),
    BANNER(3),
    BANNER_MREC(4),
    BANNER_FULL(5),
    BANNER_CUSTOM(6),
    DYNAMIC(7),
    UNKNOWN(0);

    companion object {
        private val map = SearchAdType.values().associateBy(SearchAdType::code)
        /**
         * Unmatched codes fall back, e.g. fromInt(9) gives UNKNOWN.
         */
        fun fromInt(code: Int): SearchAdType = map.getOrElse(code, { UNKNOWN })
    }
}
