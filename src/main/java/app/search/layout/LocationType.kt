package app.search.layout

/**
 * The level of a selected location a chip stands for.
 */
internal enum class LocationType {
    REGION,
    DISTRICT,
    SUBURB,
}
