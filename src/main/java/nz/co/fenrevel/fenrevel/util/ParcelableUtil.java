package nz.co.fenrevel.fenrevel.util;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public final class ParcelableUtil {
    /**
     * Workaround to put a Map into a bundle.
     *
     * @param membersMap a map of Member to booleans
     *
     * @return a bundle filled with data ready to be reconstructed into a Map
     */
    public static @NonNull
    Bundle writeMembersMapToBundle(@NonNull Map<Member, Boolean> membersMap) {
        // Keys and values are stored as two parallel lists because a Bundle cannot hold a Map
        // directly.
        Bundle bundle = new Bundle();

        ArrayList<Member> members = new ArrayList<>(membersMap.keySet());
        ArrayList<Boolean> selections = new ArrayList<>(membersMap.values());

        bundle.putParcelableArrayList("members", members);
        bundle.putSerializable("values", selections);

        return bundle;
    }

    /**
     * Reconstruct a Map from a Bundle. Will likely result in a wrong map if writeMembersMapToBundle
     * was not used to create the bundle.
     *
     * @param bundle presumably one constructed with writeMembersMapToBundle
     *
     * @return the Map
     */
    public static @NonNull
    Map<Member, Boolean> readMembersMapFromBundle(@NonNull Bundle bundle) {
        Map<Member, Boolean> membersMap = new HashMap<>();
        ArrayList<Member> members = bundle.getParcelableArrayList("members");
        ArrayList<Boolean> selections = (ArrayList<Boolean>) bundle.getSerializable("values");

        // Each value is looked up by the key's position through indexOf, relying on both lists
        // keeping the same order from the write step.
        for (Member m : members) {
            membersMap.put(m, selections.get(members.indexOf(m)));
        }

        return membersMap;
    }
}
