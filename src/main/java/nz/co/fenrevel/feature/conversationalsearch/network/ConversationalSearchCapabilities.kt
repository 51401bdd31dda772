package nz.co.fenrevel.feature.conversationalsearch.network

/**
 * The block types this app renders, sent to the server when a session is initialized and when
 * messages are fetched, so the assistant answers only with blocks the app can show.
 */
internal const val conversationalSearchCapabilities =
    "plain_text,paragraph,heading,code,blockquote,list,list_item,divider,choices,image," +
        "listing_photo,search_results,listing_summary,search_results_with_coordinates," +
        "listing_summary_with_coordinates"
