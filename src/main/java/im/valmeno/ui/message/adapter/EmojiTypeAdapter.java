/*
 * Shows emoji categories as list rows, each with a title and a horizontally scrolling grid of
 * emoji images four rows high. getView inflates a row or reuses one through its TypeViewHolder
 * tag, then sets the category name and calls bindEmojiList. bindEmojiList works out a fixed width
 * for the grid from the emoji count and the category, and attaches a new EmojiAdapter. That inner
 * adapter builds one square ImageView per emoji, and a tap passes that emoji's unicode string to
 * the OnEmojiClickListener given to the constructor.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.emoji3.BitmapCache;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import app.emoji.ios9.ViewIds;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.ui.message.model.TypeOfEmojisModel;

import java.util.List;

public class EmojiTypeAdapter extends BaseAdapter {
    private List<TypeOfEmojisModel> models;

    private Context context;

    private BitmapCache emojiManager = BitmapCache.getInstance();

    /**
     * Called from every emoji image's click handler with the tapped emoji's unicode value.
     */
    private OnEmojiClickListener listener;

    public EmojiTypeAdapter(List<TypeOfEmojisModel> datas, Context context, OnEmojiClickListener callback) {
        this.models = datas;
        this.context = context;
        this.listener = callback;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public TypeOfEmojisModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position in models.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeOfEmojisModel typeOfEmojisModelselectedPageDate = getItem(position);

        TypeViewHolder holder;

        // A row is inflated only when the list has no recycled view to offer; the holder kept in
        // the tag lets later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_type_of_emoji, parent, false);
            holder = new TypeViewHolder();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }
        setTitle(holder.titleView, typeOfEmojisModelselectedPageDate.getTypeName());
        // Every bind, recycled rows included, replaces the grid's layout params, layout manager
        // and adapter, so no emoji state carries over between categories.
        bindEmojiList(holder.emojiList, typeOfEmojisModelselectedPageDate);
        return convertView;
    }

    private void setTitle(TextView title, String typeName) {
        title.setText(typeName);
    }

    private void bindEmojiList(RecyclerView recyclerView, TypeOfEmojisModel typeOfEmoji) {
        List<EmojiItem> emojis = typeOfEmoji.getEmojis();
        //共4行，按表情类型分别追加宽度使整体效果比较合理
        int itemNum = 0;
        int sum;
        // Ceiling division, giving the number of columns the four-row grid needs: 30 emojis give
        // 30 / 4 = 7 with remainder 2, so 8 columns.
        if (emojis.size() % 4 == 0)
            itemNum = emojis.size() / 4;
        else {
            itemNum = emojis.size() / 4;
            itemNum++;
        }
        // 43 dp per column matches the 43 dp cell size set in onCreateViewHolder, so 8 columns
        // give 344 dp before the category extra.
        sum = itemNum * 43;
        // Each known category adds its own extra width in dp, and only then is the total converted
        // to pixels. With 8 columns on tab 1 this gives 344 + 33 = 377 dp. A name matching none of
        // the eight tab strings leaves sum as itemNum * 43 with no extra and no dp2px call.
        if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab0))) {
            sum = sum + 15;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab1))) {
            sum = sum + 33;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab2))) {
            sum = sum + 20;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab3))) {
            sum = sum + 20;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab4))) {
            sum = sum + 20;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab5))) {
            sum = sum + 18;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab6))) {
            sum = sum + 25;
            sum = DensityUtils.dp2px(context, sum);
        } else if (typeOfEmoji.getTypeName().equals(context.getResources().getString(StringIds.emoji_tab7))) {
            sum = sum + 35;
            sum = DensityUtils.dp2px(context, sum);
        }
        // The width is fixed to the computed sum and the height wraps the four rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sum, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
        // In a horizontal staggered grid the 4 spans are rows, so emojis fill each column top to
        // bottom and the grid scrolls sideways.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(new EmojiAdapter(emojis));
    }

    public interface OnEmojiClickListener {
        void onEmojiSelected(String res);
    }

    private class TypeViewHolder {
        /**
         * 该类型的表情的标题
         */
        public TextView titleView;

        /**
         * 用于显示该类型的所有的表情的列表
         */
        public RecyclerView emojiList;

        public void bindViews(View container) {
            titleView = (TextView) container.findViewById(ViewIds.type_of_emoji_title_textview);
            emojiList = (RecyclerView) container.findViewById(ViewIds.emoji_recyclerview);
            // Keeps the inner grid out of nested scrolling with the list that contains it.
            emojiList.setNestedScrollingEnabled(false);
        }
    }

    private class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public EmojiViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

    private class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
        private List<EmojiItem> emojis;

        public EmojiAdapter(List<EmojiItem> emojis) {
            this.emojis = emojis;
        }

        @Override
        public void onBindViewHolder(EmojiViewHolder holder, int position) {
            // Final so the click listener below reports the emoji bound at this position.
            final EmojiItem emojiItem = emojis.get(position);
            ImageView imageView = holder.imageView;
            imageView.setImageDrawable(emojiItem.getDrawable(context));

            // The listener is set again on every bind, so a recycled image reports the emoji it
            // now shows and not an earlier one.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEmojiSelected(emojiItem.getUnicode());
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        @Override
        public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView img = new ImageView(context);
            // Each cell is a 43 dp square with 5 dp padding on every side, so the emoji itself is
            // drawn in 33 dp.
            int minItemWidth = DensityUtils.dp2px(context, 43.0F);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(minItemWidth, minItemWidth);
            int p = DensityUtils.dp2px(context, 5.0F);
            img.setLayoutParams(params);
            img.setPadding(p, p, p, p);
            img.setClickable(true);
            return new EmojiViewHolder(img);
        }
    }
}
