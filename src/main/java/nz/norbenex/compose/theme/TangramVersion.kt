/*
 * Defines two enum constants, V1 and V2, carrying no data or behaviour.
 */
package nz.norbenex.compose.theme

enum class TangramVersion {
    V1,
    V2
}
