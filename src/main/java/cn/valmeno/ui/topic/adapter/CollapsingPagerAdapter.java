/*
 * Supplies a ViewPager with one fragment per CollapsingViewPagerVO, creating each page from the
 * fragment class name stored in the VO and passing the VO's topicId and type as arguments.
 * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged discards and
 * rebuilds all pages from the current list.
 */
package cn.valmeno.ui.topic.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.valmeno.ui.topic.model.CollapsingViewPagerVO;

import java.util.List;

public class CollapsingPagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    List<CollapsingViewPagerVO> pages;

    public CollapsingPagerAdapter(Context context, FragmentManager fm, List<CollapsingViewPagerVO> pages) {
        super(fm);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null page list gives an empty pager instead of failing.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", pages.get(position).getTopicId());
        bundle.putInt("type", pages.get(position).getType());
        return Fragment.instantiate(context, pages.get(position).getFragmentName(), bundle);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
