/*
 * Carries the details needed to book a viewing slot for a listing and validates them in the
 * constructor, so no instance can exist with a required value missing. All fields are assigned
 * first, then each required value is checked in declaration order, and the first null throws
 * InvalidParameterException. viewingDateTime must also be non-empty. Only the contact details and
 * the comment have getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.security.InvalidParameterException;

/**
 * Request object to book a viewing for a listing
 *
 */
public class CreateViewingTrackerBookingRequest {

    private String listingId;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String phoneNumber;
    private Integer viewingId;
    private String viewingDateTime;
    private String comment;

    public CreateViewingTrackerBookingRequest(String listingId, String firstName, String lastName,
                                              String emailAddress, String phoneNumber, Integer viewingId, String viewingDateTime,
                                              String comment) {

        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.viewingId = viewingId;
        this.viewingDateTime = viewingDateTime;
        this.comment = comment;

        // A throw here discards the object even though its fields are already set. If both
        // firstName and lastName are null, the message names firstName because it is checked
        // first.
        if (listingId == null)
            throw new InvalidParameterException("listingId is required");
        if (firstName == null)
            throw new InvalidParameterException("firstName is required");
        if (lastName == null)
            throw new InvalidParameterException("lastName is required");
        if (emailAddress == null)
            throw new InvalidParameterException("emailAddress is required");
        if (phoneNumber == null)
            throw new InvalidParameterException("phoneNumber is required");
        if (viewingId == null)
            throw new InvalidParameterException("viewingId is required");
        // Only viewingDateTime is also rejected when empty; an empty listing id, name, email or
        // phone number passes.
        if (viewingDateTime == null || viewingDateTime.isEmpty())
            throw new InvalidParameterException("viewingDateTime is required");
        // comment is optional
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getComment() {
        return comment;
    }
}
