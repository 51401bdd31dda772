package app.search.layout

// Content type lookup for list items: every item shares the null content type
internal class ListItemAccessor(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index even though the value is discarded.
        items[index]
        return null
    }
}
