package nz.co.fenrevel.fenrevel.feature.sell.pages

object SellPages {
    // The motors sell pages in pager order, by the page ids SellViewPagerAdapter and SellPresenter switch on.
    private val MOTORS_PAGES = listOf(0, 1, 2, 3)

    /**
     * Lets Java callers use SellPages.get() without going through INSTANCE.
     */
    @JvmStatic
    fun get(): List<Int> {
        return MOTORS_PAGES
    }
}
