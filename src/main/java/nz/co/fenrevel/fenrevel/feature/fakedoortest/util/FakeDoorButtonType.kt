/*
 * Chooses which of the two fake-door buttons addFakeDoorButton renders.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.util

enum class FakeDoorButtonType {
    COLLECTION,
    SHARED_WATCHLIST
}
