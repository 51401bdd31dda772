/*
 * Lets the user pick which members receive a fixed price offer. The static start method serialises
 * a map of members to selection flags into the launching intent of a fullscreen dialog activity.
 * onReady reads that map back, sorts its members into a list and hands the list to
 * RecipientAdapter. Each row's checkbox writes its state into the shared map and sets
 * contentsCustomised. onSaveClicked returns the whole map as the activity result under the same
 * extra key. Injection in onCreate must run before a row's info icon is tapped, because that tap
 * uses memberProfileNavigation.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.memberprofile.api.model.MemberType;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.ItemViewFpoRecipientBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseListFragment;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.fenrevel.util.ParcelableUtil;
import nz.co.fenrevel.wrapper.model.Member;

/**
 * Displays the list of possible fixed price offer recipients and lets the user
 * choose which of them are selected. The selection is returned as the activity result.
 */
@Instrumented
@SuppressWarnings("CPD-START")
public class FixedPriceOfferRecipientListFragment extends BaseListFragment
        implements GenericDialogListener, BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * Assigned by the members injector during onCreate, and read only when a row's info icon is
     * tapped.
     */
    MemberProfileNavigation memberProfileNavigation;

    private static final String TAG = FixedPriceOfferRecipientListFragment.class.getName();

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Shared by onReady, which fills it, the row checkbox listeners, which update it, and
     * onSaveClicked, which returns it; getView looks members up here, so Member keys must hash and
     * compare consistently.
     */
    protected HashMap<Member, Boolean> membersMap;
    /**
     * Starts false and turns true on the first checkbox change; nothing resets it.
     */
    protected boolean contentsCustomised;

    /**
     * The host activity learns which fragment to attach from the class extra. The map travels
     * under "member_list_extra", the key that onReady reads, and the caller gets the edited map
     * back through onActivityResult with requestCode.
     */
    public static void start(@NonNull Activity sourceActivity, @NonNull HashMap<Member, Boolean> members, int requestCode) {
        Intent intent = new Intent(sourceActivity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", FixedPriceOfferRecipientListFragment.class);
        intent.putExtra("member_list_extra", ParcelableUtil.writeMembersMapToBundle(members));
        sourceActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("CPD-END")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that memberProfileNavigation is set before any row can use it.
        DaggerInjectionUtil.getApplicationComponent(requireActivity())
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pad the layout so it stays clear of the system bars and display cutout
        ViewCompat.setOnApplyWindowInsetsListener(getActivity().findViewById(R.id.linear_layout), (insetView, compat) -> {
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.displayCutout());
            insetView.setPadding(insets.left, insets.top, insets.right, insetView.getPaddingBottom());
            return compat;
        });
    }

    @Override
    protected void onReady() {
        super.onReady();
        getActivity().setTitle(getString(R.string.title_recipient_list));

        Bundle bundle = getActivity().getIntent().getBundleExtra("member_list_extra");
        membersMap = (HashMap<Member, Boolean>) ParcelableUtil.readMembersMapFromBundle(bundle);

        // Sorting uses Member's natural ordering, which gives rows a fixed order; the HashMap's
        // key order is unspecified.
        ArrayList<Member> membersList = new ArrayList<>(membersMap.keySet());
        Collections.sort(membersList);
        setListAdapter(new RecipientAdapter(membersList));
    }

    @Override
    public void onDismiss(int buttonResourceId, String tag) {
        // Only the error dialog closes the screen; dismissing any other dialog leaves it open.
        if(tag.equals("tag_dialog_error")) {
            getActivity().finish();
        }
    }

    @Override
    public boolean contentsCustomised() {
        return contentsCustomised;
    }

    @Override
    public String getSaveActionLabel() {
        return getString(R.string.button_done);
    }

    @Override
    public String getDiscardConfirmationMessage() {
        return getString(R.string.discard_watchers);
    }

    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }

    @Override
    public void onSaveClicked() {
        Intent intent = new Intent();
        // The result carries every entry, changed or not, so the caller can replace its map
        // wholesale.
        intent.putExtra("member_list_extra", ParcelableUtil.writeMembersMapToBundle(membersMap));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    @Override
    public void dialogCanceledOrDismissed() {

    }

    @Instrumented
    static class RecipientViewHolder {
        protected TextView textViewTitle;
        protected CheckBox checkbox;
        protected TextView blacklistedTextView;
        protected ImageView infoImageView;

        public RecipientViewHolder(View view){
            textViewTitle = view.findViewById(R.id.title);
            checkbox = view.findViewById(R.id.checkbox);
            blacklistedTextView = view.findViewById(R.id.blacklistedTextView);
            infoImageView = view.findViewById(R.id.infoImageView);
        }
    }
    
    @Instrumented
    private class RecipientAdapter extends BaseAdapter {

        private final ArrayList<Member> members;

        RecipientAdapter(ArrayList<Member> members) {
            this.members = members;
        }

        @Override
        public int getCount() {
            if(members == null)
                return 0;
            return members.size();
        }

        @NonNull
        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the id is enough here, because the member list is never
            // changed after the adapter is built.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Member member = (Member) getItem(position);
            View rowView = convertView;
            // A recycled row is reused as it is; a new row is inflated only when none is offered.
            if (rowView == null) {
                rowView = ItemViewFpoRecipientBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false
                ).getRoot();
            }
            RecipientViewHolder viewHolder = new RecipientViewHolder(rowView);
            FeedbackUtil.setNicknameAndFeedbackText(viewHolder.textViewTitle, member);
            viewHolder.blacklistedTextView.setVisibility(member.isBlackListed() ? View.VISIBLE : View.GONE);

            // With no map entry, the checkbox keeps whatever state the reused row last showed.
            Boolean val = membersMap.get(member);
            if(val != null) {
                // unregister any previous state listener
                viewHolder.checkbox.setOnCheckedChangeListener(null);
                viewHolder.checkbox.setChecked(val);
            }

            // The listener is attached after the state is set, so binding a row never counts as a
            // user change.
            viewHolder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                membersMap.put(member, isChecked);
                contentsCustomised = true;
            });

            viewHolder.infoImageView.setOnClickListener(
                    (view) -> memberProfileNavigation.start(view.getContext(), member, MemberType.MEMBER));

            // A tap anywhere on the row goes through performClick, which toggles the checkbox and
            // fires the listener above.
            rowView.setOnClickListener((view) -> viewHolder.checkbox.performClick());
            return rowView;
        }
    }
}
