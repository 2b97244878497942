/*
 * Maps each chat message to a view item class, builds items by reflection and binds messages to
 * them with a decision about the time header. A message resolves to a class name made of "In" or
 * "Out", its capitalised type and "Item", in BaseItem's package. resolveViewType turns that name
 * into its index in itemClassNames, appending names it has not seen, so the index serves as the
 * list view type. createView loads the class stored at that index, calls its (LayoutInflater,
 * ViewGroup) constructor and records the item for destroyItems. bindView decides whether the
 * message shows a time header, using timeSeparatorPositions as state that clearTimeSeparators
 * resets.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.ui.message.adapter.item.message.BaseItem;
import im.valmeno.ui.message.adapter.item.message.InBiDaItem;
import im.valmeno.ui.message.adapter.item.message.InCallItem;
import im.valmeno.ui.message.adapter.item.message.InCardItem;
import im.valmeno.ui.message.adapter.item.message.InChartDataItem;
import im.valmeno.ui.message.adapter.item.message.InCustomCardItem;
import im.valmeno.ui.message.adapter.item.message.InEncryptedItem;
import im.valmeno.ui.message.adapter.item.message.InExpressionItem;
import im.valmeno.ui.message.adapter.item.message.InFastTransferFileItem;
import im.valmeno.ui.message.adapter.item.message.InFileItem;
import im.valmeno.ui.message.adapter.item.message.InHkItem;
import im.valmeno.ui.message.adapter.item.message.InHtmlTextItem;
import im.valmeno.ui.message.adapter.item.message.InImgItem;
import im.valmeno.ui.message.adapter.item.message.InImgTextItem;
import im.valmeno.ui.message.adapter.item.message.InKvItem;
import im.valmeno.ui.message.adapter.item.message.InLinkItem;
import im.valmeno.ui.message.adapter.item.message.InLocationItem;
import im.valmeno.ui.message.adapter.item.message.InManagerAssistItem;
import im.valmeno.ui.message.adapter.item.message.InMultiGraphItem;
import im.valmeno.ui.message.adapter.item.message.InNonsupportItem;
import im.valmeno.ui.message.adapter.item.message.InNotificationItem;
import im.valmeno.ui.message.adapter.item.message.InQATextItem;
import im.valmeno.ui.message.adapter.item.message.InRefItem;
import im.valmeno.ui.message.adapter.item.message.InRichItem;
import im.valmeno.ui.message.adapter.item.message.InServicenoVisitingCardItem;
import im.valmeno.ui.message.adapter.item.message.InShortVideoItem;
import im.valmeno.ui.message.adapter.item.message.InTextItem;
import im.valmeno.ui.message.adapter.item.message.InTodoItem;
import im.valmeno.ui.message.adapter.item.message.InTopicShareItem;
import im.valmeno.ui.message.adapter.item.message.InVideoConferenceItem;
import im.valmeno.ui.message.adapter.item.message.InVisitingCardItem;
import im.valmeno.ui.message.adapter.item.message.InVoiceItem;
import im.valmeno.ui.message.adapter.item.message.InWPSFileItem;
import im.valmeno.ui.message.adapter.item.message.OutBiDaItem;
import im.valmeno.ui.message.adapter.item.message.OutCallItem;
import im.valmeno.ui.message.adapter.item.message.OutChartDataItem;
import im.valmeno.ui.message.adapter.item.message.OutEncryptedItem;
import im.valmeno.ui.message.adapter.item.message.OutExpressionItem;
import im.valmeno.ui.message.adapter.item.message.OutFastTransferFileItem;
import im.valmeno.ui.message.adapter.item.message.OutFileItem;
import im.valmeno.ui.message.adapter.item.message.OutHkItem;
import im.valmeno.ui.message.adapter.item.message.OutHtmlTextItem;
import im.valmeno.ui.message.adapter.item.message.OutImgItem;
import im.valmeno.ui.message.adapter.item.message.OutImgTextItem;
import im.valmeno.ui.message.adapter.item.message.OutLinkItem;
import im.valmeno.ui.message.adapter.item.message.OutLocationItem;
import im.valmeno.ui.message.adapter.item.message.OutNonsupportItem;
import im.valmeno.ui.message.adapter.item.message.OutNotificationItem;
import im.valmeno.ui.message.adapter.item.message.OutRefItem;
import im.valmeno.ui.message.adapter.item.message.OutServicenoVisitingCardItem;
import im.valmeno.ui.message.adapter.item.message.OutShortVideoItem;
import im.valmeno.ui.message.adapter.item.message.OutTextItem;
import im.valmeno.ui.message.adapter.item.message.OutTopicShareItem;
import im.valmeno.ui.message.adapter.item.message.OutVideoConferenceItem;
import im.valmeno.ui.message.adapter.item.message.OutVisitingCardItem;
import im.valmeno.ui.message.adapter.item.message.OutVoiceItem;
import im.valmeno.ui.message.adapter.item.message.OutWPSFileItem;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.DateUtils2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 将不同类型的Item拼装成list以便于使用<br/>
 */
