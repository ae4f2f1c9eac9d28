/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each view is its own key:
 * instantiateItem adds the view and returns it, so isViewFromObject only needs an identity check.
 * destroyItem removes the view from the container, but it stays in the list and is added again
 * when its page returns.
 */
package com.ellanix.wallet.app.gathermoney;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GatherPagerAdapter extends PagerAdapter {

    private List<View> dataList;

    public GatherPagerAdapter(List<View> list) {
        dataList = list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(dataList.get(position));
        return dataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing by position rather than by object works because the key returned for a page is
        // the view at that position.
        container.removeView(dataList.get(position));
    }
}
