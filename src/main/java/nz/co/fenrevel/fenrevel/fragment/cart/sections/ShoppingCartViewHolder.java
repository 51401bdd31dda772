/*
 * Base holder for the cart's sections; each subclass fills its views from the cart in updateView,
 * whose default implementation does nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

@Instrumented
public abstract class ShoppingCartViewHolder extends RecyclerView.ViewHolder {

    ShoppingCartViewHolder(View itemView) {
        super(itemView);
        // Marked non-recyclable so RecyclerView does not hand these holders to other positions.
        this.setIsRecyclable(false);
    }

    public void updateView(Context context, final ShoppingCartResponse shoppingCartResponse, boolean pickUpAllItems, int items) {};
}