public class MessageItemFactory {
    /**
     * The same list object the caller passed in; positions from the list view index straight into
     * it.
     */
    final List<MessageVO> messages;
    /**
     * The index of a class name in this list is its view type. The names added in the constructor
     * get fixed indices, and names first seen at runtime are appended by resolveViewType.
     */
    final List<String> itemClassNames = new ArrayList<>();
    LayoutInflater inflater;
    /**
     * Every item created through instantiateItem, kept so destroyItems can call onDestroy on each
     * of them.
     */
    Set<BaseItem> createdItems = new HashSet<>();

    /**
     * Positions that were given a time header, in the order they were bound; the last entry drives
     * the 20-message rule in needsTimeSeparator.
     */
    List<Integer> timeSeparatorPositions;
    ChatItemFacade facade;

    public MessageItemFactory(Context context, List<MessageVO> messages, ChatItemFacade facade) {
        itemClassNames.add(InNonsupportItem.class.getName());
        itemClassNames.add(OutNonsupportItem.class.getName());
        itemClassNames.add(InTextItem.class.getName());
        itemClassNames.add(OutTextItem.class.getName());
        itemClassNames.add(InImgItem.class.getName());
        itemClassNames.add(OutImgItem.class.getName());
        itemClassNames.add(InFileItem.class.getName());
        itemClassNames.add(OutFileItem.class.getName());
        itemClassNames.add(InNotificationItem.class.getName());
        itemClassNames.add(OutNotificationItem.class.getName());
        itemClassNames.add(InRichItem.class.getName());
        itemClassNames.add(InMultiGraphItem.class.getName());
        itemClassNames.add(InTodoItem.class.getName());
        itemClassNames.add(InVoiceItem.class.getName());
        itemClassNames.add(OutVoiceItem.class.getName());
        itemClassNames.add(InCallItem.class.getName());
        itemClassNames.add(OutCallItem.class.getName());
        itemClassNames.add(InBiDaItem.class.getName());
        itemClassNames.add(OutBiDaItem.class.getName());
        itemClassNames.add(InExpressionItem.class.getName());
        itemClassNames.add(OutExpressionItem.class.getName());
        itemClassNames.add(InShortVideoItem.class.getName());
        itemClassNames.add(OutShortVideoItem.class.getName());
        itemClassNames.add(InLinkItem.class.getName());
        itemClassNames.add(OutLinkItem.class.getName());
        itemClassNames.add(InHkItem.class.getName());
        itemClassNames.add(OutHkItem.class.getName());
        itemClassNames.add(InVisitingCardItem.class.getName());
        itemClassNames.add(OutVisitingCardItem.class.getName());
        itemClassNames.add(OutVisitingCardItem.class.getName());
        itemClassNames.add(InServicenoVisitingCardItem.class.getName());
        itemClassNames.add(OutServicenoVisitingCardItem.class.getName());
        itemClassNames.add(InEncryptedItem.class.getName());
        itemClassNames.add(OutEncryptedItem.class.getName());
        itemClassNames.add(InCardItem.class.getName());
        itemClassNames.add(InKvItem.class.getName());
        itemClassNames.add(InManagerAssistItem.class.getName());
        itemClassNames.add(InLocationItem.class.getName());
        itemClassNames.add(OutLocationItem.class.getName());
        itemClassNames.add(InFastTransferFileItem.class.getName());
        itemClassNames.add(OutFastTransferFileItem.class.getName());
        itemClassNames.add(InRefItem.class.getName());
        itemClassNames.add(OutRefItem.class.getName());
        itemClassNames.add(InImgTextItem.class.getName());
        itemClassNames.add(OutImgTextItem.class.getName());
        itemClassNames.add(InTopicShareItem.class.getName());
        itemClassNames.add(OutTopicShareItem.class.getName());
        itemClassNames.add(InWPSFileItem.class.getName());
        itemClassNames.add(OutWPSFileItem.class.getName());
        itemClassNames.add(InVideoConferenceItem.class.getName());
        itemClassNames.add(OutVideoConferenceItem.class.getName());
        itemClassNames.add(InQATextItem.class.getName());
        itemClassNames.add(InHtmlTextItem.class.getName());
        itemClassNames.add(OutHtmlTextItem.class.getName());
        itemClassNames.add(InCustomCardItem.class.getName());
        itemClassNames.add(InChartDataItem.class.getName());
        itemClassNames.add(OutChartDataItem.class.getName());
        timeSeparatorPositions = new ArrayList<>();
        this.messages = messages;
        this.facade = facade;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private String getItemClassName(@NonNull MessageVO item) {
        // The facade decides whether the message is the user's own, which picks the Out or In
        // prefix.
        boolean isMe = facade.isSelfMessage(item);
        String itemType = resolveItemType(item, isMe);
        // Item classes are looked up in BaseItem's package, so a received text message resolves to
        // that package plus ".InTextItem".
        String itemPackage = BaseItem.class.getPackage().getName();
        return itemPackage + "." + itemType;
    }

    /**
     * 处理缓存机制，需按类型分类缓存，Item不能复用
     *
     * @param position 当前列表条目位置
     * @return 类型对应缓存池的index
     */
    public int resolveViewType(int position) {
        // The returned index is used both as the view type and later as the key back into
        // itemClassNames in createItem.
        int index;
        MessageVO item = messages.get(position);
        if (item != null) {
            String itemClassName = getItemClassName(item);
            // Locked because the list can grow here, and any growth also changes getItemTypeCount.
            // A message type missing from the preset list is appended and gets size - 1 as its
            // index.
            synchronized (itemClassNames) {
                int i = itemClassNames.indexOf(itemClassName);
                if (i >= 0) {
                    index = i;
                } else {
                    itemClassNames.add(itemClassName);
                    index = itemClassNames.size() - 1;
                }
            }
        } else {
            // A null entry in messages gets view type -1.
            index = -1;
        }
        return index;
    }

    public void destroyItems() {
        // The set is not cleared here, so calling this twice calls onDestroy twice on the same
        // items.
        for (BaseItem item : createdItems) {
            item.onDestroy();
        }
    }

    public void clearTimeSeparators() {
        timeSeparatorPositions.clear();
    }

    /**
     * 根据类型创建View
     *
     * @param viewType 类型
     * @return 响应view类型的item
     */
    public BaseItem createView(ViewGroup parent, int viewType) {
        // The setters return the item so the calls chain; setType records the view type, which
        // MessageListAdapter compares against when a bind fails.
        return createItem(inflater, parent, viewType)
                .setType(viewType)
                .setFacade(facade)
                .onCreateView();
    }

    /**
     * 根据类型渲染View
     *
     * @param position 列表位置
     * @param item     响应类型的item
     */
    public void bindView(BaseItem item, int position) throws ClassCastException {
        // The time flag is set before render so the item can read it. needsTimeSeparator also
        // records the position, so the order in which positions are bound affects later results.
        MessageVO message = messages.get(position);
        LogUtils.logDebug("BindView msg:" + message.getMsgId());
        message.setShowTime(needsTimeSeparator(position, message.messageDO));
        item.render(message);
    }

    private BaseItem createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType must be an index produced by resolveViewType; -1 or any value past the end
        // makes get throw IndexOutOfBoundsException.
        final String className = itemClassNames.get(viewType);

        Class<?> aClass = loadItemClass(className);

        return instantiateItem(inflater, parent, aClass);
    }

