package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.SendDeliveryAddressRequest;
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemAddRequest;
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemRequest;
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemShippingRequest;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartGenericResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

import retrofit2.Response;

/**
 * Sends bidding, buying and shopping cart requests; results are posted through EventCallback.
 */
@Instrumented
@SuppressWarnings({"UnusedReturnValue", "unused"})
public final class BiddingAndBuyingManager {

    /**
     * Tells FenreVel which delivery address to use for purchase
     */
    public static void sendDeliveryAddress(int purchaseId, int deliveryId, String tag){
        SendDeliveryAddressRequest deliveryAddressRequest = new SendDeliveryAddressRequest();
        deliveryAddressRequest.setPurchaseId(purchaseId);
        deliveryAddressRequest.setDeliveryAddressId(deliveryId);

        // The request is enqueued asynchronously. The caller learns of the result only through the
        // EventCallback posted under the given tag.
        Wrapper.getSingleton().getBiddingBuyingApi()
                .sendDeliveryAddress(deliveryAddressRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Get shopping cart details
     */
    public static void getShoppingCart(String tag) {
        // A null argument is passed to the cart lookup, so no filter or extra parameter is sent
        // with the request.
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .retrieveShoppingCart(null)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Add an item to the shopping cart, and update the watchlist if necessary.
     * @param quantity quantity to be added
     * @param watchlistRepository watchlist state is updated if the listing was successfully added to cart.
     */
    public static void addItemToCart(final Listing listing, final int quantity,
                                     final String tag, @NonNull WatchlistRepository watchlistRepository) {
        // The listing must be non-null, because its id is read both here and again inside the
        // async callback.
        ShoppingCartItemAddRequest shoppingCartItemRequest = new ShoppingCartItemAddRequest();
        shoppingCartItemRequest.setListingId(listing.getListingId());
        shoppingCartItemRequest.setQuantity(quantity);

        // The boolean passed with each cart call is always true in this class.
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .addToCart(true, shoppingCartItemRequest)
                .enqueue(new EventCallback<ShoppingCartItemAddResponse>(tag) {
                    @Override
                    public void success(ShoppingCartItemAddResponse shoppingCartItemAddResponse, Response response) {
                        // The super call is kept first so the default EventCallback result is
                        // still posted before the watchlist side effect runs.
                        super.success(shoppingCartItemAddResponse, response);
                        // If adding to the cart was successful, add to the watchlist too.
                        if (shoppingCartItemAddResponse.isSuccess()) {
                            // The watchlist is only marked when the server reports success. A
                            // failed add, or an HTTP success with isSuccess false, leaves the
                            // watchlist untouched.
                            watchlistRepository.updateWatchlistState(listing.getListingId(), true);
                        }

                    }
                });
    }

    /**
     * Update the shipping price and details on a shopping cart item.
     * @param cartId id of cart item to update
     * @param shippingMethod text description of the shipping method
     * @param shippingPrice cost of shipping
     */
    public static void updateCartItemShipping(int cartId,
                                              String shippingMethod,
                                              float shippingPrice,
                                              String tag) {
        ShoppingCartItemShippingRequest itemShippingRequest = new ShoppingCartItemShippingRequest();
        itemShippingRequest.setShippingDetails(shippingMethod);
        itemShippingRequest.setShippingPrice(shippingPrice);

        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .updateShippingOfShoppingCartItem(cartId, true, itemShippingRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Save the group shipping for the given member with an empty request.
     * @param member id of the member to set shipping on
     */
    public static void updateGroupShipping(int member, String tag) {
        // The request is sent with no fields set. The member id in the path alone selects which
        // group shipping is saved.
        ShoppingCartItemRequest shippingGroupRequest = new ShoppingCartItemRequest();

        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .saveShoppingCartGroupShipping(member, true, shippingGroupRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Update the quantity of a shopping cart item.
     * @param item item to update
     * @param quantity quantity to set
     */
    public static void updateCartItemQuantity(final ShoppingCartItemResponse item,
                                              final int quantity, String tag) {
        ShoppingCartItemRequest shoppingCartItemRequest = new ShoppingCartItemRequest();
        shoppingCartItemRequest.setQuantity(quantity);

        // The item must be non-null, since only its cart item id is used to address the update.
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .updateQuantityOfShoppingCartItem(item.getCartItemId(), true, shoppingCartItemRequest)
                .enqueue(new EventCallback<ShoppingCartGenericResponse>(tag) {
                    // This override only delegates to super, so behaviour matches a plain
                    // EventCallback.
                    @Override
                    public void success(ShoppingCartGenericResponse shoppingCartGenericResponse, Response response) {
                        super.success(shoppingCartGenericResponse, response);
                    }
                });
    }

    /**
     * Get purchase information for shopping cart
     */
    public static void getCartPurchaseInformation(String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .retrieveShoppingCartPurchaseInformation(null)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Check the status of a payment
     */
    public static void getPaymentStatus(@NonNull String uuId, String purchaseId, @NonNull String tag){
        // uuId and tag are non-null by contract, while purchaseId may be null and is passed
        // through as given.
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi()
                .paymentInfo(uuId, purchaseId)
                .enqueue(new EventCallback<>(tag));

    }

}
