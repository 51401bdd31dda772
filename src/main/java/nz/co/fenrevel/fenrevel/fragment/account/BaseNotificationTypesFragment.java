/*
 * Shows notification types as a list of switches grouped under headers, and reports the full set
 * of enabled type ids whenever a switch changes. A subclass passes the types to
 * buildUiFromNotificationTypes, decides through supportsNotificationType which ones get a row, and
 * receives the result in onEnabledNotificationChange. Unsupported types get no row, but their ids
 * are kept if they were enabled and are added to every report, so a change to a visible switch
 * does not drop them. The adapter records each switch change in the item object and in the
 * fragment's shared notificationEnabledMap, then calls onSwitchChanged, which builds the id list
 * from that map.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.norbenex.Switch;

public abstract class BaseNotificationTypesFragment extends BaseFragment
{
    /**
     * Enabled flag for each shown type, keyed by id. It is cleared and refilled by
     * buildUiFromNotificationTypes and updated by the adapter's switch listener.
     */
    private final Map<String, Boolean> notificationEnabledMap = new HashMap<>();
    /**
     * Ids of enabled types that have no row here. They go at the front of every report because
     * they cannot be switched off on this screen.
     */
    private final ArrayList<String> unsupportedActivePushNotifications = new ArrayList<>();

    private ListView listViewNotificationTypes;
    private View loadingIndicator;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_notification_types, container, false);
        listViewNotificationTypes = (ListView) view.findViewById(R.id.notification_types_container);
        loadingIndicator = view.findViewById(R.id.progress_bar_notification_types);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.account_notification_types_title);
    }

    /**
     * Builds the flat list the adapter renders. A header item, with only group set, is added the
     * first time a group appears, preceded by an empty divider item unless it would be the first
     * entry. For example, supported types A and B in group X followed by C in group Y give [header
     * X, A, B, divider, header Y, C]. Groups are not sorted, so the input order decides placement:
     * a later X type that comes after group Y is listed under Y's header.
     */
    protected void buildUiFromNotificationTypes(@NonNull List<NotificationTypeForUi> rawNotificationTypes)
    {
        loadingIndicator.setVisibility(View.GONE);

        // Go through the types, and build a dynamic ui from it - a group header before each new group and a switch for each supported notification type
        final List<NotificationTypeForUi> notificationTypesWithHeader = new ArrayList<>();

        final List<String> addedGroups = new ArrayList<>();

        unsupportedActivePushNotifications.clear();
        notificationEnabledMap.clear();

        for (NotificationTypeForUi notificationType : rawNotificationTypes)
        {
            if (!supportsNotificationType(notificationType.id))
            {
                if (notificationType.isEnabled)
                {
                    unsupportedActivePushNotifications.add(notificationType.id);
                }
                continue;
            }

            // Types with a null or empty group get no header and appear under whichever header
            // precedes them.
            if (!TextUtils.isEmpty(notificationType.group) && !addedGroups.contains(notificationType.group))
            {
                addedGroups.add(notificationType.group);
                if (notificationTypesWithHeader.size() > 0)
                {
                    notificationTypesWithHeader.add(new NotificationTypeForUi());
                }
                final NotificationTypeForUi groupHeader = new NotificationTypeForUi();
                groupHeader.group = notificationType.group;
                notificationTypesWithHeader.add(groupHeader);
            }
            notificationEnabledMap.put(notificationType.id, notificationType.isEnabled);

            notificationTypesWithHeader.add(notificationType);
        }


        final NotificationTypesAdapter adapter = new NotificationTypesAdapter(this, notificationTypesWithHeader);
        listViewNotificationTypes.setAdapter(adapter);
    }

    /**
     * The list starts with the unsupported enabled ids, followed by the enabled shown ids in
     * HashMap iteration order, which is not fixed. For example, unsupported [u] with map {a: true,
     * b: false} gives [u, a].
     */
    protected void onSwitchChanged()
    {
        final ArrayList<String> enabledIdsList = new ArrayList<>(unsupportedActivePushNotifications);
        for(final String id : notificationEnabledMap.keySet())
        {
            if(notificationEnabledMap.get(id))
            {
                enabledIdsList.add(id);
            }
        }
        onEnabledNotificationChange(enabledIdsList);
    }

    protected abstract boolean supportsNotificationType(String notificationType);
    protected abstract void onEnabledNotificationChange(final ArrayList<String> newNotificationTypes);

    /**
     * Returns the raw data of the resolved theme attribute, which the group header uses as a text
     * colour.
     */
    private int resolveAttribute(int attributeId)
    {
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Renders three row kinds chosen from each item's content. isEnabled is false for every
     * position, so rows are not selectable list items, while item rows still toggle their switch
     * through their own click listener.
     */
    private static class NotificationTypesAdapter extends ArrayAdapter<NotificationTypeForUi>
    {
        private BaseNotificationTypesFragment fragment;

        private class GroupViewHolder
        {
            TextView textViewTitle;
        }

        private class ItemViewHolder
        {
            TextView textViewPrimary;
            TextView textViewSecondary;
            Switch switchDV;
        }

        public NotificationTypesAdapter(@NonNull final BaseNotificationTypesFragment fragment, @NonNull final List<NotificationTypeForUi> values)
        {
            super(fragment.getActivity(), -1, values); // no layout resource; rows are inflated in getView
            this.fragment = fragment;
        }

        /**
         * Only items with neither a name nor a description become dividers (group null) or headers
         * (group set). Any item with a name or description is drawn as a cell.
         */
        @Override
        public int getItemViewType(int position)
        {
            //Type 1: Header
            //Type 0: Separator
            //Type 2: Cell

            final NotificationTypeForUi notificationType = getItem(position);
            if (notificationType.name == null && notificationType.description == null)
            {
                if (notificationType.group == null)
                {
                    return 0;
                }
                else
                {
                    return 1;
                }
            }
            else
            {
                return 2;
            }
        }

        @Override
        public int getViewTypeCount()
        {
            // Must equal the number of distinct values returned by getItemViewType. The ListView
            // then recycles each kind separately, and each builder receives a convertView of its
            // own layout.
            return 3;
        }

        @Override
        public boolean isEnabled(final int position)
        {
            return false; //disable selecting rows
        }

        @Override
        public View getView(int position, @Nullable final View convertView, @NonNull final ViewGroup parent)
        {
            switch (getItemViewType(position))
            {
                case 0:
                    return getDividerView(getItem(position), convertView, parent);
                case 1:
                    return getGroupView(getItem(position), convertView, parent);
                default:
                    return getItemView(getItem(position), convertView, parent);
            }
        }

        /**
         * A divider has no content, so a recycled view is returned unchanged.
         */
        private View getDividerView(final NotificationTypeForUi notificationType, final @Nullable View convertView, final ViewGroup parent)
        {
            if (convertView == null)
            {
                return LayoutInflater.from(getContext()).inflate(R.layout.cell_notification_types_group_divider, parent, false);
            }
            else
            {
                return convertView;
            }
        }

        private View getGroupView(@NonNull final NotificationTypeForUi notificationType, final @Nullable View convertView, final ViewGroup parent)
        {
            GroupViewHolder holder;
            View view = convertView;
            if (view == null)
            {
                view = LayoutInflater.from(getContext()).inflate(R.layout.cell_notification_types_header, parent, false);
                holder = new GroupViewHolder();
                holder.textViewTitle = (TextView) view.findViewById(R.id.notification_type_header_text_view);

                view.setTag(holder);
            }
            else
            {
                holder = (GroupViewHolder) view.getTag();
            }

            holder.textViewTitle.setText(notificationType.group);
            holder.textViewTitle.setTextColor(fragment.resolveAttribute(R.attr.tmcColorSectionTitle));

            return view;
        }

        private View getItemView(@NonNull final NotificationTypeForUi notificationType, View convertView, ViewGroup parent)
        {
            // ViewHolder pattern
            ItemViewHolder holder;
            View row = convertView;
            if (row == null)
            {
                row = LayoutInflater.from(getContext()).inflate(R.layout.cell_text_with_switch, parent, false);

                holder = new ItemViewHolder();
                holder.textViewPrimary = (TextView) row.findViewById(R.id.text_view_primary_text);
                holder.textViewSecondary = (TextView) row.findViewById(R.id.text_view_secondary_text);
                holder.switchDV = (Switch) row.findViewById(R.id.switch_compat);

                row.setTag(holder);
            }
            else
            {
                holder = (ItemViewHolder) row.getTag();
            }

            // The listener is replaced on each bind. It looks up the switch at click time and
            // flips it, which runs the switch listener set below.
            row.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(@NonNull final View v)
                {
                    final Switch switchDV = (Switch) v.findViewById(R.id.switch_compat);
                    switchDV.setChecked(!switchDV.isChecked());
                }
            });

            holder.textViewPrimary.setText(notificationType.name);
            holder.textViewSecondary.setVisibility(View.VISIBLE);
            holder.textViewSecondary.setText(notificationType.description);

            // Disables the framework's saving and restoring of this switch's checked state, so
            // recycled rows take their state only from the bound item.
            holder.switchDV.setSaveEnabled(false);
            holder.switchDV.setTag(notificationType);
            // setChecked runs before the new listener is attached, so on a recycled row the
            // previous item's listener may fire. It reads the tag, which already points at the new
            // item, finds isEnabled equal to the checked value, and returns without reporting.
            holder.switchDV.setChecked(notificationType.isEnabled);
            holder.switchDV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(@NonNull final CompoundButton buttonView, final boolean isChecked)
                {
                    final NotificationTypeForUi tagNotificationType = (NotificationTypeForUi) buttonView.getTag();
                    // This equality check also turns any redundant callback into a no-op, so
                    // onSwitchChanged runs only for real changes.
                    if (tagNotificationType.isEnabled == isChecked)
                    {
                        return;
                    }
                    tagNotificationType.isEnabled = isChecked;
                    fragment.notificationEnabledMap.put(tagNotificationType.id, isChecked);
                    fragment.onSwitchChanged();
                }
            });


            return row;
        }
    }

    /**
     * Plain holder used both for real types and for header and divider placeholders, which leave
     * id, name and description null. The adapter updates isEnabled in place when a switch changes.
     */
    protected static class NotificationTypeForUi
    {
        public String id;
        public String name;
        public String description;
        public String group;
        public boolean isEnabled;
    }
}