    @Nullable
    private BaseItem instantiateItem(LayoutInflater inflater, ViewGroup parent, Class<?> aClass) {
        BaseItem item = null;
        if (aClass != null) {
            try {
                // Every item class must declare a public constructor taking exactly
                // (LayoutInflater, ViewGroup); if it does not, the catch below logs the error and
                // null is returned.
                Constructor<?> constructor = aClass.getConstructor(new Class<?>[]{LayoutInflater.class, ViewGroup.class});
                item = (BaseItem) constructor.newInstance(inflater, parent);
                createdItems.add(item);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // Prints the exception the item constructor itself threw, not the reflective
                // wrapper.
                e.getTargetException().printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return item;
    }

    @Nullable
    private Class<?> loadItemClass(String item) {
        Class<?> aClass = null;
        try {
            // A resolved name with no matching class falls back to InNonsupportItem, while the
            // view type keeps pointing at the missing name's index.
            aClass = Class.forName(item);
        } catch (ClassNotFoundException e) {
            LogUtils.logInfo("not found class:" + item);
            e.printStackTrace();
            aClass = InNonsupportItem.class;
        }
        return aClass;
    }

    private boolean isDownloadable(ImgDetail detail) {
        String download = detail.download;
        // A missing download flag counts as downloadable; if present, only "1" does.
        return download == null || "1".equals(download);
    }

    @NonNull
    private String resolveItemType(@NonNull MessageVO messageVO, boolean isMe) {
        String prefix = isMe ? "Out" : "In";
        String imgType = "";
        // A message with an empty type is treated as nonsupport, which gives InNonsupportItem or
        // OutNonsupportItem.
        if (TextUtils.isEmpty(messageVO.getType())) {
            imgType = MessageInfo.Type.nonsupport.name();
        } else {
            imgType = messageVO.getType() + "";
        }
        // The user's own link messages are shown as text when the LinkDetail has an empty from, or
        // when there is no detail at all.
        if (isMe && MessageInfo.Type.link.name().equals(imgType)) {
            if (messageVO.getDetail() instanceof LinkDetail) {
                if (TextUtils.isEmpty(((LinkDetail) messageVO.getDetail()).from)) {
                    imgType = MessageInfo.Type.text.name();
                }
            } else {
                if (messageVO.getDetail() == null)
                    imgType = MessageInfo.Type.text.name();
            }
        }
        // An image that may not be downloaded and whose creatorId differs from the current chat id
        // is rewritten into a file detail and shown as a file item. For example, download "0" from
        // another creator gives InFileItem or OutFileItem.
        if (messageVO.getDetail() instanceof ImgDetail) {
            ImgDetail imDetail = (ImgDetail) messageVO.getDetail();
            boolean b = isDownloadable(imDetail);
            String creatorId = imDetail.creatorId;

            if (!b && !facade.getChatId().equals(creatorId)) {
                convertToFileDetail(messageVO);
                imgType = "File";
            }
        } else if (messageVO.getDetail() instanceof FileDetail) {
            imgType = "File";
        }
        // The first letter is upper-cased before it is joined, so type "text" from the user yields
        // "OutTextItem".
        String type = StringUtils.capitalize(imgType);
        return prefix + type + "Item";
    }

    private void convertToFileDetail(MessageVO messageVO) {
        ImgDetail imgDetail = (ImgDetail) messageVO.getDetail();
        FileDetail file = new FileDetail();
        file.domainId = imgDetail.channelId;
        file.width = imgDetail.imageWidth;
        file.height = imgDetail.imageHeight;
        // The message's detail is replaced by a FileDetail converted from the image detail through
        // JsonUtils. Later resolutions therefore take the FileDetail branch directly.
        messageVO.setDetail((FileDetail) JsonUtils.convertObject(imgDetail, FileDetail.class));
    }

    /**
     * Position 0 always gets a header. A later message gets one if it falls on a different day
     * from the previous message or more than 900 seconds after it. Otherwise it gets one only if
     * at least 20 positions have passed since the last recorded header: last at 10 and current at
     * 30 gives 20 >= 20, so true. With no recorded header this last check is skipped and the
     * result is false.
     */
    private boolean needsTimeSeparator(int position, MessageDO message) {
        boolean shouldAdd = false;
        if (position > 0) {
            MessageDO preItem = messages.get(position - 1).messageDO;
            if (!DateUtils2.isSameDay(message.xTime, preItem.xTime)) {
                shouldAdd = true;
            } else if (DateUtils2.secondsBetween(message.xTime, preItem.xTime) > 60 * 15) {
                shouldAdd = true;
            } else if (timeSeparatorPositions.size() > 0) {
                Integer pos = timeSeparatorPositions.get(timeSeparatorPositions.size() - 1);
                if (pos != null) {
                    shouldAdd = position - pos >= 20;//相隔不足20条时不重复显示时间
                }
            }
        } else {
            shouldAdd = true;
        }
        // Entries are appended in bind order, so after scrolling backwards the last entry may be a
        // later position than the current one, and position - pos can be negative.
        if (shouldAdd) timeSeparatorPositions.add(position);
        return shouldAdd;
    }

    /**
     * The count grows whenever resolveViewType appends a new class name.
     */
    public int getItemTypeCount() {
        return itemClassNames.size();
    }

}
