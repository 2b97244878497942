/*
 * Shows a row of paste-emoji chips, each labelled with an emoji name and a count, followed by one
 * add button that is kept at the end. setEmojiModels takes a list, builds an EmojiAdapter over it,
 * registers the add button as the footer and calls refreshViews. refreshViews reuses existing
 * children by position, drops surplus ones and appends the footer again. The add button is created
 * lazily and takes the footer click and long-click listeners at that moment, so both must be set
 * before the first non-empty list arrives. Item sizes are cached on first use, so fontScale must
 * be set before then.
 */
package im.valmeno.ui.message.view.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.emoji.EmojiTextView;
import im.valmeno.emoji.ViewCacheAdapter;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.qtui.widget.layout.QTUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

public class PasteEmojiListLayout extends QTUIFloatLayout {
    /**
     * Views appended after all emoji chips on each refresh; setFooterViews keeps at most one
     * entry, the add button.
     */
    private List<View> footerViews = new ArrayList<>();

    /**
     * Receives the tapped emoji, looked up by the chip's position in the current list.
     */
    EmojiClickListener emojiClickListener;
    View.OnClickListener footerClickListener;
    View.OnLongClickListener longClickListener;
    /**
     * Current list, shared by reference with the adapter; the empty-input path of setEmojiModels
     * clears this same object in place.
     */
    List<PasteEmojiDO.Emoji> emojis;
    private BaseAdapter adapter;

    /**
     * Cached pixel sizes where 0 means not yet computed, so fontScale only affects them if it is
     * set before the first getter call.
     */
    int itemWidth;
    int itemHeight;
    protected float fontScale = 1;
    View footerView;

    /**
     * Empty until getItemMargin fills it as left, top, right, bottom.
     */
    int[] itemMargin = new int[0];

    public PasteEmojiListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEmojiListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PasteEmojiListLayout(Context context) {
        super(context);
    }

