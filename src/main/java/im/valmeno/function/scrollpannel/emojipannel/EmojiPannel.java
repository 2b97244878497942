/*
 * Supplies the content of the emoji scroll panel: one page made of the recent-emoji items followed
 * by the smiley-emoji items. It also gives the fixed sizes, margin, tag and section type the base
 * panel uses to lay them out. createItems and createPages each reload both lists from EmojiLists.
 * Each reload of the recent list resets hasRecent, which the view reads to pick its title.
 * loadImage draws each cell according to the kind of item.
 */
package im.valmeno.function.scrollpannel.emojipannel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.common.emoji.EmojiColors;
import app.emoji2.EmojiIosIds;

import app.emoji3.BitmapCache;
import app.emoji3.EmojiLists;

import im.valmeno.common.utils.DensityUtils;

import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.BlankItem;
import im.valmeno.function.scrollpannel.basepannel.ImagePannelData;
import im.valmeno.function.scrollpannel.basepannel.PageSplitter;
import im.valmeno.function.scrollpannel.basepannel.PannelIcons;
import im.valmeno.function.scrollpannel.basepannel.PannelItem;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;

import java.util.ArrayList;
import java.util.List;

public class EmojiPannel extends ImagePannelData {

    private BitmapCache imageCache = BitmapCache.getInstance();
    /**
     * True when the last call to loadRecentPages found at least one recent emoji; it stays false
     * until a load runs.
     */
    public boolean hasRecent = false;

    public EmojiPannel(Activity activity){
        super(activity);
    }

    /**
     * Splits the full smiley list into panel items with the shared splitter, which fills the new
     * list passed to it.
     */
    private List<PannelItem> loadEmojiPages(){
        List<PannelItem> pages = new ArrayList<>();
        List<EmojiItem> emojis = EmojiLists.getSmileyEmojis(context);
        PageSplitter.splitPages(0, 23, emojis, pages, true, 8, 3);
        return pages;
    }

    private List<PannelItem> loadRecentPages(){
        List<PannelItem> pages = new ArrayList<>();
        List<EmojiItem> recentEmojis = EmojiLists.getRecentEmojis(context);
        // Recomputed on each load rather than only set, so a load that finds no recent emojis
        // clears it.
        if (recentEmojis.size()>0){
            hasRecent = true;
        }else{
            hasRecent = false;
        }
        PageSplitter.splitPages(0, 23, recentEmojis, pages, true, 8, 3);
        return pages;
    }

    @Override
    protected void loadImage(ImageView imageView, Object item){
        // Emoji items draw their own drawable, the placeholder shows the delete icon and blank
        // cells show a plain color; any other item leaves the view as it was.
        if (item instanceof EmojiItem){
            showEmoji(imageView, (EmojiItem)item);
        }else if(item instanceof PannelPlaceholder){
            imageView.setImageResource(EmojiIosIds.icon_emoji_input_delete);
        }else if(item instanceof BlankItem){
            imageView.setImageResource(EmojiColors.white);
        }
    }

    @Override
    protected boolean isSelected(Object item, int pos){
        return false;
    }

    @Override
    protected int getWidth( Object item){
        return DensityUtils.dip2px(context, 3);
    }

    @Override
    protected List<Object> createTags(){
        List<Object> tags = new ArrayList<>();
        tags.add(PannelIcons.getIcons().get(1));
        return tags;
    }

    @Override
    protected List<Integer> createSectionTypes(){
        List<Integer> types = new ArrayList<>();
        types.add(0);
        return types;
    }

    @Override
    protected int getIconType(Object item){
        return DensityUtils.dip2px(context, 120);
    }

    @Override
    protected int getHeight(Object item){
        return 0;
    }
    /**
     * Forwards to getSpanSize, so every item yields the same 33dp value in pixels.
     */
    @Override
    protected int getIndexWithin(Object item, int pannelIndex, int section) {
        return getSpanSize(item, pannelIndex, section);
    }

    @Override
    protected int getPadding(Object item){
        return 0;
    }

    @Override
    protected int getMargin(Object item){
        return DensityUtils.dip2px(context, 3);
    }

    /**
     * Loads the recent list before the smiley list and keeps that order in the result; the recent
     * load also refreshes hasRecent.
     */
    @Override
    protected List<PannelItem> createItems(){
        List<PannelItem> items = new ArrayList<>();
        List<PannelItem> recentPages = loadRecentPages();
        List<PannelItem> pages = loadEmojiPages();
        items.addAll(recentPages);
        items.addAll(pages);
        return items;
    }

    @Override
    protected int getSpanSize(Object item, int pos, int pannelIndex){
        return DensityUtils.dip2px(context, 33);
    }

    @Override
    protected String getLabel(Object item){
        return "";
    }

    /**
     * Builds one page holding the recent items and then the smiley items, reloading both lists
     * instead of reusing createItems.
     */
    @Override
    protected List<List<PannelItem>> createPages(){
        List<List<PannelItem>> pages = new ArrayList<>();
        List<PannelItem> page = new ArrayList<>();
        // 最近使用
        List<PannelItem> recentPages = loadRecentPages();
        List<PannelItem> emojiPages = loadEmojiPages();
        page.addAll(recentPages);
        page.addAll(emojiPages);
        pages.add(page);
        return pages;
    }

    // 获取emoji
    private void showEmoji(ImageView imageView, EmojiItem item){
        imageView.setImageDrawable(item.getDrawable(context));
    }
}
