/*
 * A Collection of promo items that adds no fields, so its parcel form is whatever the superclass
 * writes and reads.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

/**
 * A collection of promos.
 */
@Instrumented
public class PromosCollection extends Collection<PromosCollectionItem> {

    /**
     * Its own CREATOR means a parcelled PromosCollection comes back as this class, built by the
     * Parcel constructor, which defers wholly to the superclass.
     */
    public static final Creator<PromosCollection> CREATOR = new Creator<PromosCollection>() {
        @Override
        public PromosCollection createFromParcel(Parcel in) {
            return new PromosCollection(in);
        }

        @Override
        public PromosCollection[] newArray(int size) {
            return new PromosCollection[size];
        }
    };

    public PromosCollection() {
    }

    protected PromosCollection(Parcel in) {
        super(in);
    }
}
