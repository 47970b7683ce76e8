/*
 * Feeds a ViewPager2 with a fixed list of fragments that are already built. A parallel list of
 * titles is read by getTitle at the same positions.
 */
package com.velderel.bzcommunity.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ShopActivityMyViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;
    private int[] mTitleSizes;
    private final List<String> mTitles;

    public ShopActivityMyViewPagerAdapter(final AppCompatActivity fragmentActivity, final List<Fragment> fragments,
                                          final List<String> titles)
    {
        super(fragmentActivity);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of a new one, so each position shows exactly the
        // fragment object passed to the constructor.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    public String getTitle(final int position)
    {
        return mTitles.get(position);
    }

}
