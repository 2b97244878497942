/*
 * Builds pager tab titles that append the page's count in parentheses when the count is zero or
 * more, and use the base title otherwise.
 */
package im.valmeno.ui.task.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import im.valmeno.qtui.widget.adapter.PagerFragmentAdapter;
import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.List;

public class TaskPagerAdapter extends PagerFragmentAdapter {
    public TaskPagerAdapter(Context context, FragmentManager manager,
                           List<PagerInfo> infoList) {
        super(context, manager, infoList);
    }

    @Override
    public CharSequence getTitle(int position) {
        PagerInfo info = datas.get(position);
        // A count of 3 on a tab titled Done gives Done(3), and 0 still gives Done(0); only a
        // negative count falls back.
        if (info.getCount() >= 0){
            return info.getTitle() + "(" + info.getCount()+ ")";
        }else {
            return super.getTitle(position);
        }
    }
}
