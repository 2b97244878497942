/*
 * Supplies a ViewPager with one fragment per TopicViewPagerVO, creating each page from the stored
 * fragment class name with only the VO's type as argument. A null list gives zero pages.
 * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages
 * from the current list.
 */
package cn.valmeno.ui.topic.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.valmeno.ui.topic.model.TopicViewPagerVO;

import java.util.List;

public class TopicPagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    List<TopicViewPagerVO> pages;

    public TopicPagerAdapter(Context context, FragmentManager fm, List<TopicViewPagerVO> pages) {
        super(fm);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", pages.get(position).getType());
        return Fragment.instantiate(context, pages.get(position).getFragmentName(), bundle);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
