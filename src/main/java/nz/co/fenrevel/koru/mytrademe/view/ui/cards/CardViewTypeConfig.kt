package nz.co.fenrevel.koru.mytrademe.view.ui.cards

/**
 * Here we define card view params for each mode.
 */
internal enum class CardViewTypeConfig {
    LIST {
        // Only titleMaxLines is abstract and visible outside; LIST shows two title lines.
        override val titleMaxLines: Int = 2
        // subTitleMaxLines is private to each constant, so nothing outside this constant reads it.
        private val subTitleMaxLines: Int = 1
    },
    GALLERY {
        override val titleMaxLines: Int = 3
        private val subTitleMaxLines: Int = 2
    };

    abstract val titleMaxLines: Int
}
