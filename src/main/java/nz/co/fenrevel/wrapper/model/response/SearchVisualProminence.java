package nz.co.fenrevel.wrapper.model.response;

/**
 * How prominently a listing is shown in search results (its paid tier); the API sends the name.
 */
public enum SearchVisualProminence {
    NONE,
    BRONZE,
    SILVER,
    GOLD
}
