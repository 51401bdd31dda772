/*
 * Three-way choice: the legacy source, the Koru source, or both.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

enum class DatasourceType {
    LEGACY,
    KORU,
    BOTH
}
