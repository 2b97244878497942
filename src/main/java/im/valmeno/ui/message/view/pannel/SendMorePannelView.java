/*
 * Panel for the send-more options with no title and no navigation strip, and its tab list pinned
 * to the bottom of the parent. setViewHeight stores the new height in the data's panelHeight,
 * resizes the panel layout and then sizes the pager from the data's getItemHeight.
 */
package im.valmeno.ui.message.view.pannel;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.valmeno.function.scrollpannel.basepannel.BasePannelView;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;

public class SendMorePannelView extends BasePannelView<SendMorePanel> {
    PanelContext host;

    public SendMorePannelView(PanelContext host,
                              int panelHeight, OnItemClickListener onItemClickListener) {
        super(host.activity, host.activity, onItemClickListener, panelHeight);
        this.host = host;
    }

    public void setupPager() {
        data.panelHelper.hideHandyLayout();
    }

    @Override
    protected void setViewHeight(int val) {
        // Stored first so the data already holds the new height when getItemHeight is read below.
        data.panelHeight = val;
        ViewGroup.LayoutParams lp = panelLayout.getLayoutParams();
        lp.height = val;
        Log.i("KeyboardHeight", "KeyboardHeight=" + lp.height);
        panelLayout.setLayoutParams(lp);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        rlp.height = data.getItemHeight();
        viewPager.setLayoutParams(rlp);
    }

    @Override
    protected SendMorePanel createData(Activity activity) {
        // Created from the host and loaded once; later calls reuse it.
        if (data == null) {
            data = new SendMorePanel(host);
            data.load();
        }
        return data;
    }

    @Override
    protected void setupTitle(TextView titleView) {
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected void updateTitle(TextView titleView, int currentTabIndex, int itemIndex) {
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected void bindViews(int height) {
        // The base views are bound first, then the navigation list is hidden and the tab list is
        // moved to the bottom.
        super.bindViews(height);
        navigationRecycler.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tabRecycler.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tabRecycler.setLayoutParams(lp);
    }
}
