package nz.co.fenrevel.fenrevel.feature.sell.pages

object SellPages {
    /**
     * Lets Java callers use SellPages.get() without going through INSTANCE.
     */
    @JvmStatic
    fun get(): List<Int> {
        return MOTORS_PAGES
    }
}
