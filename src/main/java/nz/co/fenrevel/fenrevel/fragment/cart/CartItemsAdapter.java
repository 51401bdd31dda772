/*
 * Drives a RecyclerView that shows a shopping cart as an optional error banner row, one row per
 * seller item group, and a summary row at the end. setShoppingCartResponse stores the response and
 * sorts its lists in place so each group keeps a stable position, while setItemsWithErrors decides
 * whether the banner row exists. getItemCount and getItemViewType map positions to three view
 * types, onCreateViewHolder builds the matching section holder, and onBindViewHolder shifts
 * positions past the banner before calling updateView. setItemsWithErrors has to be called before
 * the adapter counts, types or binds rows of a non-empty cart, since those read the list directly.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartErrorBannerBinding;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartItemGroupBinding;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartItemSummaryBinding;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ErrorBannerSection;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ItemGroupSection;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ItemSummarySection;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ShoppingCartViewHolder;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

@SuppressWarnings("WeakerAccess")
@Instrumented
class CartItemsAdapter extends RecyclerView.Adapter<ShoppingCartViewHolder> {

    /**
     * Passed to every holder's updateView and, as its application context, to each
     * ItemGroupSection.
     */
    @NonNull
    private final Context context;
    @NonNull
    private final CartItemListener listener;
    @NonNull
    private final ErrorBannerSection.CartErrorBannerListener errorBannerListener;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final SearchInfoManager searchInfoManager;
    @NonNull
    private final SessionManager sessionManager;
    /**
     * Replaced through setShoppingCartResponse, where its group lists are sorted, and read on
     * every count and bind.
     */
    private ShoppingCartResponse shoppingCartResponse;
    /**
     * An empty list means no banner row; a non-empty list puts the banner at position 0 and shifts
     * every other row down by one.
     */
    private ArrayList<ShoppingCartItemResponse> itemsWithErrors;
    private boolean pickUpAllItems;

    CartItemsAdapter(@NonNull Context context,
                     @NonNull ShoppingCartResponse shoppingCartResponse,
                     boolean pickUpAllItems,
                     @NonNull CartItemListener listener,
                     @NonNull ErrorBannerSection.CartErrorBannerListener errorBannerListener,
                     @NonNull Analytics analytics,
                     @NonNull SearchInfoManager searchInfoManager,
                     @NonNull SessionManager sessionManager) {
        this.context = context;
        this.listener = listener;
        this.errorBannerListener = errorBannerListener;
        this.pickUpAllItems = pickUpAllItems;
        this.analytics = analytics;
        this.searchInfoManager = searchInfoManager;
        this.sessionManager = sessionManager;
        // Going through the setter sorts the first response the same way as later ones.
        setShoppingCartResponse(shoppingCartResponse);
    }

    /**
     * Sends no change notification; the new data shows once rows are bound again.
     */
    void setShoppingCartResponse(@NonNull ShoppingCartResponse shoppingCartResponse) {
        this.shoppingCartResponse = shoppingCartResponse;
        sortCartItems();
    }

    @NonNull
    @Override
    public ShoppingCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShoppingCartViewHolder shoppingCartViewHolder = null;
        // 1: summary footer
        if(viewType == 1) {
            // Inflated without attaching, because RecyclerView adds the row view to the parent
            // itself.
            final CellShoppingCartItemSummaryBinding binding =
                    CellShoppingCartItemSummaryBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            shoppingCartViewHolder = new ItemSummarySection(binding);
        }
        // 2: error banner
        else if(viewType == 2) {
            final CellShoppingCartErrorBannerBinding binding =
                    CellShoppingCartErrorBannerBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            ErrorBannerSection errorBannerSection = new ErrorBannerSection(binding);
            errorBannerSection.setListener(errorBannerListener);
            // The banner receives the error list only here, when the holder is built, not on later
            // binds.
            errorBannerSection.setItemsWithErrors(itemsWithErrors);
            shoppingCartViewHolder = errorBannerSection;
        }
        else {
            final CellShoppingCartItemGroupBinding binding =
                    CellShoppingCartItemGroupBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            ItemGroupSection itemGroupSection =
                    new ItemGroupSection(binding,
                                         analytics,
                                         searchInfoManager,
                                         sessionManager,
                                         context.getApplicationContext()
                    );
            itemGroupSection.setCartItemActionsListener(listener);
            shoppingCartViewHolder = itemGroupSection;
        }
        return shoppingCartViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCartViewHolder holder, int position) {
        // Removes the banner's slot so groups index from 0: with two error items and three groups,
        // positions 1 to 3 bind as groups 0 to 2, and position 4, the summary, binds as 3, equal
        // to the group count. Position 0 is left as is, whether it is the banner or the first
        // group.
        if(!itemsWithErrors.isEmpty() && position != 0) {
            position -= 1;
        }
        holder.updateView(context, shoppingCartResponse, pickUpAllItems, position);
    }

    void setItemsWithErrors(ArrayList<ShoppingCartItemResponse> itemsWithErrors) {
        this.itemsWithErrors = itemsWithErrors;
    }

    /**
     * Returns 2 for position 0 when errors exist, 1 for the last position and 0 for everything
     * between; with no errors and three groups, positions 0 to 2 give 0 and position 3 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0 && !itemsWithErrors.isEmpty()) {
            return 2;
        }
        else if(position == getItemCount() - 1) {
            return 1;
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A missing or empty group list yields no rows at all, so neither the banner nor the
        // summary shows, even when errors exist.
        if(shoppingCartResponse == null ||
                shoppingCartResponse.getCartItemGroups() == null ||
                shoppingCartResponse.getCartItemGroups().isEmpty()) {
            return 0;
        }
        // Banner if any, plus one row per group, plus the summary: three groups and a non-empty
        // error list give 5.
        return (itemsWithErrors.isEmpty() ? 0 : 1) +
                shoppingCartResponse.getCartItemGroups().size() +
                1;
    }

    /**
     * Items inside each group are put in compareTo order of their listing ids, then the groups in
     * compareTo order of their sellers' member ids, all on the lists the response returns; a null
     * group list leaves everything untouched.
     */
    private void sortCartItems() {
        List<ShoppingCartItemGroup> shoppingCartItemGroups =
                shoppingCartResponse.getCartItemGroups();
        if(shoppingCartItemGroups != null) {
            // Guarantee consistent listing/group order (and therefore `position`)
            for(ShoppingCartItemGroup cartItemGroup : shoppingCartItemGroups) {
                Collections.sort(cartItemGroup.getCartItems(), (o1, o2) -> o1
                        .getListing()
                        .getListingId()
                        .compareTo(o2.getListing().getListingId()));
            }
            Collections.sort(shoppingCartItemGroups, (group1, group2) -> group1.getSeller()
                    .getMemberId()
                    .compareTo(group2.getSeller().getMemberId()));
        }


    }

    /**
     * Like setShoppingCartResponse, sends no change notification; holders see the new flag on
     * their next bind.
     */
    void setPickUpAllItems(boolean pickUpAllItems) {
        this.pickUpAllItems = pickUpAllItems;
    }

    /**
     * Cancels the running animations of an item group when its view is detached from the window.
     */
    @Override
    public void onViewDetachedFromWindow(ShoppingCartViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ItemGroupSection) {
            ItemGroupSection itemGroup = (ItemGroupSection) holder;
            itemGroup.cancelAllAnimations();
        }
    }
}
