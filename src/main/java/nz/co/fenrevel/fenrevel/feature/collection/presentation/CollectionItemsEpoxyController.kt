/*
 * Turns one Collection into Epoxy item models, so each setData call rebuilds the list from the
 * collection's runtime type and the wide flag. Every item model uses the item's destination as its
 * id and sends taps to launchCollection, which tracks an ItemTapped event and then opens the
 * destination as an app link. Store and listing models also track ItemVisible each time Epoxy
 * binds them; promo models track only taps. Each collection type passes a fixed layout number to
 * both events: 1 for stores, 2 for listings and 3 for promos.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.content.Context
import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.extension.createAppLinkIntent
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.CollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection
import nz.co.fenrevel.wrapper.model.response.collections.PromosCollection
import nz.co.fenrevel.wrapper.model.response.collections.StoresCollection

/**
 * wide and analytics are fixed when the controller is created, so switching between the wide and
 * narrow layouts needs a new controller, not new data.
 */
class CollectionItemsEpoxyController(private val wide: Boolean,
                                     private val analytics: Analytics) :
    TypedEpoxyController<Collection<*>>() {

    override fun buildModels(collection: Collection<*>) {
        // This when is a statement with no else branch, so any other Collection subtype builds no
        // models.
        when (collection) {
            is StoresCollection -> {
                // The wide and narrow store branches differ only in the model class; the ids,
                // events and layout number 1 are the same.
                if (wide) {
                    // The listeners read the item back from the bound model rather than capturing
                    // item, so they report whatever that model holds.
                    for (item in collection.items) {
                        // Epoxy matches models between builds by id, so each destination should
                        // appear only once in a collection. onBind runs on every bind, so an item
                        // scrolled away and back is tracked as visible again.
                        WideStoresCollectionItemEpoxyModel_()
                            .id(item.destination)
                            .collectionItem(item)
                            .onClick { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 1)
                            }
                            .onBind { model, _, position ->
                                analytics.track(Event.Collections.ItemVisible(
                                    position,
                                    model.collectionItem.destination,
                                    model.collectionItem.title,
                                    1
                                ))
                            }
                            .addTo(this)
                    }
                } else {
                    for (item in collection.items) {
                        StoresCollectionItemEpoxyModel_()
                            .id(item.destination)
                            .collectionItem(item)
                            .onClick { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 1)
                            }
                            .onBind { model, _, position ->
                                analytics.track(Event.Collections.ItemVisible(
                                    position,
                                    model.collectionItem.destination,
                                    model.collectionItem.title,
                                    1
                                ))
                            }
                            .addTo(this)
                    }
                }
            }
            is ListingsCollection -> {
                // In the wide listings layout an optional header comes first and shifts each
                // item's adapter position up by one: with a banner the first listing reports
                // position 1, without one it reports 0.
                if (wide) {
                    // The header is added only when bannerImage is non-null. The banner value
                    // itself is not used here; the header model gets the whole collection under
                    // the fixed id "Header".
                    collection.bannerImage?.let{
                        ListingsCollectionHeaderEpoxyModel_()
                            .id("Header")
                            .collection(collection)
                            .addTo(this)
                    }

                    for (item in collection.items) {
                        // Listings report layout number 2 in both the visible and the tapped
                        // events.
                        WideListingsCollectionItemEpoxyModel_()
                            .id(item.destination)
                            .collectionItem(item)
                            .onClick { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 2)
                            }
                            .onBind { model, _, position ->
                                analytics.track(Event.Collections.ItemVisible(
                                    position,
                                    model.collectionItem.destination,
                                    model.collectionItem.title,
                                    2
                                ))
                            }
                            .addTo(this)
                    }
                } else {
                    // The narrow listings layout never adds the header, even when bannerImage is
                    // set, so item positions here start at 0.
                    for (item in collection.items) {
                        ListingsCollectionItemEpoxyModel_()
                            .id(item.destination)
                            .collectionItem(item)
                            .onClick { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 2)
                            }
                            .onBind { model, _, position ->
                                analytics.track(Event.Collections.ItemVisible(
                                    position,
                                    model.collectionItem.destination,
                                    model.collectionItem.title,
                                    2
                                ))
                            }
                            .addTo(this)
                    }
                }
            }
            is PromosCollection -> {
                // Promos render only in the narrow layout, so a wide controller given a
                // PromosCollection builds no models.
                if (!wide) {
                    for (item in collection.items) {
                        // No onBind listener is set here, so promo items track taps with layout
                        // number 3 but never an ItemVisible event.
                        PromosCollectionItemEpoxyModel_()
                            .id(item.destination)
                            .collectionItem(item)
                            .onClick { model, _, view, position ->
                                launchCollection(view.context, position, model.collectionItem, 3)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }

    /**
     * Called by the click listeners with the adapter position at tap time; layoutType goes
     * unchanged into the event.
     */
    private fun launchCollection(context: Context, position: Int, collectionItem: CollectionItem, layoutType: Int) {
        // The tap is tracked before the activity starts, so it is recorded even if the launch
        // fails.
        analytics.track(Event.Collections.ItemTapped(position, collectionItem.destination, collectionItem.title, layoutType))
        // Uri.parse does not validate its input, so any destination string becomes a Uri here
        // without an exception.
        val id = Uri.parse(collectionItem.destination)
        context.startActivity(createAppLinkIntent(context, id))
    }
}
