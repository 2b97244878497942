/*
 * Holds a lazily created singleton with the channels chosen for inviting, plus several phone and
 * mobile lists gathered alongside them. Several methods are tagged with Subscribe2 aliases (add,
 * remove, clear, get_channel_list, add_listener, set_is_open). add and remove fire notifyChanged,
 * which calls onFinish on each registered StatusListener2 and, once more than maxCount channels
 * exist, also calls onProgress with the count. setIsOpen pushes the open flag through
 * onStatusChange. The lists are created on first use and handed out directly, so callers share and
 * can change them.
 */
package invite.select;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.callback.StatusListener2;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.team.model.server.InviteSO2;
import im.valmeno.sdk.group.model.ChooseChannelVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelChooser extends ActivityStackManager {


    private static ChannelChooser instance;

    // 频道列表
    private List<ChooseChannelVO> channels;
    // 渠道id 列表
    private List<String> channelIds;
    // 手机号列表
    private List<String> phones;
    // 已经选中的手机号
    private List<InviteSO2.MobileBean> selectedMobiles;
    // 已经选中的最近联系人列表
    private List<InviteSO2.MobileBean> recentMobiles;
    // 待添加的手机号列表
    private List<InviteSO2.MobileBean> pendingMobiles;

    private boolean isOpen = false;

    // lister监听器
    private List<StatusListener2> listeners;
    // 检测最大的数量
    private int maxCount = 200;


    private ChannelChooser() {

    }

    /**
     * 更改
     */
    private void notifyChanged() {
        if (listeners != null) {
            for (StatusListener2 listener : listeners) {
                listener.onFinish();
            }
        }
        // Runs after the listener loop, so onFinish always precedes onProgress; 201 channels
        // reports 201, while 200 reports nothing more.
        if (channels.size() > maxCount) {
            notifyCountListeners();
        }
    }

    /**
     * 更改状态
     */
    private void notifyStatusChanged() {
        if (listeners != null) {
            for (StatusListener2 listener : listeners) {
                listener.onStatusChange(isOpen);
            }
        }
    }


    public static synchronized ChannelChooser getInstance() {
        if (instance == null) {
            instance = new ChannelChooser();
        }

        return instance;
    }

    /**
     * 储存待添加的号码
     */
    public void addPendingMobiles(List<InviteSO2.MobileBean> mobileBeans) {
        if (pendingMobiles == null) {
            pendingMobiles = new ArrayList<>();
        }
        // Appends every bean as given, duplicates included.
        pendingMobiles.addAll(mobileBeans);
    }


    /**
     * 储存在频道中
     */
    @Subscribe2(alias = "add")
    public void add(ChooseChannelVO channel) {
        if (channels == null) {
            channels = new ArrayList<>();
        }
        // There is no duplicate check: adding the same channel twice stores it twice, and both
        // copies show up in getChannelIds.
        channels.add(channel);
        notifyChanged();
    }


    /**
     * lister监听
     */
    @Subscribe2(alias = "add_listener")
    public void addOnDataChangeListener(StatusListener2 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }


    /**
     * 储存选中的号码
     */
    public void addSelectedMobiles(List<InviteSO2.MobileBean> mobileBeans) {
        if (selectedMobiles == null) {
            selectedMobiles = new ArrayList<>();
        }
        selectedMobiles.addAll(mobileBeans);
    }

    /**
     * 储存手机号
     */
    public void addPhones(List<String> mobileList) {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        phones.addAll(mobileList);
    }

    /**
     * 清空
     */
    @Subscribe2(alias = "clear")
    public void clear() {
        if (channels != null) {
            channels.clear();
            channels = null;
        }
        if (phones != null) {
            phones.clear();
            phones = null;
        }
        if (recentMobiles != null) {
            recentMobiles.clear();
            recentMobiles = null;
        }
        if (selectedMobiles != null) {
            selectedMobiles.clear();
            selectedMobiles = null;
        }
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        // Dropping the singleton makes the next getInstance return a new, empty chooser; code
        // still holding this object keeps the emptied lists.
        instance = null;
    }


    public void addRecentMobiles(List<InviteSO2.MobileBean> mobileBeans) {
        if (recentMobiles == null) {
            recentMobiles = new ArrayList<>();
        }
        recentMobiles.addAll(mobileBeans);
    }

    /**
     * 获得渠道id列表
     */
    public List<String> getChannelIds() {
        // The same list object is cleared and refilled on every call, so a previously returned
        // list changes too. Each id is read from the channel's group DTO in channel order, so two
        // added channels give two ids in the order they were added.
        if (channelIds == null) {
            channelIds = new ArrayList<>();
        } else {
            channelIds.clear();
        }

        for (int i = 0; i < getChannels().size(); i++) {
            String id = getChannels().get(i).getGroupDTO().id;
            channelIds.add(id);
        }
        return channelIds;
    }

    /**
     * 获得已经选择的电话号列表
     */
    public List<InviteSO2.MobileBean> getSelectedMobiles() {
        if (selectedMobiles == null) {
            selectedMobiles = new ArrayList<>();
        }

        return selectedMobiles;
    }

    /**
     * 获取列表
     */
    @Subscribe2(alias = "get_channel_list")
    public void getList(SimpleCallback listener) {
        // Hands the live channel list, not a copy, to the callback, creating it first so the
        // callback never receives null.
        if (channels == null) {
            channels = new ArrayList<>();
        }
        listener.onSuccess(channels);
    }

    /**
     * 获取渠道 频道
     */
    public List<ChooseChannelVO> getChannels() {
        if (channels == null) {
            channels = new ArrayList<>();
        }
        return channels;
    }

    /**
     * 获得电话号列表
     */
    public List<String> getPhones() {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        return phones;
    }

    public List<InviteSO2.MobileBean> getRecentMobiles() {
        if (recentMobiles == null) {
            recentMobiles = new ArrayList<>();
        }
        return recentMobiles;
    }



    /**
     * 回调频道数量
     */
    public void notifyCountListeners() {
        int count = channels.size();
        if (listeners != null) {
            for (StatusListener2 listener : listeners) {
                listener.onProgress(count);
            }
        }
    }


    /**
     * 为了防止重复
     */
    public void removeDuplicatePhones() {
        // A HashSet drops repeated numbers but not their order. Afterwards getPhones holds each
        // distinct number once, in hash order; for example [b, a, b] can become [a, b] or [b, a].
        Set<String> removeDuplicates = new HashSet<>();
        removeDuplicates.addAll(getPhones());
        getPhones().clear();
        getPhones().addAll(removeDuplicates);
    }

    /**
     * 移除频道
     */
    @Subscribe2(alias = "remove")
    public void remove(ChooseChannelVO model) {
        // List.remove drops only the first equal element, so a channel added twice stays in the
        // list once.
        if (channels != null) {
            channels.remove(model);
        }
        notifyChanged();
    }

    /**
     * 设置是否是打开状态
     */

    @Subscribe2(alias = "set_is_open")
    public void setIsOpen(boolean open) {
        // Listeners receive the flag even when it equals the previous value.
        isOpen = open;
        notifyStatusChanged();
    }


}
