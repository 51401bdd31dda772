package nz.co.fenrevel.koru.sell.viewmodel.timespan

/**
 * Private to this file, so only code in this file can choose a mode.
 */
internal enum class EndDateMode {

    /**
     * Only the end date is used.
     */
    DATE_ONLY,

    /**
     * End date and time come from a single attribute.
     */
    DATE_TIME_SINGLE_ATTRIBUTE,

    /**
     * End date and end time come from two separate attributes.
     */
    DATE_TIME_SEPARATE_ATTRIBUTES
}
