/*
 * Builds the sell-flow pages from a list of integer page types passed to setFragmentTypes. The
 * type at each position picks a new fragment: 0 gives the motors sell page, 1 listing details, 2
 * promotions and 3 summary. Until the list is set, the count is zero and no page is requested.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import nz.co.fenrevel.fenrevel.fragment.sell2.MotorsSellFragment;
import nz.co.fenrevel.fenrevel.fragment.sell2.MotorsSellListingDetailsFragment;
import nz.co.fenrevel.fenrevel.fragment.sell2.MotorsSellPromotionsFragment;
import nz.co.fenrevel.fenrevel.fragment.sell2.Sell2SummaryFragment;

public class SellViewPagerAdapter extends FragmentPagerAdapter {

    private List<Integer> fragmentTypes;

    public SellViewPagerAdapter(@NonNull final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        // create a new frag based off fragmentType
        switch (fragmentTypes.get(position)) {
            // For example, with types [1, 3], position 1 reads 3 and returns a new summary
            // fragment. Any type outside 0 to 3 returns null.
            case 0:
                return MotorsSellFragment.newInstance();
            case 1:
                return MotorsSellListingDetailsFragment.newInstance();
            case 2:
                return MotorsSellPromotionsFragment.newInstance();
            case 3:
                return Sell2SummaryFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentTypes != null ? fragmentTypes.size() : 0;
    }

    public void setFragmentTypes(final List<Integer> fragmentTypes) {
        this.fragmentTypes = fragmentTypes;
    }

}
