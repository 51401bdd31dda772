/*
 * Holds the markdown source that InfoViewHolder renders.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class InfoViewProps(val text: String)
