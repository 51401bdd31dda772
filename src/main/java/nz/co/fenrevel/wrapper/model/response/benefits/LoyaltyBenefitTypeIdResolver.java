package nz.co.fenrevel.wrapper.model.response.benefits;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

/**
 * Maps a loyalty benefit's "Type" to its class: 1 is free shipping, 2 second-hand selling, and any
 * other type an {@link UnknownBenefit}, so a benefit this app does not know still reads.
 */
public class LoyaltyBenefitTypeIdResolver extends TypeIdResolverBase {

    private JavaType baseType;

    @Override
    public void init(JavaType baseType) {
        this.baseType = baseType;
    }

    @Override
    public String idFromValue(Object value) {
        return String.valueOf(((LoyaltyBenefit) value).getType());
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        return idFromValue(value);
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {
        Class<?> type;
        switch (id == null ? "" : id.trim()) {
            case "1":
                type = FreeShippingBenefit.class;
                break;
            case "2":
                type = SecondHandSellingBenefit.class;
                break;
            default:
                type = UnknownBenefit.class;
                break;
        }
        return context.constructSpecializedType(baseType, type);
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }
}
