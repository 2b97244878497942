/*
 * Shows avatar choices in a RecyclerView, each sized to a fifth of the screen width, with a check
 * mark on the entry equal to selectedAvatar. A click records the holder's position and forwards it
 * to the listener given to setOnItemClickListener. Entries made only of digits load as resource
 * ids; the rest go through loadRoundAvatar. The setters only replace fields, so the adapter
 * redraws only after the caller notifies it.
 */
package im.valmeno.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.StringUtils;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.activity.FirstUpdateActivity;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

public class AvatarChooseAdapter extends RecyclerView.Adapter<AvatarChooseAdapter.AvatarViewHolder> {

    Context context;

    List<String> avatars;

    String selectedAvatar;

    /**
     * Static, so every instance shares it; each bind recomputes it from the screen width, so a
     * screen 1080 px wide gives 216.
     */
    static int itemWidth;

    static int itemHeight;

    FirstUpdateActivity.OnAvatarItemClickListener itemClickListener;

    /**
     * Position of the last clicked item, set in the click handler.
     */
    int selectedPosition;

    public AvatarChooseAdapter(Context context, List<String> avatars, String selectedAvatar) {
        this.context = context;
        this.avatars = avatars;
        this.selectedAvatar = selectedAvatar;
    }

    private void setItemImageViewParams(ImageView itemImageView) {
        itemWidth = itemHeight = Utils.getScreenWidth(context) / 5;
        ViewGroup.LayoutParams layoutParams = itemImageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        itemImageView.setLayoutParams(layoutParams);
    }

    public void setSelectedAvatar(String selectedAvatar) {
        this.selectedAvatar = selectedAvatar;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemRoot = LayoutInflater.from(context).inflate(LayoutRes2.item_choose_avatar, parent, false);
        return new AvatarViewHolder(itemRoot);
    }

    public void setOnItemClickListener(FirstUpdateActivity.OnAvatarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {

        // The avatar and its check overlay get the same square size so the overlay covers it.
        setItemImageViewParams(holder.avatarView);
        setItemImageViewParams(holder.checkView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getLayoutPosition();

                // itemClickListener must be set before any click, since it is called without a
                // null check.
                itemClickListener.onItemClick(holder.itemView, selectedPosition);
            }
        });

        if (avatars.get(position).equals(selectedAvatar)) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);

        }
        String avatarRes = avatars.get(position);
        // Digit-only strings are parsed as resource ids, so they must fit in an int.
        if (StringUtils.isDigitsOnly(avatarRes)) {
            AvatarUtil.loadCircleResource(context,holder.avatarView,Integer.parseInt(avatars.get(position)));
        } else {
            AvatarUtil.loadRoundAvatar(context,holder.avatarView,avatars.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView avatarView;
        public ImageView checkView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            avatarView = (ImageView) itemView.findViewById(HomepageViewIds.iv_avatar);
            checkView = (ImageView) itemView.findViewById(HomepageViewIds.iv_avatar_choose);
        }
    }

}
