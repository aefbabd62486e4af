/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter. Each page
 * position is used directly as a list index, and the page count follows the list's size.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
