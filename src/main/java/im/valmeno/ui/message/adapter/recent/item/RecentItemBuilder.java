/*
 * Collects the construction parameters for the recent-list row holders, and build maps a numeric
 * view type to a holder class. Each setter returns the builder for chaining. The getters are read
 * by holder constructors; RecentHeaderItem, for example, reads the facade during construction, so
 * setFacade must come before build. create starts with no parent and type 0.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import im.valmeno.ui.message.facade.RecentChatManager;

/**
 * One builder can produce several holders by changing the type between build calls, since build
 * reads the current fields each time.
 */
public class RecentItemBuilder {

    /**
     * type值
     */
    private int type;
    /**
     * extra and badge are only stored and returned here; the holders that read them decide what
     * they mean.
     */
    private int extra;
    private int badge;
    private LayoutInflater inflater;
    /**
     * scale stays 0 unless setScale is called. RecentAppItem multiplies its text size by it, so an
     * unset scale gives a 0dp label.
     */
    private float scale;
    private RecentItemHolder.ItemActionListener listener;
    private ViewGroup parent;
    private RecentChatManager facade;

    /**
     * facade, listener, scale, badge and extra keep their default values until their setters are
     * called.
     */
    public RecentItemBuilder(LayoutInflater inflater, ViewGroup parent, int type) {
        this.type = type;
        this.parent = parent;
        this.inflater = inflater;
    }

    /**
     * Starts with type 0, which build turns into an AccountRecentItem unless setType is called.
     */
    public static RecentItemBuilder create(LayoutInflater inflater) {
        return new RecentItemBuilder(inflater, null, 0);
    }

    public RecentItemBuilder setExtra(int extra) {
        this.extra = extra;
        return this;
    }

    public RecentItemBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public RecentChatManager getFacade() {
        return facade;
    }

    public float getScale() {
        return scale;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public RecentItemHolder.ItemActionListener getListener() {
        return listener;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public RecentItemBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public int getBadge() {
        return badge;
    }

    public int getExtra() {
        return extra;
    }

    public RecentItemBuilder setBadge(int badge) {
        this.badge = badge;
        return this;
    }

    public RecentItemBuilder setParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    public RecentItemBuilder setFacade(RecentChatManager facade) {
        this.facade = facade;
        return this;
    }

    public RecentItemBuilder setListener(RecentItemHolder.ItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Types 3 and 4 both produce RecentAppItem, and 99 produces the footer. Any other value,
     * including the 0 from create, falls back to AccountRecentItem, so the result is never null.
     * Each call constructs a new holder.
     */
    public RecentItemHolder build() {
        RecentItemHolder holder = null;
        switch (type) {
            case 1:
                // 帐号消息
                holder = new AccountRecentItem(this);
                break;
            case 2:
                // 群消息
                holder = new RecentGroupItem(this);
                break;
            case 3:
                // 应用消息
                holder = new RecentAppItem(this);
                break;
            case 4:
                // 公众号
                holder = new RecentAppItem(this);
                break;
            case 5:
                // 订阅号
                holder = new SubscribeRecentItem(this);
                break;
            case 6:
                // 头部
                holder = new RecentHeaderItem(this);
                break;
            case 7:
                // 通知
                holder = new NotifyRecentItem(this);
                break;
            case 8:
                // 小助手
                holder = new AssistantRecentItem(this);
                break;
            case 9:
                // 邮箱消息
                holder = new RecentMailItem(this);
                break;
            case 99:
                holder = new RecentFooterHolder(this);
                break;
            default:
                holder = new AccountRecentItem(this);
        }
        return holder;
    }
}
