package nz.co.fenrevel.koru.sdui.viewmodel

/**
 * Contract for Koru dynamic data.
 */
internal interface KoruSDUIViewModelContracts {

    /**
     * Helper interface for Photo Block
     */
    interface Photo {
        /**
         * Photo blocks route taps and moves through this delegate.
         */
        fun photoDelegate(): PhotoDelegateInterface
    }

    /**
     * Helper interface for Watch List Block
     */
    interface WatchList {
        /**
         * Watch list changes are keyed by listing id.
         */
        fun addToWatchList(listingId: String)
        fun removeFromWatchList(listingId: String)
    }
}
