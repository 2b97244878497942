/*
 * Expression panel that listens on the host's event bus and rebuilds its pages and tabs when an
 * expression is added or deleted or a package changes. Each handler saves the title text, reloads
 * through setupNavigation and restores the title. The add and delete handlers then refresh the
 * paging state only on tab 1, while the package handler does so for the current tab. The adapter
 * is built once in createData with its emojiOnly flag copied from showOnlyEmoji, so
 * setShowOnlyEmoji must be called before createData runs.
 */
package im.valmeno.ui.message.view.pannel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.emoji.ios9.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.function.scrollpannel.basepannel.BasePannelView;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.manager.msg.event.ExpressionPackageEvent;
import im.valmeno.ui.message.view.expression.AddExpressionEvent;
import im.valmeno.ui.message.view.expression.DelExpressionEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagePannelView extends BasePannelView<ExpressionPannelAdapter> {

    private boolean showOnlyEmoji;
    private LanderContainer host;

    public MessagePannelView(Activity activity, Context context, LanderContainer host,
                             OnItemClickListener onItemClickListener, int panelHeight) {
        super(activity, context, onItemClickListener, panelHeight);
        this.host = host;
        // Registered here so the @Subscribe handlers below receive events on the main thread;
        // setupPager unregisters the view.
        host.getBus().register(this);
    }

    /**
     * Synchronized because it is called both from the main-thread handlers and from the load
     * callback, which runs on the serial executor. The navigation adapter is notified only when
     * packages are shown.
     */
    private synchronized void setupNavigation() {
        this.data.reload();
        this.pagerAdapter.notifyDataSetChanged();
        if (!showOnlyEmoji) {
            this.navigationAdapter.notifyDataSetChanged();
        }
    }

    public void setupPager() {
        host.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddExpressionEvent(AddExpressionEvent addExpressionEvent) {
        // Saved here and restored after the reload so the shown title survives it.
        CharSequence text = this.titleView.getText();
        this.setupNavigation();
        this.titleView.setText(text);
        int currentTab = this.tabAdapter.getGroupIndex();
        // Only tab 1 gets its page count refreshed, and the item index goes back to 0.
        if (currentTab == 1) {
            this.updateState(this.data.pages.get(1).size(), currentTab, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelExpressionEvent(DelExpressionEvent delExpressionEvent) {
        CharSequence text = this.titleView.getText();
        this.setupNavigation();
        this.titleView.setText(text);
        int currentTab = this.tabAdapter.getGroupIndex();
        if (currentTab == 1) {
            this.updateState(this.data.pages.get(1).size(), currentTab, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpressionPackageEvent(ExpressionPackageEvent expressionPackageEvent) {
        CharSequence text = this.titleView.getText();
        this.setupNavigation();
        this.titleView.setText(text);
        // Uses the current tab's page list because a package change can affect any tab.
        this.updateState(this.data.pages.get(this.tabAdapter.getGroupIndex()).size(), this.tabAdapter.getGroupIndex(), 0);
    }

    public void setShowOnlyEmoji(boolean showOnlyEmoji) {
        this.showOnlyEmoji = showOnlyEmoji;
    }

    @Override
    public void init() {
        super.init();
        this.data.loadExpressions(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                setupNavigation();
            }
        });
    }

    @Override
    protected ExpressionPannelAdapter createData(Activity activity) {
        // Built and loaded once; later calls return the same instance.
        if (this.data == null) {
            this.data = new ExpressionPannelAdapter(activity, this.host);
            this.data.setEmojiOnly(this.showOnlyEmoji);
            ((ExpressionPannelAdapter) this.data).load();
        }
        return this.data;
    }

    @Override
    protected void setupTitle(TextView titleView) {
        if (this.data.hasRecentEmoji) {
            titleView.setText(this.getResources().getString(StringIds.recent_emoji));
        } else {
            titleView.setText(this.getResources().getString(StringIds.pannel_emoji));
        }
    }

    /**
     * The title shows only on tab 0: its first item reads as recent emoji when any exist, and
     * every other item reads as the emoji panel title.
     */
    @Override
    protected void updateTitle(TextView titleView, int currentTabIndex, int itemIndex) {
        if (currentTabIndex != 0) {
            titleView.setVisibility(View.INVISIBLE);
            return;
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        if (itemIndex == 0 && this.data.hasRecentEmoji) {
            titleView.setText(this.getResources().getString(StringIds.recent_emoji));
        } else {
            titleView.setText(this.getResources().getString(StringIds.pannel_emoji));
        }
    }
}
