package nz.co.fenrevel.presenter.enquiry;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.view.enquiry.EnquiryElement;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

/**
 * Presenter for both the listing enquiry and the general contact enquiry screens, chosen by the
 * isListingEnquiryScreen flag on each call.
 */
@Instrumented
public class EnquiryPresenter
{
    private final EnquiryElement enquiryElement;

    public EnquiryPresenter(@NonNull final EnquiryElement enquiryElement)
    {
        this.enquiryElement = enquiryElement;
    }

    /**
     * A null topics map means the topics must be loaded; a selected topic is only restored when
     * the map is present, because the restore looks it up in that map.
     */
    public void onViewCreated(final boolean isListingEnquiryScreen, final Map<String, String> savedTopics, final String selectedTopic)
    {
        //if the topics have neither been loaded nor retrieved from a saved instance state
        if (savedTopics == null)
        {
            //show a loading indicator, and make a request to load the topic options list
            enquiryElement.showLoading();

            if (isListingEnquiryScreen)
            {
                enquiryElement.loadListingTopics();
            }
            else
            {
                enquiryElement.loadContactTopics();
            }
        }
        else
        {
            //else, the topics have either been retrieved from a saved instance state
            //or have been loaded from the server already, so show the ui elements
            showContent(isListingEnquiryScreen);
        }

        if (selectedTopic != null && savedTopics != null)
        {
            //restore the selected topic from the saved values map
            enquiryElement.restoreTopic(savedTopics.get(selectedTopic));
        }
    }

    public void showContent(final boolean isListingEnquiryScreen)
    {
        enquiryElement.showContent();

        if (isListingEnquiryScreen)
        {
            enquiryElement.setupListingEnquiryViews();
        }
        else
        {
            enquiryElement.setupGeneralEnquiryViews();
        }
    }

    public void selectTopicClicked(final String displayString)
    {
        enquiryElement.showTopicDialog(displayString);
    }

    /**
     * The topic is checked before the message, so with both empty only the topic error is shown.
     */
    public void sendEnquiry(final boolean isListingEnquiryScreen, final String topicDisplayString, final String enquiryMessage)
    {
        if (StringUtil.isEmpty(topicDisplayString))
        {
            enquiryElement.showTopicNotSelectedError();
            return;
        }

        if (StringUtil.isEmpty(enquiryMessage))
        {
            enquiryElement.showIncludeMessageError();
            return;
        }

        if (isListingEnquiryScreen)
        {
            enquiryElement.sendListingEnquiry(topicDisplayString, enquiryMessage);
        }
        else
        {
            enquiryElement.sendGeneralEnquiry(topicDisplayString, enquiryMessage);
        }
    }

    public void enquirySent(@NonNull final GenericResponse genericResponse)
    {
        // On success the loading dialog is closed after the screen close is requested; on failure
        // it is left to the view.
        if (genericResponse.isSuccess())
        {
            enquiryElement.showEnquirySentToast();
            enquiryElement.closeEnquiryScreen();
            enquiryElement.closeLoadingDialog();
        }
        else
        {
            enquiryElement.showError(genericResponse.getDescription());
        }
    }
}
