/*
 * Lists TeleconferencingUserDO participants as header rows with an avatar and a name. bindAvatar
 * shows an image avatar when the user has one and a text avatar otherwise, and each kind opens a
 * different route when tapped: account detail by id for image avatars, call user detail by name
 * and phone for text avatars. The constructor's context must be an Activity, since both click
 * handlers cast it to one.
 */
package im.valmeno.ui.teleconferencing.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.module.teleconference.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class CallUserAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<TeleconferencingUserDO> users;
    private Context context;

    public CallUserAdapter(Context context, List<TeleconferencingUserDO> data) {
        this.context = context;
        users = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        UserViewHolder holder;
        // Views are looked up only when a row is inflated; recycled rows reuse the holder from
        // their tag.
        if (contentView != null && contentView.getTag() != null) {
            // 复用
            holder = (UserViewHolder) contentView.getTag();
        } else {
            contentView = inflater.inflate(MailStrings.item_detail_header, null);
            holder = new UserViewHolder();
            holder.avatarImage = contentView.findViewById(ViewIds.iv_avatar);
            holder.avatarText = contentView.findViewById(ViewIds.tv_avatar);
            holder.nameText = contentView.findViewById(ViewIds.tv_name);
            contentView.setTag(holder);
        }
        TeleconferencingUserDO user = users.get(i);
        // The avatar and its click target are rebound on every call, so a recycled row never keeps
        // the previous user's route.
        bindAvatar(holder.avatarImage, holder.avatarText, user);
        bindName(holder.nameText, user);

        return contentView;
    }

    private void bindAvatar(ImageView imageView, TextView textView, TeleconferencingUserDO user) {
        // Only the null check decides the kind, so an empty avatar string still takes the image
        // branch.
        if (user.getAvatar() == null) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            // Setting the size in dip means the text avatar does not follow the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);

            String text;
            // Falls back to the phone number when the name is empty or is just that number, e.g.
            // mobile "13800001234" gives "1234"; otherwise the text is the name's first character.
            if (TextUtils.isEmpty(user.getName()) || user.getName().equals(user.getMobilephone())) {
                String str = user.getMobilephone();
                text = str.substring(str.length() - 4);
            } else {
                text = user.getName().substring(0, 1);
            }
            textView.setText(text);

            // The text-avatar route passes the name and the phone rather than the id.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteBuilder builder = RouteBuilder.of((Activity) context, "/call/user/detail");
                    builder.putString("name", user.getName());
                    builder.putString("phone", user.getMobilephone());
                    builder.navigate();
                }
            });
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            AvatarUtil.loadRoundAvatar(context.getApplicationContext(), imageView, user.getAvatar());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Image avatars open the account detail route keyed by the user's id.
                    RouteBuilder builder = RouteBuilder.of((Activity) context, "/account/detail");
                    builder.putString("accountId", user.getId());
                    builder.navigate();
                }
            });
        }
    }

    private void bindName(TextView textView, TeleconferencingUserDO user) {
        textView.setText(user.getName());
    }

    static class UserViewHolder {

        ImageView avatarImage;
        TextView avatarText;
        TextView nameText;

    }
}
