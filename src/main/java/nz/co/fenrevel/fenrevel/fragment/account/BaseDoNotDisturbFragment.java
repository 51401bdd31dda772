/*
 * Builds a do-not-disturb settings screen with an enable switch and two rows that open time
 * pickers for the start and end of the quiet period. Subclasses supply the stored times through
 * the abstract getters and setters, and the request that applies a change through
 * sendApiRequestAndRenderView. Toggling the switch forwards the new checked value to that request.
 * Picking a time calls the matching setter and then sends the request with enabled true. The
 * public renderDnDStatus sets the switch, the rows and their labels, and the renderingSwitch flag
 * keeps that programmatic update from being treated as a user toggle. Times pass between the
 * picker and this class as minutes since midnight.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

public abstract class BaseDoNotDisturbFragment extends BaseFragment
{
    private View viewEnableDoNotDisturb;
    private ViewGroup viewStartRow;
    private TextView textViewDoNotDisturbStart;
    private ViewGroup viewEndRow;
    private TextView textViewDoNotDisturbEnd;
    /**
     * True only while updateSwitch sets the switch, so the change listener can ignore that change.
     */
    private boolean renderingSwitch;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_do_not_disturb, container, false);
        viewEnableDoNotDisturb = view.findViewById(R.id.enable_do_not_disturb_cell);
        viewStartRow = (ViewGroup) view.findViewById(R.id.do_not_disturb_start_cell);
        textViewDoNotDisturbStart = (TextView) view.findViewById(R.id.text_do_not_disturb_start);
        viewEndRow = (ViewGroup) view.findViewById(R.id.do_not_disturb_end_cell);
        textViewDoNotDisturbEnd = (TextView) view.findViewById(R.id.text_do_not_disturb_end);
        TintUtil.tintIcon((ImageView) view.findViewById(R.id.do_not_disturb_start_icon));
        TintUtil.tintIcon((ImageView) view.findViewById(R.id.do_not_disturb_end_icon));

        createTimePickerClickListeners();
        // The switch is bound unchecked here; the real state arrives later through
        // renderDnDStatus, which sets it while this listener is suppressed, so a render that changes
        // the switch does not call sendApiRequestAndRenderView again.
        bindSwitch(viewEnableDoNotDisturb, getString(R.string.account_do_not_disturb_enable), false, new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                if (!renderingSwitch)
                {
                    sendApiRequestAndRenderView(isChecked);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.account_do_not_disturb_title);
    }

    /**
     * Each row opens a TimePickerFragment seeded with the subclass's current value. The tag passed
     * here comes back unchanged to onTimePicked, which switches on the same literal strings, so
     * both places must spell them identically.
     */
    private void createTimePickerClickListeners()
    {
        viewStartRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                TimePickerFragment.start(BaseDoNotDisturbFragment.this, getStartTime(), "do_not_disturb_start_time");
            }
        });
        viewEndRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                TimePickerFragment.start(BaseDoNotDisturbFragment.this, getEndTime(), "do_not_disturb_end_time");
            }
        });
    }

    /**
     * The switch is set without triggering a request, both time rows follow the enabled flag, and
     * the labels show the given strings exactly as passed. The two minute values are not read
     * here.
     */
    public void renderDnDStatus(boolean enabled, int startTimeInMinutes, String startTimeString, int endTimeInMinutes, String endTimeString)
    {
        updateSwitch(viewEnableDoNotDisturb, enabled);
        enableOrDisableGroup(viewStartRow, enabled);
        enableOrDisableGroup(viewEndRow, enabled);

        textViewDoNotDisturbStart.setText(startTimeString);
        textViewDoNotDisturbEnd.setText(endTimeString);
    }

    private void updateSwitch(@NonNull final View view, boolean toggledOn)
    {
        renderingSwitch = true;
        ((SwitchCompat) view.findViewById(R.id.switch_compat)).setChecked(toggledOn);
        renderingSwitch = false;
    }

    /**
     * Only the row itself and its direct TextView children are enabled or disabled; other
     * children, such as the icons, keep their state. A disabled row does not deliver clicks, so
     * the time pickers cannot be opened while the flag is false.
     */
    private void enableOrDisableGroup(@NonNull final ViewGroup group, final boolean enabled)
    {

        group.setEnabled(enabled);
        for (int i = 0; i < group.getChildCount(); i++)
        {
            final View child = group.getChildAt(i);
            if (child instanceof TextView)
            {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * Called by TimePickerFragment with hour * 60 + minute; for example, 22:30 arrives as 1350. An
     * unrecognised tag changes neither time, but the request is still sent, and in every case with
     * enabled true.
     */
    protected void onTimePicked(final int minutesSinceMidnight, @NonNull String tag)
    {
        switch (tag)
        {
            case ("do_not_disturb_start_time"):
            {
                setStartTime(minutesSinceMidnight);
                break;
            }
            case ("do_not_disturb_end_time"):
            {
                setEndTime(minutesSinceMidnight);
                break;
            }
        }
        sendApiRequestAndRenderView(true);
    }

    public String getNextDayFormatString()
    {
        return getString(R.string.account_do_not_disturb_next_day);
    }

    protected abstract int getStartTime();
    protected abstract int getEndTime();

    protected abstract void setStartTime(final int minutesSinceMidnight);
    protected abstract void setEndTime(final int minutesSinceMidnight);

    protected abstract void sendApiRequestAndRenderView(final boolean enabled);

    /**
     * The switch listener is attached only after the initial checked state and title are set. A
     * click anywhere on the cell toggles the switch, which then runs that same listener.
     */
    @NonNull
    private TextWithSwitch bindSwitch(@NonNull final View view, final String primaryText, final boolean toggledOn, final CompoundButton.OnCheckedChangeListener changeListener)
    {
        final TextWithSwitch textWithSwitch = new TextWithSwitch();
        textWithSwitch.bindView(view);

        // Detach the listener so that setting the initial state does not trigger it.
        textWithSwitch.switchToggle.setOnCheckedChangeListener(null);

        textWithSwitch.switchToggle.setChecked(toggledOn);
        textWithSwitch.textViewTitle.setText(primaryText);
        textWithSwitch.switchToggle.setOnCheckedChangeListener(changeListener);
        view.setOnClickListener(view1 -> { textWithSwitch.switchToggle.toggle();
        });
        return textWithSwitch;
    }

    private class TextWithSwitch
    {
        public TextView textViewTitle;
        public SwitchCompat switchToggle;

        public void bindView(@NonNull final View view)
        {
            textViewTitle = (TextView) view.findViewById(R.id.text_view_primary_text);
            switchToggle = (SwitchCompat) view.findViewById(R.id.switch_compat);
        }
    }

    /**
     * Dialog that reads the seed minutes from its arguments and splits them into hour and minute
     * for the platform time picker. It reports the chosen time to its target fragment as minutes
     * since midnight, together with its own fragment tag.
     */
    public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener
    {
        @NonNull
        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState)
        {
            // Use the passed-in time as the default values for the picker
            final int minutesSinceMidnight = getArguments().getInt("nz.co.fenrevel.fenrevel.MinutesSinceMidnight");
            // For example, 1350 minutes gives hour 22 and minute 30.
            int hourOfDay = minutesSinceMidnight / 60;
            int minute = minutesSinceMidnight % 60;

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hourOfDay, minute, DateFormat.is24HourFormat(getActivity()));
        }

        @Override
        public void onTimeSet(@NonNull final TimePicker view, final int hourOfDay, final int minute)
        {
            // Only forward the picked time while the picker is actually shown.
            if (view.isShown())
            {
                ((BaseDoNotDisturbFragment) getTargetFragment()).onTimePicked(hourOfDay * 60 + minute, getTag());
            }
        }

        /**
         * The minutes go into the argument bundle so that onCreateDialog can read them. The parent
         * is set as target so that onTimeSet can call back into it. The tag serves both as the
         * fragment manager tag and as the selector in onTimePicked.
         */
        public static void start(@NonNull final BaseDoNotDisturbFragment parentFragment, final int minutesSinceMidnight, final String tag)
        {
            final TimePickerFragment fragment = new TimePickerFragment();

            final Bundle args = new Bundle();
            args.putInt("nz.co.fenrevel.fenrevel.MinutesSinceMidnight", minutesSinceMidnight);
            fragment.setArguments(args);
            fragment.setTargetFragment(parentFragment, 0);
            fragment.show(parentFragment.getFragmentManager(), tag);
        }
    }

}
