package nz.co.fenrevel.koru.configuration

/**
 * Indicates what kind of datasource operation to perform
 */
enum class DatasourceType {
    LEGACY,
    KORU,
    /**
     * Combines LEGACY and KORU rather than naming a third datasource.
     */
    BOTH
}
