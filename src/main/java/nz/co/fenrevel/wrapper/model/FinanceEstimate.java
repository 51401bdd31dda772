/*
 * Holds one financing estimate for a vehicle and moves it between Android components as a Parcel.
 * It mixes primitive amounts, two enums, two nullable interest bounds and text fields. The Parcel
 * constructor and writeToParcel are a matched pair: each field goes out and comes back in the same
 * position, so the two must be changed together. Enums travel by constant name, the nullable
 * Double bounds go through writeValue/readValue, and the rest go as plain primitives or strings.
 * The public no-arg constructor leaves every field at its Java default, null or 0.0.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An estimate of what financing a vehicle costs: payments, rate, fees and the provider.
 */
@Instrumented
public class FinanceEstimate implements Parcelable {

    /**
     * Android finds this field by reflection under the exact name CREATOR, so it must stay public,
     * static and named CREATOR for instances to be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<FinanceEstimate> CREATOR = new Parcelable.Creator<FinanceEstimate>() {
        @Override
        public FinanceEstimate createFromParcel(Parcel in) {
            return new FinanceEstimate(in);
        }

        @Override
        public FinanceEstimate[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until createFromParcel fills
            // them.
            return new FinanceEstimate[size];
        }
    };

    FinanceType financeType;
    FinanceTerm term;
    double weeklyPayment;
    double totalPayment;
    double financePayment;
    double depositPayment;
    double depositPercent;
    double interestRate;
    /**
     * These two bounds are boxed so that an absent bound stays null instead of 0.0, and the parcel
     * code keeps that difference by using writeValue/readValue for them.
     */
    Double interestMinimum;
    Double interestMaximum;
    double establishmentFee;
    double brokerageFee;
    double monthlyFee;
    String providerName;
    String pitch;
    String applicationUrl;
    String termsAndConditions;

    public FinanceEstimate() {
    }

    protected FinanceEstimate(Parcel in) {
        String financeTypeName = in.readString();
        // A null name restores a null type. If the name is not a FinanceType constant, valueOf
        // throws IllegalArgumentException and the whole read fails.
        financeType = financeTypeName == null ? null : FinanceType.valueOf(financeTypeName);
        String termName = in.readString();
        term = termName == null ? null : FinanceTerm.valueOf(termName);
        weeklyPayment = in.readDouble();
        totalPayment = in.readDouble();
        financePayment = in.readDouble();
        depositPayment = in.readDouble();
        depositPercent = in.readDouble();
        interestRate = in.readDouble();
        // readValue first reads the type tag that writeValue put in front, so a null bound comes
        // back as null and a set one comes back as a Double.
        interestMinimum = (Double) in.readValue(Double.class.getClassLoader());
        interestMaximum = (Double) in.readValue(Double.class.getClassLoader());
        establishmentFee = in.readDouble();
        brokerageFee = in.readDouble();
        monthlyFee = in.readDouble();
        providerName = in.readString();
        pitch = in.readString();
        applicationUrl = in.readString();
        termsAndConditions = in.readString();
    }

    public FinanceType getFinanceType() {
        return financeType;
    }

    public FinanceTerm getTerm() {
        return term;
    }

    public double getWeeklyPayment() {
        return weeklyPayment;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public double getFinancePayment() {
        return financePayment;
    }

    public double getDepositPayment() {
        return depositPayment;
    }

    public double getDepositPercent() {
        return depositPercent;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public Double getInterestMinimum() {
        return interestMinimum;
    }

    public Double getInterestMaximum() {
        return interestMaximum;
    }

    public double getEstablishmentFee() {
        return establishmentFee;
    }

    public double getBrokerageFee() {
        return brokerageFee;
    }

    public double getMonthlyFee() {
        return monthlyFee;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getPitch() {
        return pitch;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(financeType == null ? null : financeType.name());
        // Enums are written by name() rather than ordinal, so reordering FinanceTerm's constants
        // keeps parcels readable, but renaming one does not.
        dest.writeString(term == null ? null : term.name());
        dest.writeDouble(weeklyPayment);
        dest.writeDouble(totalPayment);
        dest.writeDouble(financePayment);
        dest.writeDouble(depositPayment);
        dest.writeDouble(depositPercent);
        dest.writeDouble(interestRate);
        dest.writeValue(interestMinimum);
        dest.writeValue(interestMaximum);
        dest.writeDouble(establishmentFee);
        dest.writeDouble(brokerageFee);
        dest.writeDouble(monthlyFee);
        dest.writeString(providerName);
        dest.writeString(pitch);
        dest.writeString(applicationUrl);
        dest.writeString(termsAndConditions);
    }
}
