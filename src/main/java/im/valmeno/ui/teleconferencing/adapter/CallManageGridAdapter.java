/*
 * Renders each conference participant as a grid cell with an avatar or initials, a display name, a
 * mute icon and a call status. Kick-out and avatar taps are reported to a GridItemListener.
 * onBindViewHolder hands each position to bindGridItem, which reads that participant's
 * CallManageGridVO and drives the inner GridViewHolder through bind, setMuted, updateStatus and
 * setClickListeners in that order. The holder reads the adapter's shared items list, header flags
 * and context directly, so a cell's alignment and name color depend on both its position and the
 * current list size.
 */
package im.valmeno.ui.teleconferencing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.core.teleconference.res.ColorIds;
import app.emoji.ios14.DrawableIds;
import app.core.teleconference.res.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridVO;
import im.valmeno.ui.teleconferencing.view.model.GridHeaderVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class CallManageGridAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference rather than a copy, so changes the caller makes show after
     * it notifies the adapter; getItemCount and the avatar click guard both read its current size.
     */
    List<CallManageGridVO> items;
    Context context;
    GridItemListener listener;
    /**
     * Supplies the alignment flags for positions 0 and 1 and the horizontal margin set around
     * every avatar.
     */
    GridHeaderVO header;

    public CallManageGridAdapter(Context context, List<CallManageGridVO> items, GridHeaderVO header) {
        this.items = items;
        this.context = context;
        this.header = header;
    }

    public void setItemClickListener(GridItemListener l) {
        listener = l;
    }

    public void onItemUpdated(int pos) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder vh = (GridViewHolder) holder;
        bindGridItem(vh, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_call_wait, null);
        return new GridViewHolder(view);
    }

    private void bindGridItem(GridViewHolder vh, int position) {
        // The display name prefers relationName and falls back to accountName only when
        // relationName is null or empty.
        final AccountDO account = items.get(position).accountDO;
        boolean showMute = items.get(position).isMute;
        String name = TextUtils.isEmpty(account.relationName) ? account.accountName : account.relationName;
        final String mobile = account.mobile;
        vh.bind(position, name, account.avatar, mobile);
        // updateStatus runs after setMuted and sets statusView's visibility and text again for
        // every status, so the status row follows the call status while the mute icon keeps what
        // setMuted gave it.
        vh.setMuted(showMute);
        vh.updateStatus(items.get(position).currentCallStatus);
        // Listeners are replaced on every bind, so each one captures the position this holder now
        // shows rather than a position from an earlier use of a recycled holder.
        vh.setClickListeners(position);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView kickOutButton;
        TextView initialsView;
        ImageView avatarView;
        SpinKitView waveView;
        TextView statusView;
        ImageView mutedIcon;
        LinearLayout contentLayout;
        TextView nameView;
        /**
         * Initials text size in dip; showInitials applies it on every bind, and getInitials may
         * shrink it to 18 for the phone-digit case.
         */
        int nameTextSize = 25;
        FrameLayout avatarContainer;
        FrameLayout avatarBackground;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            kickOutButton = (ImageView) itemView.findViewById(ViewIds.iv_kick_out);
            initialsView = (TextView) itemView.findViewById(ViewIds.tv_avatar);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            statusView = (TextView) itemView.findViewById(ViewIds.tv_status);
            waveView = (SpinKitView) itemView.findViewById(ViewIds.wave_view);
            mutedIcon = (ImageView) itemView.findViewById(ViewIds.iv_muted);
            avatarContainer = (FrameLayout) itemView.findViewById(ViewIds.fl_avatar_container);
            avatarBackground = itemView.findViewById(ViewIds.fl_avatar_bg);
            contentLayout = itemView.findViewById(ViewIds.ll);
            nameView = itemView.findViewById(ViewIds.tv_name);
        }

        private void setClickListeners(final int position) {
            kickOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKickOut(position);
                    }
                }
            });
            avatarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The size check drops taps on positions the list no longer has, since the
                    // captured position can outlive a shrink of items.
                    if (listener != null && items.size() > position) {
                        // A participant whose status is 0 does not trigger onItemClick.
                        if (items.get(position).currentCallStatus == 0) {
                            return;
                        }
                        listener.onItemClick(position);
                    }
                }
            });
        }

        public void bind(int position, String name, String avatar, String mobile) {
            int gravity;
            // Position 1 is left-aligned when the header asks for it, position 0 is centered when
            // the header asks for it, and every other cell is right-aligned; for example, position
            // 0 with position0SpansNeedCenter false falls through to right alignment.
            if (position == 1 && header.position1SpansNeedLeft) {
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            } else if (position == 0 && header.position0SpansNeedCenter) {
                gravity = Gravity.CENTER;
            } else {
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
            contentLayout.setGravity(gravity);

            // The first cell's name takes app_color only when the grid has more than one
            // participant; a lone participant is shown in white.
            if (items.size() > 1 && position == 0) {
                nameView.setTextColor(context.getResources().getColor(ColorIds.app_color));
            } else {
                nameView.setTextColor(context.getResources().getColor(ColorIds.white));
            }
            bindName(name);
            bindAvatarArea(position, name, avatar, mobile);
        }

        private void bindName(String name) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(name);
        }

        private void bindAvatarArea(final int position, String name, String avatar, String mobile) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatarContainer.getLayoutParams();
            // The header margin goes on both sides of the avatar container, with no vertical
            // margin.
            params.setMargins(header.margin, 0, header.margin, 0);
            avatarContainer.setLayoutParams(params);
            // Only a null avatar falls back to initials; an empty string still goes to the image
            // loader.
            if (avatar == null) {
                showInitials(name, mobile);
            } else {
                showAvatarImage(avatar);
            }
        }

        private void showAvatarImage(String avatar) {
            initialsView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            AvatarUtil.loadRoundAvatar(context.getApplicationContext(), avatarView, avatar);
        }

        private void showInitials(String name, String mobile) {
            avatarView.setVisibility(View.GONE);
            initialsView.setVisibility(View.VISIBLE);
            // The default size is set before getInitials runs, so a holder recycled from a
            // phone-digit cell at 18 dip gets its larger size back.
            initialsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nameTextSize);
            final String initials = getInitials(name, mobile);
            initialsView.setText(initials);
        }

        public void updateStatus(int status) {
            // Starts from a baseline of no wave, visible status text and a gray border, so each
            // case only changes what differs.
            waveView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            avatarBackground.setBackgroundResource(DrawableIds.bg_gray_border);
            switch (status) {
                // Status 4 and 3 show the not-connected and hung-up strings, 2 hides the text and
                // switches to the app-color border, and any value other than these and 0 hides the
                // text.
                case 4:
                    statusView.setText(StringResources.call_not_connect);
                    break;
                case 3:
                    statusView.setText(StringResources.call_hung_up);
                    break;
                case 2:
                    statusView.setVisibility(View.GONE);
                    avatarBackground.setBackgroundResource(DrawableIds.bg_app_color_border);
                    break;
                case 0:  //calling 显示波纹，隐藏状态文字
                    statusView.setText("");
                    waveView.setVisibility(View.VISIBLE);
                    break;
                default:
                    statusView.setVisibility(View.GONE);
            }
        }

        public void setMuted(boolean showMute) {
            // Muted shows the icon and an empty, visible status line; unmuted hides both.
            if (showMute) {
                mutedIcon.setVisibility(View.VISIBLE);
                statusView.setText("");
                statusView.setVisibility(View.VISIBLE);
            } else {
                mutedIcon.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
            }
        }

        private String getInitials(String name, String mobile) {
            String initials;
            // Uses the last four characters of mobile when the name is empty or equals the mobile,
            // shrinking the text to 18 dip, so "0123456789" gives "6789". In that case mobile must
            // be non-null with at least four characters or substring throws. Otherwise the first
            // character of the name is used.
            if (TextUtils.isEmpty(name) || name.equals(mobile)) {
                initials = mobile.substring(mobile.length() - 4);
                initialsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else {
                initials = name.substring(0, 1);
            }
            return initials;
        }
    }

    public interface GridItemListener {
        void onKickOut(int position);

        void onItemClick(int position);
    }
}
