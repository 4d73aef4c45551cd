package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages the onboarding screen's promo fragments, in the order given.
 */
public final class PromoPagerAdapter extends FragmentPagerAdapter {
    public final Fragment[] fragments;

    public PromoPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
