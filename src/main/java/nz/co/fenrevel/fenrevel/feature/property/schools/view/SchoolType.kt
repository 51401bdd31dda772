/*
 * Each school category carries a display label; only EarlyChildhood's label differs from its
 * constant name.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

enum class SchoolType(val value: String) {
    All("All"),
    Primary("Primary"),
    Intermediate("Intermediate"),
    Secondary("Secondary"),
    EarlyChildhood("Early Childhood")
}
