/*
 * Holds a job application made up of applicant details, a message, attachments, screening answers
 * and a profile ID. It can only be built through the nested Builder, because the constructor is
 * private. The Builder takes first name, last name and email up front and the rest through chained
 * setters. build passes everything by position to the constructor without validation. The
 * builder's email field becomes emailAddress, and contactPhoneNumber arrives through the
 * constructor's phoneNumber parameter.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Document;
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer;

@Instrumented
public class JobApplicationRequest {

    private String listingId;
    private String firstName;
    private String lastName;
    private String contactPhoneNumber;
    private String url;
    private String emailAddress;
    private String message;
    private boolean sendEmailCopyToApplicant;
    private Document cvAttachment;
    private Document coverLetterAttachment;
    private Document otherAttachment;
    private String referringSearchQueryId;
    /**
     * Primitive int, so an application built without setProfileId carries 0 rather than an absent
     * value.
     */
    private int profileId;
    /**
     * The builder hands over its list reference without copying it, so later changes to the
     * caller's list show up in this request.
     */
    private List<ApplicationQuestionAnswer> screeningQuestionAnswers;

    /**
     * Parameters are positional and many share the type String. Swapping two arguments in build
     * would still compile and would silently mix up fields such as phoneNumber and url.
     */
    private JobApplicationRequest(String listingId,
                                  String firstName,
                                  String lastName,
                                  String phoneNumber,
                                  String url,
                                  String emailAddress,
                                  String messageToEmployer,
                                  boolean isSendEmailCopy,
                                  Document cvAttachment,
                                  Document coverLetterAttachment,
                                  Document otherAttachment,
                                  String referringSearchQueryId,
                                  int profileId,
                                  List<ApplicationQuestionAnswer> screeningQuestionAnswers) {
        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactPhoneNumber = phoneNumber;
        this.url = url;
        this.emailAddress = emailAddress;
        this.message = messageToEmployer;
        this.sendEmailCopyToApplicant = isSendEmailCopy;
        this.cvAttachment = cvAttachment;
        this.coverLetterAttachment = coverLetterAttachment;
        this.otherAttachment = otherAttachment;
        this.referringSearchQueryId = referringSearchQueryId;
        this.profileId = profileId;
        this.screeningQuestionAnswers = screeningQuestionAnswers;
    }

    @Instrumented
    public static class Builder {
        private String listingId;
        private String firstName;
        private String lastName;
        private String contactPhoneNumber;
        private String url;
        private String email;
        private String message;
        private boolean sendEmailCopyToApplicant;
        private Document cvAttachment;
        private Document coverLetterAttachment;
        private Document otherAttachment;
        private String referringSearchQueryId;
        private int profileId;
        private List<ApplicationQuestionAnswer> screeningQuestionAnswers;

        public Builder(@NonNull String firstName, @NonNull String lastName, @NonNull String email) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
        }

        @NonNull
        public Builder setContactPhoneNumber(@NonNull String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
            return this;
        }

        @NonNull
        public Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public Builder setSendEmailCopyToApplicant(boolean sendEmailCopyToApplicant) {
            this.sendEmailCopyToApplicant = sendEmailCopyToApplicant;
            return this;
        }

        @NonNull
        public Builder setCvAttachment(@NonNull Document cvAttachment) {
            this.cvAttachment = cvAttachment;
            return this;
        }

        @NonNull
        public Builder setCoverLetterAttachment(@NonNull Document coverLetterAttachment) {
            this.coverLetterAttachment = coverLetterAttachment;
            return this;
        }

        /**
         * Unannotated, so null is accepted and passed straight through to the request.
         */
        @NonNull
        public Builder setReferringSearchQueryId(String referringSearchQueryId) {
            this.referringSearchQueryId = referringSearchQueryId;
            return this;
        }

        @NonNull
        public Builder setProfileId(int profileId) {
            this.profileId = profileId;
            return this;
        }

        @NonNull
        public Builder setScreeningQuestionAnswers(List<ApplicationQuestionAnswer> screeningQuestionAnswers) {
            this.screeningQuestionAnswers = screeningQuestionAnswers;
            return this;
        }

        @NonNull
        public JobApplicationRequest build() {
            return new JobApplicationRequest(
                    listingId,
                    firstName,
                    lastName,
                    contactPhoneNumber,
                    url,
                    email,
                    message,
                    sendEmailCopyToApplicant,
                    cvAttachment,
                    coverLetterAttachment,
                    otherAttachment,
                    referringSearchQueryId,
                    profileId,
                    screeningQuestionAnswers

            );
        }
    }
}
