/*
 * Builds a navigation step that opens the cart items fragment with no arguments. The class has no
 * state, so it writes its Parcelable support by hand. writeToParcel writes nothing, and CREATOR
 * builds a new instance from any parcel.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment

class ShoppingCartElementBuilder : StackElementBuilder<CartItemsFragment>() {

    override fun buildStackElement(): StackElement<CartItemsFragment> {
        // Bundle.EMPTY is the shared empty bundle, so the cart fragment gets no arguments.
        val features = Bundle.EMPTY
        return StackElement(features, CartItemsFragment::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * A companion named CREATOR supplies the static field that Parcelable requires for reading
     * instances back.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingCartElementBuilder> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartElementBuilder {
            return ShoppingCartElementBuilder()
        }

        override fun newArray(size: Int): Array<ShoppingCartElementBuilder?> {
            return arrayOfNulls(size)
        }
    }
}
