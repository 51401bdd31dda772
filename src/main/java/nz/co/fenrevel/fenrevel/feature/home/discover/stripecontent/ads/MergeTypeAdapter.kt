package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

/**
 * An adapter whose list merges items of several types (stripes and ads), reached by position.
 */
interface MergeTypeAdapter {

    fun getItem(position: Int): Any

    fun removeItem(item: Any)

    fun addItemAt(item: Any, position: Int)
}
