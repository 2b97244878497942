/*
 * Supplies the data for the message expression panel: recent and system emoji, a management group
 * of saved expressions, and one group per custom expression package, each cut into pages by
 * PageSplitter. createItems and createPages query the manager again on every call, and
 * buildCustomPackageItems refreshes expressionPackages, which createTags and createSectionTypes
 * read, so package tabs reflect the last build. The sizing hooks return one set of values for
 * ExpressionDO cells and another for emoji cells, and loadImage chooses a binding by the data's
 * type. With emojiOnly set, only the emoji section is built.
 */
package im.valmeno.ui.message.view.pannel;

import android.app.Activity;
import android.widget.ImageView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;

import app.emoji3.BitmapCache;
import app.emoji3.EmojiLists;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.BlankItem;
import im.valmeno.function.scrollpannel.basepannel.ImagePannelData;
import im.valmeno.function.scrollpannel.basepannel.PageSplitter;
import im.valmeno.function.scrollpannel.basepannel.PannelItem;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.sdk.contact.model.CustomExpressionDO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.sdk.contact.model.ExpressionPackageDO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ImageLoader;
import im.valmeno.views.util.ExpressionIcons;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpressionPannelAdapter extends ImagePannelData {

    private ExpressionManager manager;
    private BitmapCache imageLoader = BitmapCache.getInstance();
    private boolean emojiOnly;
    /**
     * Set as a side effect of buildRecentEmojiItems; MessagePannelView reads it to choose the
     * title.
     */
    public boolean hasRecentEmoji = false;
    /**
     * Starts empty so createTags and createSectionTypes work before any build.
     */
    private List<ExpressionPackageDO> expressionPackages = new ArrayList<>();

    public ExpressionPannelAdapter(Activity activity, LanderContainer host) {
        super(activity);
        manager = ExpressionManager.getInstance(host);
    }

    /**
     * Builds the group with section key 1, matching the second entry of createSectionTypes; it
     * holds the saved expressions, with the management entry at position 0.
     */
    private List<PannelItem> buildManagementItems() {
        List<PannelItem> items = new ArrayList<>();

        List<ExpressionDO> expressionDOs = manager.queryExpressions();
        // A null result becomes an empty list so the management entry can still be inserted;
        // otherwise the entry goes into the list the manager returned.
        expressionDOs = (expressionDOs == null) ? new ArrayList<ExpressionDO>() : expressionDOs;

        // "SET" marks the entry that opens expression management
        ExpressionDO dummyManagementAddress = new ExpressionDO();
        dummyManagementAddress.urlMain = "SET";
        expressionDOs.add(0, dummyManagementAddress);

        PageSplitter.splitPages(1, 8, expressionDOs, items, false, 4, 2);

        return items;
    }

    private List<PannelItem> buildSystemEmojiItems() {
        List<PannelItem> items = new ArrayList<>();

        // System emoji share section 0 with the recent ones and use the same splitting arguments.
        PageSplitter.splitPages(0, 23, EmojiLists.getSmileyEmojis(context), items, true, 8, 3);
        return items;
    }

    private List<List<PannelItem>> buildCustomPackageItems() {
        List<List<PannelItem>> pages = new ArrayList<>();
        expressionPackages = manager.queryExpressionPackages();
        expressionPackages = (expressionPackages == null) ? new ArrayList<ExpressionPackageDO>() : expressionPackages;

        for (int i = 0; i < expressionPackages.size(); ++i) {
            ExpressionPackageDO expressionPackage = expressionPackages.get(i);

            // Package ids are parsed and offset by 5 to form section keys, e.g. id "2" becomes 7,
            // the same value createSectionTypes computes. Non-negative ids therefore never collide
            // with keys 0 and 1, and a non-numeric id throws NumberFormatException.
            int key = Integer.valueOf(expressionPackage.id) + 5;
            List<CustomExpressionDO> customs = manager.queryCustomExpressions(expressionPackage.id);
            // Each package adds its own groups to pages, in package order.
            PageSplitter.splitIntoGroups(key, 8, manager.customToExpressionDOs(customs), pages, 4, 2);
        }
        return pages;
    }

    private List<PannelItem> buildRecentEmojiItems() {
        List<PannelItem> items = new ArrayList<>();
        List<EmojiItem> emojis = EmojiLists.getRecentEmojis(context);
        if (emojis.size() > 0) {
            hasRecentEmoji = true;
        } else {
            hasRecentEmoji = false;
        }
        PageSplitter.splitPages(0, 23, emojis, items, true, 8, 3);
        return items;
    }

    /**
     * Expression cells take the screen width less 11 gaps of 7dp, divided by bound, and cells
     * whose index is not 1 lose another 20dp. Example at 2x density on a 1080px screen with bound
     * 4: (1080 - 154) / 4 = 231, minus 40 = 191. Emoji cells are a fixed 33dp.
     */
    @Override
    protected int getSpanSize(Object data, int bound, int index) {
        int width;
        if (data instanceof ExpressionDO) {
            int size = DensityUtils.dp2px(context, 7);
            width = (DensityUtils.getScreenWidth(context) - size * 11) / bound;
            if (index != 1) {
                width -= DensityUtils.dp2px(context, 20);
            }
            if (DeviceInfo.isLandscape(context)) {
                // Landscape cap: half of the panel height left after the icon size; if the width
                // reaches it, the width becomes the cap less 20dp.
                int cellMax = (this.panelHeight - getIconType(data)) / 2;
                if (width >= cellMax) {
                    width = cellMax - DensityUtils.dp2px(context, 20);
                }
            }
        } else {
            width = DensityUtils.dp2px(context, 33);
        }
        return width;
    }

    @Override
    protected int getWidth(Object data) {
        if (data instanceof ExpressionDO) {
            return 0;
        } else {
            return DensityUtils.dp2px(context, 3);
        }
    }

    /**
     * With emojiOnly set, only the second built-in icon is used; otherwise every built-in icon is
     * followed by each package's icon URL, in the order of expressionPackages.
     */
    @Override
    protected List<Object> createTags() {
        List<Object> tags = new ArrayList<>();
        if (emojiOnly) {
            tags.add(ExpressionIcons.getExpressionIcons().get(1));
        } else {
            tags.addAll(ExpressionIcons.getExpressionIcons());
            for (ExpressionPackageDO expressionPackage : expressionPackages) {
                tags.add(tags.size(), expressionPackage.iconUrl);
            }
        }
        return tags;
    }


    /**
     * Runs parallel to createTags: 0 for emoji, 1 for management, then id + 5 for each package,
     * the same keys buildCustomPackageItems uses.
     */
    @Override
    protected List<Integer> createSectionTypes() {
        List<Integer> sectionTypes = new ArrayList<>();
        sectionTypes.add(0);
        if (!emojiOnly) {
            sectionTypes.add(1);
            for (int i = 0; i < expressionPackages.size(); ++i) {
                sectionTypes.add(Integer.valueOf(expressionPackages.get(i).id) + 5);
            }
        }
        return sectionTypes;
    }

    @Override
    protected int getHeight(Object data) {
        return 0;
    }

    @Override
    protected int getMargin(Object data) {
        if (data instanceof ExpressionDO) {
            return 0;
        } else {
            return DensityUtils.dp2px(context, 3);
        }
    }

    @Override
    protected int getPadding(Object data) {
        return 0;
    }

    public void setEmojiOnly(boolean emojiOnly) {
        this.emojiOnly = emojiOnly;
    }

    /**
     * Dispatches on the cell's runtime type: placeholder cells show the delete icon, blank cells
     * show white, and any other type leaves the view unchanged.
     */
    @Override
    protected void loadImage(ImageView target, Object data) {
        if (data instanceof EmojiItem) {
            bindEmoji(target, (EmojiItem) data);
        } else if (data instanceof ExpressionDO) {
            bindExpression(target, (ExpressionDO) data);
        } else if (data instanceof PannelPlaceholder) {
            target.setImageResource(DrawableIds.icon_expression_emoji_delete);
        } else if (data instanceof BlankItem) {
            target.setImageResource(ColorRes2.white);
        }
    }

    /**
     * Flat list in section order: recent, system, then management and packages unless emojiOnly.
     * Each call queries the manager again and resets hasRecentEmoji.
     */
    @Override
    protected List<PannelItem> createItems() {
        List<PannelItem> items = new ArrayList<>();
        List<PannelItem> recent = buildRecentEmojiItems();
        List<PannelItem> systems = buildSystemEmojiItems();
        items.addAll(recent);
        items.addAll(systems);
        if (!emojiOnly) {
            List<PannelItem> expressionManagments = buildManagementItems();
            List<List<PannelItem>> customs = buildCustomPackageItems();
            items.addAll(expressionManagments);
            for (int i = 0; i < customs.size(); ++i) {
                items.addAll(customs.get(i));
            }
        }
        return items;
    }

    @Override
    protected String getLabel(Object data) {
        if (data instanceof ExpressionDO) {
            return ((ExpressionDO) data).text;
        } else {
            return "";
        }
    }

    /**
     * Delegates to getSpanSize, so both hooks give the same width for a cell.
     */
    @Override
    protected int getIndexWithin(Object data, int bound, int index) {
        return getSpanSize(data, bound, index);
    }

    /**
     * 94dp for expression cells and 120dp otherwise; getSpanSize also uses it for the landscape
     * cap.
     */
    @Override
    protected int getIconType(Object data) {
        int iconSize;
        if (data instanceof ExpressionDO) {
            iconSize = DensityUtils.dp2px(context, 94);
        } else {
            iconSize = DensityUtils.dp2px(context, 120);
        }
        return iconSize;
    }

    /**
     * True only for expression cells whose index is not 1.
     */
    @Override
    protected boolean isSelected(Object data, int index) {
        boolean selectable;
        if (data instanceof ExpressionDO) {
            if (index != 1) {
                selectable = true;
            } else {
                selectable = false;
            }
        } else {
            selectable = false;
        }
        return selectable;
    }

    /**
     * Same content as createItems but grouped: recent and system emoji share the first page list
     * and management is the second, so with emojiOnly off the management group sits at index 1,
     * and each package group follows.
     */
    @Override
    protected List<List<PannelItem>> createPages() {
        List<List<PannelItem>> pages = new ArrayList<>();
        List<PannelItem> recentPage = new ArrayList<>();
        List<PannelItem> recent = buildRecentEmojiItems();
        List<PannelItem> systems = buildSystemEmojiItems();
        recentPage.addAll(recent);
        recentPage.addAll(systems);
        pages.add(recentPage);
        if (!emojiOnly) {
            List<PannelItem> expressionManagments = buildManagementItems();
            List<List<PannelItem>> customs = buildCustomPackageItems();
            pages.add(expressionManagments);
            for (int i = 0; i < customs.size(); ++i) {
                pages.add(customs.get(i));
            }
        }
        return pages;
    }

    /**
     * Fetches on a compute thread and calls back on the serial executor only if the fetch returns
     * true; with emojiOnly set, or when the fetch fails, the callback is never called.
     */
    public void loadExpressions(final SimpleCallback callback) {
        if (!this.emojiOnly) {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    if (manager.fetchExpressionCollection()) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(new Object());
                            }
                        });
                    }
                }
            });
        }
    }

    private void bindEmoji(ImageView iv, EmojiItem item) {
        iv.setImageDrawable(item.getDrawable(context));
    }

    /**
     * Prefers the local file when path is set and the file exists, and otherwise uses the
     * thumbnail URL. img types load through the avatar loader and gif types through the thumbnail
     * loader with a grey placeholder; any other type leaves the view as it is.
     */
    private void bindExpression(ImageView iv, ExpressionDO expressionDO) {
        String key;
        if ("SET".equals(expressionDO.urlMain)) {
            iv.setImageResource(DrawableIds.icn_expression_management);
        } else {
            if (expressionDO.path != null && !expressionDO.path.isEmpty()) {
                if (fileExists(expressionDO.path)) {
                    key = expressionDO.path;
                    LogUtils.logDebug("本地加载");
                } else {
                    key = expressionDO.urlThumb;
                }
            } else {
                key = expressionDO.urlThumb;
            }

            if (MessageInfo.ExpressionType.img.toString().equals(expressionDO.type)) {
                AvatarUtil.loadAvatarOrFail(context, iv, key);
            } else if (MessageInfo.ExpressionType.gif.toString().equals(expressionDO.type)) {
                ImageLoader.loadThumbnail(context, iv, key, DrawableIds.file_img_bg_grey01);
            }
        }
    }

    private boolean fileExists(String path) {
        return new File(path).exists();
    }
}
