/*
 * Integer identifiers for drawable resources named after empty states: lost, offers, selling,
 * sold, unsold, watchlist and won.
 */
package nz.co.fenrevel.search.info;

public final class R$drawable {
    public static final int empty_state_lost = 2131231468;
    public static final int empty_state_offers = 2131231471;
    public static final int empty_state_selling = 2131231476;
    public static final int empty_state_sold = 2131231477;
    public static final int empty_state_unsold = 2131231479;
    public static final int empty_state_watchlist = 2131231480;
    public static final int empty_state_won = 2131231481;
}
