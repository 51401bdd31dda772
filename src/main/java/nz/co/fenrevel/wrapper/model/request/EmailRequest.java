/*
 * Holds an email enquiry that can only be made through the nested Builder, because the one
 * constructor is private and takes just the message and the copy-to-self flag. The builder
 * collects every value, and build creates the instance and then copies the optional values across.
 * EnquiryType pairs each kind of enquiry with an integer code and a display string. Jackson writes
 * the integer code as the enum's JSON value, and lookups by code or by text fall back to Unknown.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EmailRequest {
    @NonNull
    private String message;
    private boolean copyToSelf;
    private String phoneNumber;
    private String emailAddress;
    private String firstName;
    private String lastName;

    private EnquiryType enquiryType;
    private Boolean isAppraisalRequested;

    private EmailRequest(@NonNull String message, boolean copyToSelf) {
        this.message = message;
        this.copyToSelf = copyToSelf;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Instrumented
    public enum EnquiryType {
        Unknown(-1, "Unknown"),
        General(1, "General"),
        TestDrive(4, "Arrange a viewing"),
        SpecialOffer(5, "Special offer"),
        InTransit(6, "In transit"),
        AvailableToOrder(7, "Available to order"),
        CertifiedPreOwned(8, "Certified pre-owned");

        private final int intValue;
        private final String stringValue;

        @JsonValue
        public int getIntValue() {
            return intValue;
        }

        public String getStringValue() {
            return stringValue;
        }

        EnquiryType(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        @NonNull
        public static EnquiryType fromInt(int value) {
            for (EnquiryType type : EnquiryType.values()) {
                if (type.intValue == value) {
                    return type;
                }
            }
            return Unknown;
        }

        @NonNull
        public static EnquiryType fromString(@NonNull String value) {
            for (EnquiryType type : EnquiryType.values()) {
                if (value.equals(type.stringValue)) {
                    return type;
                }
            }
            return Unknown;
        }
    }


    @Instrumented
    public static class Builder {
        private String phoneNumber;
        private String emailAddress;
        private String message;
        private boolean copyToSelf;
        private String firstName;
        private String lastName;

        private EnquiryType enquiryType;
        private Boolean isAppraisalRequested;

        @NonNull
        public Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public Builder setCopyToSelf(boolean copyToSelf) {
            this.copyToSelf = copyToSelf;
            return this;
        }

        @NonNull
        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        @NonNull
        public Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        @NonNull
        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @NonNull
        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        @NonNull
        public Builder setEnquiryType(EnquiryType enquiryType) {
            this.enquiryType = enquiryType;
            return this;
        }

        @NonNull
        public Builder setIsAppraisalRequested(Boolean isAppraisalRequested) {
            this.isAppraisalRequested = isAppraisalRequested;
            return this;
        }

        @NonNull
        public EmailRequest build() {
            EmailRequest emailRequest = new EmailRequest(message, copyToSelf);
            if (phoneNumber != null) {
                emailRequest.phoneNumber = phoneNumber;
            }
            if (emailAddress != null) {
                emailRequest.emailAddress = emailAddress;
            }
            if (firstName != null) {
                emailRequest.firstName = firstName;
            }
            if (lastName != null) {
                emailRequest.lastName = lastName;
            }
            if (enquiryType != null) {
                emailRequest.enquiryType = enquiryType;
            }
            if (isAppraisalRequested != null) {
                emailRequest.isAppraisalRequested = isAppraisalRequested;
            }
            return emailRequest;
        }
    }
}
