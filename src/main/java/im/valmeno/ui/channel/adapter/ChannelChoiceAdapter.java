/*
 * Shows a list of channels, each with an avatar, a name and a choice icon drawn from the item's
 * choice state. Tapping the row or the icon runs toggleChoice, which changes that state on the
 * ChooseChannelVO itself, so the choice survives when rows are rebound. Checking is asynchronous:
 * it waits for a SimpleCallback from the "get_channel_list" run on taskRunner and then updates the
 * icon and informs the registered OnChoiceChangeListener. Unchecking happens at once.
 */
package im.valmeno.ui.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelChoiceAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, so the adapter reads and changes the caller's own list
     * objects.
     */
    private List<ChooseChannelVO> channels = new ArrayList<>();

    private Context context;
    /**
     * Runs the named task whose result decides whether a channel may be checked.
     */
    private ActivityStackManager taskRunner;
    /**
     * Optional; every call site checks for null before notifying it.
     */
    private OnChoiceChangeListener listener;

    public ChannelChoiceAdapter(Context context, List<ChooseChannelVO> channels, ActivityStackManager context1) {
        this.channels = channels;
        this.context = context;
        this.taskRunner = context1;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int i) {
        return channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches the row's child views in the row's tag so recycled rows skip the findViewById
     * lookups.
     */
    class ViewHolder {
        ImageView avatar, choiceView;
        TextView nameView;
        View divider;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ChooseChannelVO channel = channels.get(i);

        View convertView = view;
        final ViewHolder holder;
        // A null view means no row is being recycled, so a new one is inflated and its holder
        // stored as the tag.
        if(view == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_choise_channel_list, null);
            holder.avatar = convertView.findViewById(ResourceIds.iv_avatar);
            holder.nameView = convertView.findViewById(ResourceIds.tv_name);
            holder.choiceView = convertView.findViewById(ResourceIds.channelChoice);
            holder.divider = convertView.findViewById(ResourceIds.line);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) view.getTag();
        }

        AvatarUtil.loadRoundAvatar(context, holder.avatar, channel.getGroupDTO().avatar);
        bindName(channel.getGroupDTO().name, holder.nameView);

        // choice state: 0 unchecked, 1 checked, 2 cannot be changed
        switch (channel.getChoise()){
            case 0:
                holder.choiceView.setImageResource(DrawableIds.icon_check_uncheck);
                break;

            case 1:
                holder.choiceView.setImageResource(DrawableIds.icon_check_check);
                break;

            case 2:
                holder.choiceView.setImageResource(DrawableIds.icon_check_cannot_check);
                break;
        }

        // Both listeners are set again on every bind so that they refer to the channel now shown
        // in this possibly recycled row.
        holder.choiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChoice(channel, holder.choiceView);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChoice(channel, holder.choiceView);
            }
        });

        return convertView;
    }

    private void bindName(String name, TextView nameView){
        nameView.setText(name);
    }

    private void toggleChoice(final ChooseChannelVO channel, final ImageView choiceView){
        // Only states 0 and 1 change here; state 2, or any other value, leaves the item as it is.
        switch (channel.getChoise()) {
            case 0:
                taskRunner.run("get_channel_list", new SimpleCallback<List<ChooseChannelVO>>() {
                    @Override
                    public void onSuccess(List<ChooseChannelVO> data) {
                        // The choice is applied only when the returned list does not have exactly
                        // 5 entries; with exactly 5 entries a toast is shown for 1000 ms and the
                        // item stays unchecked.
                        if (data.size() != 5) {
                            channel.setChoise(1);
                            choiceView.setImageResource(DrawableIds.icon_check_check);
                            if (listener != null) {
                                listener.onChannelChecked(channel);
                            }
                        }else{
                            QtToast.showToast(context, context.getResources().getString(StringRes2.invite_choise_channel_max), 1000);
                        }
                    }
                });
                break;

            case 1:
                // Unchecking needs no lookup: the state, the icon and the listener are all updated
                // at once.
                channel.setChoise(0);
                choiceView.setImageResource(DrawableIds.icon_check_uncheck);
                if (listener != null) {
                    listener.onChannelUnchecked(channel);
                }
                break;
        }
    }

    public void setListener(OnChoiceChangeListener listener) {
        this.listener = listener;
    }


    public interface OnChoiceChangeListener{
        void onChannelChecked(ChooseChannelVO channel);
        void onChannelUnchecked(ChooseChannelVO channel);
    }
}