    /**
     * Builds a fresh params object for each chip: content width, the cached item height and 3dp on
     * left and right, so no two children share one instance.
     */
    @NonNull
    private ViewGroup.LayoutParams getChildViewLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getItemHeight());
        ((RelativeLayout.LayoutParams) layoutParams).setMargins(DensityUtils.dp2px(getContext(), 3), 0, DensityUtils.dp2px(getContext(), 3), 0);
        return layoutParams;
    }

    /**
     * Rebinds children in place: for each index i it passes child i to the adapter as convertView,
     * removes it and inserts the returned view at i. Footers are removed first so they are never
     * treated as chips, and they are appended again last. Example: 5 old chips plus the footer and
     * 3 new emojis give footer removed, chips 0 to 2 rebound, old chips 3 and 4 removed by the
     * while loop, footer appended.
     */
    public void refreshViews() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emojis != null && !emojis.isEmpty()) {
            for (View view : footerViews) {
                removeView(view);
            }
            int i = 0;
            for (; i < emojis.size(); ++i) {
                View view = getChildAt(i);
                if (view != null) {
                    // Removed before addView because a view that still has a parent cannot be
                    // added again; the same view may come back from the adapter and is reinserted
                    // at the same index.
                    removeViewAt(i);
                }
                addView(adapter.getView(i, view, this), i);
            }
            // each removal shifts the next leftover child into position i
            while (getChildAt(i) != null) {
                removeViewAt(i);
            }
            for (View view : footerViews) {
                addView(view);
            }
            // Shown again in case an earlier empty list hid the whole layout.
            setVisibility(View.VISIBLE);
            // the add button is hidden once the list is full
            if (emojis.size() >= 15) {
                getFooterView().setVisibility(View.GONE);
            } else {
                getFooterView().setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Creates the add button only once; later changes to footerClickListener or longClickListener
     * do not reach a button that already exists.
     */
    View getFooterView() {
        if (footerView == null) {
            footerView = new ImageView(getContext());
            footerView.setBackgroundResource(DrawableIds.bg_paste_emoji);
            ((ImageView) footerView).setImageResource(DrawableIds.img_paste_emoji_add);
            footerView.setOnClickListener(footerClickListener);
            footerView.setOnLongClickListener(longClickListener);
            ViewGroup.LayoutParams lp = getChildViewLayoutParams();
            footerView.setLayoutParams(lp);
            footerView.setPadding(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 4),
                    DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 4));
        }
        return footerView;
    }

    /**
     * 24dp times fontScale, computed once; e.g. if 24dp is 48px, a fontScale of 1.5 gives 72px.
     */
    int getItemHeight() {
        if (itemHeight == 0) {
            itemHeight = (int) (DensityUtils.dp2px(getContext(), 24) * fontScale);
        }
        return itemHeight;
    }

    int[] getItemMargin() {
        if (itemMargin.length == 0) {
            int horizontal = DensityUtils.dp2px(getContext(), 3);
            int vertical = DensityUtils.dp2px(getContext(), 4);
            itemMargin = new int[4];
            itemMargin[0] = itemMargin[2] = horizontal;
            itemMargin[1] = itemMargin[3] = vertical;
        }
        return itemMargin;
    }

    /**
     * 41dp times fontScale, cached the same way as the height.
     */
    int getItemWidth() {
        if (itemWidth == 0) {
            itemWidth = (int) (DensityUtils.dp2px(getContext(), 41) * fontScale);
        }
        return itemWidth;
    }

    public void setAlign(int i) {

    }

    public void setAdapter(EmojiAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A non-empty list gets a new adapter only when it is a different instance; passing the same
     * instance again skips that step and only rebinds children from its current contents. The
     * footer is registered only if it is not already a child.
     */
    public void setEmojiModels(List<PasteEmojiDO.Emoji> emojis) {
        if (emojis != null && !emojis.isEmpty()) {
            if (this.emojis == null) {
                this.emojis = emojis;
                setAdapter(new EmojiAdapter(getContext(), emojis));

                if (this.emojis.size() > 0 && indexOfChild(getFooterView()) < 0) {
                    this.setFooterViews(getFooterView());
                }

            } else if (this.emojis != emojis) {
                this.emojis = emojis;
                setAdapter(new EmojiAdapter(getContext(), emojis));

                if (this.emojis.size() > 0 && indexOfChild(getFooterView()) < 0) {
                    this.setFooterViews(getFooterView());
                }
            }
            refreshViews();
        } else {
            // Empty or null input removes every child, footer included, and empties the held list
            // so that refreshViews hides the layout.
            this.removeAllViews();
            if (this.emojis != null) {
                this.emojis.clear();
            }
            refreshViews();
        }
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    /**
     * Keeps the listener so chips and the add button created afterwards get it too; chips built
     * earlier keep the one they were given.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        super.setOnLongClickListener(longClickListener);
        this.longClickListener = longClickListener;
    }

    /**
     * Replaces rather than appends, so repeated setEmojiModels calls never collect duplicate
     * footers.
     */
    private void setFooterViews(View v) {
        footerViews.clear();
        footerViews.add(v);
    }

    /**
     * The button stays hidden only until the next refreshViews, which sets its visibility from the
     * list size again.
     */
    public void hideFooter() {
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    public interface EmojiClickListener {
        void onClick(PasteEmojiDO.Emoji emoji);
    }

    /**
     * Binds one chip per emoji. A reused convertView only gets new text, background and padding,
     * so its tag still holds the name it was created with. Its click handler looks the emoji up by
     * the original position, which still matches because refreshViews reuses children at the same
     * index.
     */
    public class EmojiAdapter extends ViewCacheAdapter<PasteEmojiDO.Emoji> {

        public EmojiAdapter(Context context, List<PasteEmojiDO.Emoji> items) {
            super(context, items);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final PasteEmojiDO.Emoji emoji = items.get(position);
            View view = convertView;
            if (view == null) {
                view = createEmojiView(context, position, emoji);
            } else {
                view = convertView;
            }

            if (view instanceof TextView) {
                String label = formatEmojiLabel(emoji);
                TextView emojiView = (TextView) view;
                emojiView.setText(label);
            }
            // Pasted emojis get a separate background.
            if (emoji.isPasted()) {
                view.setBackgroundResource(DrawableIds.bg_paste_emoji_pasted);
            } else {
                view.setBackgroundResource(DrawableIds.bg_paste_emoji);
            }
            // Padding is set after the background because setBackgroundResource can replace the
            // padding with the drawable's own padding.
            view.setPadding(DensityUtils.dp2px(PasteEmojiListLayout.this.getContext(), 5), DensityUtils.dp2px(context, -1),
                    DensityUtils.dp2px(PasteEmojiListLayout.this.getContext(), 5), DensityUtils.dp2px(context, 2));
            return view;
        }
    }

    /**
     * Counts above 9 are appended directly and smaller ones after a space; e.g. name "x" with 3
     * gives "x 3", and with 12 gives "x12".
     */
    @NonNull
    private String formatEmojiLabel(PasteEmojiDO.Emoji emoji) {
        String name = emoji.getName();
        return emoji.getNum() > 9 ? name + emoji.getNum() : name + " " + emoji.getNum();
    }

    /**
     * Builds a centred chip forced to left-to-right so the name and count keep their order in RTL
     * locales; the SDK check is needed because setLayoutDirection does not exist below API 17.
     */
    private TextView createEmojiView(Context context, final int position, PasteEmojiDO.Emoji emoji) {
        EmojiTextView view = new EmojiTextView(context);
        view.setTextColor(context.getResources().getColor(ColorRes2.text_stress2));
        view.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= 17) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        view.setTag(emoji.getName());
        ViewGroup.LayoutParams layoutParams = getChildViewLayoutParams();
        view.setLayoutParams(layoutParams);
        view.setOnLongClickListener(this.longClickListener);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiClickListener != null) {
                    try {
                        emojiClickListener.onClick(emojis.get(position));
                    } catch (Exception e) {
                    }
                }
            }
        });
        // The glyph size, 18dp scaled by fontScale, is fixed when the chip is created.
        view.setEmojiSize((int) (DensityUtils.dp2px(context, 18) * fontScale));
        return view;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public PasteEmojiListLayout setEmojiClickListener(EmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
        return this;
    }

    public PasteEmojiListLayout setFooterClickListener(View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
        return this;
    }
}
