/*
 * Base type for loyalty benefits that Jackson deserialises polymorphically: it reads the JSON
 * property Type, and LoyaltyBenefitTypeIdResolver picks the concrete subclass, which must
 * implement Parcelable and report its kind through getType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nz.co.fenrevel.wrapper.model.response.benefits.LoyaltyBenefitTypeIdResolver;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "Type")
@JsonTypeIdResolver(LoyaltyBenefitTypeIdResolver.class)
@Instrumented
public abstract class LoyaltyBenefit implements Parcelable {

    public abstract int getType();

    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface Type {
    }
}
