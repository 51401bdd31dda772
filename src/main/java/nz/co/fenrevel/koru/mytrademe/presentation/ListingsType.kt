package nz.co.fenrevel.koru.mytrademe.presentation

/**
 * isTradeOver is true only for WON and SOLD; LIVE, LOST and UNSOLD keep it false.
 */
enum class ListingsType(val isTradeOver: Boolean) {
    LIVE(false),
    WON(true),
    LOST(false),
    SOLD(true),
    UNSOLD(false)
}
