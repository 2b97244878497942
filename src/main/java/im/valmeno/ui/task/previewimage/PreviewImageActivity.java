/*
 * Full-screen activity that pages through task images. initData takes the image list and the
 * current image from the caller's data params and builds a PreviewImageAdapter, which holds the
 * selection state and also serves as the PreviewFacade for every page. setupViewPager puts a
 * PreviewPagerAdapter over the state's items and keeps the selected index and current item in step
 * with paging.
 */
package im.valmeno.ui.task.previewimage;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.viewpager.QTViewPager;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/task/preview/preview/image")
public class PreviewImageActivity extends BaseLoginedActivity {
    private QTViewPager viewPager;

    private PreviewImageAdapter state;

    private LanderContainer lander;

    private PreviewPagerAdapter adapter;

    private List<PreviewImageItem> items;

    private void findView() {
        viewPager = findViewById(ResourceIds.vp_my_viewpager);
    }

    private void initData() {
        try {
            getDataParams().getFunction("get_images").invoke(new SimpleCallback() {
                @Override
                public void onSuccess(Object object) {
                    items = (ArrayList<PreviewImageItem>) object;
                }
            });
        } catch (Exception ex) {
            items = new ArrayList<>();
        }

        try {
            getDataParams().getFunction("get_current_image").invoke(new SimpleCallback() {
                @Override
                public void onSuccess(Object object) {
                    currentItem = (PreviewImageItem) object;
                }
            });
        } catch (Exception ex) {
            // Without a usable current item a blank one is passed on to the state.
            currentItem = new PreviewImageItem();
        }

        String taskId = getDataParams().getString("taskId");
        if (taskId == null) {
            // A missing taskId reaches PreviewImageAdapter as the empty string.
            taskId = "";
        }
        state = new PreviewImageAdapter(getApplicationContext(), items, currentItem, taskId, lander);
    }

    private void setupViewPager() {
        adapter = new PreviewPagerAdapter(PreviewImageActivity.this, state.items, state);
        viewPager.setAdapter(adapter); //给ViewPager设置适配器
        viewPager.setCurrentItem(state.selectedIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll callbacks update the state too, so the selected index and current item
                // follow the page being dragged, not only the settled one.
                state.setSelectedIndex(position);
                state.currentItem = state.items.get(position);
            }

            @Override
            public void onPageSelected(int position) {
                state.setSelectedIndex(position);
                state.currentItem = state.items.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private PreviewImageItem currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LoginedActivityHelper helper = new LoginedActivityHelper(this);
        LanderContainer lander = helper.getLander();
        // activityHelper and the lander are set only when the helper yields a lander; otherwise
        // the lander field stays null and is handed as such to PreviewImageAdapter.
        if (lander != null) {
            this.activityHelper = helper;
            this.lander = lander;
        }

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_preview);
        // The layout must be set before findView, and setupViewPager needs both the pager found
        // here and the state built by initData.
        findView();
        initData();
        setupViewPager();
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityHelper.onActivityDestroy();
    }
}
