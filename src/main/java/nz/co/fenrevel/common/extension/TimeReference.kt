package nz.co.fenrevel.common.extension

/**
 * A time reference.
 */
enum class TimeReference {
    /**
     * Today.
     */
    TODAY,

    /**
     * Tomorrow relative to today.
     */
    TOMORROW,

    /**
     * Yesterday relative to today.
     */
    YESTERDAY,

    /**
     * In the future.
     */
    FUTURE,

    /**
     * In the past.
     */
    PAST
}
