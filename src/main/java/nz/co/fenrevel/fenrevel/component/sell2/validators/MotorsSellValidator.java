/*
 * Validates the fields of the motors sell form, keyed by integer ids, and records each result in
 * the state map inherited from Validator. validateField picks a check by id: title and subtitle
 * are judged from the text passed in, while vehicle details and description ignore that text and
 * read the listing template held by the ListingTemplateManager. The error messages are fields
 * filled by resolveResources, so that must run before validation or failing states carry null
 * messages. The title length limit comes from the template each time a title is checked.
 */
package nz.co.fenrevel.fenrevel.component.sell2.validators;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;

public class MotorsSellValidator extends Validator<Integer> {

    @NonNull
    private final ListingTemplateManager listingTemplateManager;

    /**
     * These messages stay null until resolveResources runs.
     */
    private String titleInvalidLength;
    private String titleEmptyError;
    private String subtitleWordLengthError;
    private String subtitleInvalidCharacterError;
    private String titleWordLengthError;
    private String titleInvalidCharacterError;

    // Matches any word of more than 20 characters.
    private Pattern SUBTITLE_LENGTH_PATTERN = Pattern.compile("\\w{21,}");

    public MotorsSellValidator(@NonNull ListingTemplateManager listingTemplateManager) {
        this.listingTemplateManager = listingTemplateManager;
    }

    @Override
    public void validateField(@NonNull Integer id, @NonNull String value) {
        // Any id other than the four cases below keeps this default, so it is recorded as valid
        // with no message.
        ValidationState validationState = new ValidationState(true, null);

        switch (id) {
            case 106:
                validationState = validateTitle(value);
                break;
            case 105:
                validationState = validateSubtitle(value);
                break;
            case 103:
                validationState = validateVehicleDetails();
                break;
            case 101:
                validationState = validateDescription();
                break;
        }

        // Replaces whatever state was stored for this id by an earlier call.
        fieldValidationStates.put(id, validationState);
    }

    @NonNull
    private ValidationState validateSubtitle(@NonNull String text) {
        // By default, treat as valid as long as there is no text.
        ValidationState validationState = new ValidationState(true, null);

        if (!StringUtil.emptyString(text)) {
            // find() succeeds on a run anywhere in the text, and \w covers letters, digits and
            // underscore, so "a-b" is two short words but a 21-letter run fails.
            boolean hasWordLongerThan20Chars = SUBTITLE_LENGTH_PATTERN.matcher(text).find();
            boolean hasInvalidChars = text.contains("@") || text.contains("<");

            // Both checks must pass for the subtitle to be valid.
            validationState.setValid(!hasWordLongerThan20Chars && !hasInvalidChars);

            // When both checks fail, only the word length message is shown.
            if (hasWordLongerThan20Chars) {
                validationState.setErrorMessage(subtitleWordLengthError);
            } else if (hasInvalidChars) {
                validationState.setErrorMessage(subtitleInvalidCharacterError);
            }
        }

        return validationState;
    }

    @NonNull
    private ValidationState validateTitle(@NonNull String title) {
        ValidationState validationState = new ValidationState(true, null);

        if (!StringUtil.emptyString(title)) {
            boolean hasWordLongerThan20Chars = SUBTITLE_LENGTH_PATTERN.matcher(title).find();
            boolean hasInvalidChars = title.contains("@") || title.contains("<");
            // With a template maximum of 80, an 81-character title fails and an 80-character title
            // passes.
            boolean hasInvalidLength = title.length() > listingTemplateManager
                    .getListingTemplate()
                    .getMaxTitleLength();

            validationState.setValid(!hasWordLongerThan20Chars && !hasInvalidChars && !hasInvalidLength);

            // Message precedence when several checks fail: long word first, then bad characters,
            // then overall length.
            if (hasWordLongerThan20Chars) {
                validationState.setErrorMessage(titleWordLengthError);
            } else if (hasInvalidChars) {
                validationState.setErrorMessage(titleInvalidCharacterError);
            } else if (hasInvalidLength) {
                validationState.setErrorMessage(titleInvalidLength);
            }
        } else {
            // Unlike the subtitle, an empty title is always invalid.
            validationState.setValid(false);
            validationState.setErrorMessage(titleEmptyError);
        }

        return validationState;
    }

    @NonNull
    private ValidationState validateDescription() {
        String description = listingTemplateManager.getListingTemplate().getDescription();

        // No error message is set, even when the description is empty.
        return new ValidationState(!StringUtil.emptyString(description), null);
    }

    @NonNull
    private ValidationState validateVehicleDetails() {
        boolean requiredVehicleAttributesValid = true;

        // Walks a copy of the template's attribute list, not the list itself.
        for (Attribute attribute : new ArrayList<>(listingTemplateManager.getListingTemplate().getAttributes())) {
            // Attributes in any other group are ignored.
            if ("Vehicle Details".equals(attribute.getGroupName())) {
                if (attribute.getRequiredForSell()) {
                    // One required attribute with an empty value makes the whole result false; a
                    // group with no required attributes stays valid.
                    requiredVehicleAttributesValid &= !StringUtil.emptyString(attribute.getValue());
                }
            }
        }

        return new ValidationState(requiredVehicleAttributesValid, null);
    }

    @Override
    public void resolveResources(@NonNull ResourceResolver resourceResolver) {
        // The maximum is formatted into the message now, so a later change to the template's limit
        // is not reflected until this runs again.
        titleInvalidLength = resourceResolver.getString(R.string.sell_max_title_length_exceeded,
                listingTemplateManager.getListingTemplate().getMaxTitleLength());

        titleEmptyError = resourceResolver.getString(R.string.field_empty_error, resourceResolver.getString(R.string.title));
        subtitleWordLengthError = resourceResolver.getString(R.string.subtitle_word_length_error);
        subtitleInvalidCharacterError = resourceResolver.getString(R.string.subtitle_invalid_character_error);
        titleWordLengthError = resourceResolver.getString(R.string.title_word_length_error);
        titleInvalidCharacterError = resourceResolver.getString(R.string.title_invalid_character_error);
    }
}
