/*
 * Serves pager pages from a list of PagerInfo descriptions. Each page is created reflectively from
 * the entry's target class and extras, and each tab title comes from the same entry. The list is
 * held by reference, so later changes to it show up in getCount and the titles.
 */
package im.valmeno.qtui.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final Context context;
    public List<PagerInfo> datas;

    public PagerFragmentAdapter(Context context, FragmentManager manager,
            List<PagerInfo> PagerInfo) {
        super(manager);
        this.context = context;
        this.datas = PagerInfo;
    }

    @Override public int getCount() {
        // The count always follows the list's current size; a null list throws here.
        return datas.size();
    }

    @Override public Fragment getItem(int position) {
        PagerInfo bean = datas.get(position);
        // Creates the class by name with a public no-argument constructor and attaches getExtras()
        // as the fragment's arguments.
        return Fragment
                .instantiate(context, bean.getTargetClass().getName(), bean.getExtras());
    }

    @Override public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    public CharSequence getTitle(int position) {
        return datas.get(position).getTitle();
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page has changed, so notifyDataSetChanged
        // removes and re-adds all pages.
        return POSITION_NONE;
    }
}
