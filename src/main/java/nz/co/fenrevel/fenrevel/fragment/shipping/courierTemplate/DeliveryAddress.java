/*
 * Mirrors the eight fields of the wrapper model's delivery address: name, two address lines,
 * suburb, city, postcode, country and id. The model constructor copies each field in, and
 * toDeliveryAddressModel copies each field back into a fresh model object. A round trip therefore
 * yields a new model holding the same eight values. There are no setters, so a built address
 * cannot be changed through its methods.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Shipping address wrapper that converts to and from the wrapper model address
 */
@Instrumented
public class DeliveryAddress {

    private String name;
    private String address1;
    private String address2;
    private String suburb;
    private String city;
    private String postcode;
    private String country;
    /**
     * Kept as a String and carried unchanged in both directions of the conversion.
     */
    private String id;

    // No-arg constructor kept for reflective instantiation
    @Keep
    public DeliveryAddress() {
    }

    /**
     * Copies field by field from the model; the new object does not keep a reference to the model
     * passed in.
     */
    public DeliveryAddress(@NonNull nz.co.fenrevel.wrapper.model.DeliveryAddress deliveryAddress){
        this.name = deliveryAddress.getName();
        this.address1 = deliveryAddress.getAddress1();
        this.address2 = deliveryAddress.getAddress2();
        this.suburb = deliveryAddress.getSuburb();
        this.city = deliveryAddress.getCity();
        this.postcode = deliveryAddress.getPostcode();
        this.country = deliveryAddress.getCountry();
        this.id = deliveryAddress.getId();
    }

    public String getName() {
        return name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    @NonNull
    public nz.co.fenrevel.wrapper.model.DeliveryAddress toDeliveryAddressModel(){
        // Builds a new model on every call, so changing the result leaves this address untouched,
        // and two calls give two separate objects.
        nz.co.fenrevel.wrapper.model.DeliveryAddress result = new nz.co.fenrevel.wrapper.model.DeliveryAddress();
        result.setName(this.getName());
        result.setAddress1(this.getAddress1());
        result.setAddress2(this.getAddress2());
        result.setSuburb(this.getSuburb());
        result.setCity(this.getCity());
        result.setPostcode(this.getPostcode());
        result.setCountry(this.getCountry());
        result.setId(this.getId());
        return result;
    }
}
