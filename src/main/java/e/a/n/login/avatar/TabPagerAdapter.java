/*
 * Turns a fixed array of TabInfo into pager pages. Each page's fragment is created from its class
 * name with that tab's arguments, and its title comes from the same array entry.
 */
package e.a.n.login.avatar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
	private final Context context;
	
    private TabInfo[] tabs;
    
    public TabPagerAdapter(Context context, FragmentManager fm, TabInfo[] tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public Fragment getItem(int position) {
    	TabInfo tab = tabs[position];
        // Fragment.instantiate needs the class to have a public no-argument constructor; the
        // arguments may be null.
        return Fragment.instantiate(context, tab.fragmentClass.getName(), tab.arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].title;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            Fragment sf = (Fragment) object;
        }
    }
    
    @Override
    public int getItemPosition(Object object) {
    	// Returning POSITION_NONE reports every page as changed on notifyDataSetChanged, so the
    	// pager drops and re-adds its pages instead of keeping them in place.
    	return POSITION_NONE;
    }
}
