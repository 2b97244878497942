/*
 * Lists recent teleconference records. Each row shows an avatar, the joined participant names with
 * an optional count suffix, a sponsor line for group calls, a relative call time and a direction
 * icon. bindRecord fills a row by calling bindAvatar, bindCallTime, bindNameAndSuffix, bindSponsor
 * and bindCallIcon; bindCallTime sets nameMaxWidth, the shared width budget that joinSessionNames
 * truncates names against, so it must run before bindNameAndSuffix. The current user's account,
 * loaded once in the constructor through the router's ContactService, decides when the sponsor is
 * shown as the current user, while the session's id decides the call icon. Taps and long presses
 * on the name area go to a CallRecordListener.
 */
package im.valmeno.ui.teleconferencing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.sync.CallRecordRepository;
import app.core.teleconference.res.ColorIds;
import app.emoji.ios14.DrawableIds;
import app.core.teleconference.res.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.teleconferencing.configs.TeleUrls;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

import java.io.File;
import java.util.List;

public class CallRecordsAdapter extends RecyclerView.Adapter {
    private List<TeleconferencingRecentDO> records;
    private Context context;
    private LanderContainer userSession;
    private CallRecordListener listener;
    /**
     * Pixel width left for the name text in the row being bound; bindCallTime recomputes it for
     * each row and joinSessionNames reads it right after.
     */
    private int nameMaxWidth;
    /**
     * Stays null if the account lookup throws DbException, because the exception is only printed.
     */
    private MyAccountDO myAccount;

    public CallRecordsAdapter(List<TeleconferencingRecentDO> records, Context context, LanderContainer userSession) {
        this.records = records;
        this.context = context;
        this.userSession = userSession;
        try {
            // The router resolves the ContactService bound to this session's id.
            ContactService contactService = QtRouter.getInstance().navigation(userSession.getId(), ContactService.class);
            myAccount = contactService.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindRecord(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_call_records_list, parent, false);
        return new CallRecordViewHolder(view);
    }

    public static class CallRecordViewHolder extends RecyclerView.ViewHolder {
        LinearLayout nameLayout;
        ImageView avatarImage;
        TextView avatarInitials;
        TextView nameView;
        TextView nameSuffixView;
        TextView sponsorView;
        ImageView callTypeIcon;
        TextView callTimeView;

        public CallRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            nameLayout = findViewById(ViewIds.ll_name);
            avatarImage = findViewById(ViewIds.iv_avatar);
            avatarInitials = findViewById(ViewIds.tv_avatar);
            nameView = findViewById(ViewIds.tv_name);
            sponsorView = findViewById(ViewIds.tv_sponsor);
            nameSuffixView = findViewById(ViewIds.tv_name_suffix);
            callTypeIcon = findViewById(ViewIds.iv_type_icon);
            callTimeView = findViewById(ViewIds.tv_time);
        }

        private <T> T findViewById(int id) {
            return (T) itemView.findViewById(id);
        }


    }

    private void bindRecord(RecyclerView.ViewHolder holder, int position) {
        // Returns without binding for position -1, the value RecyclerView uses when a holder has
        // no position.
        if (position > records.size() || position == -1) {
            return;
        }
        CallRecordViewHolder recordViewHolder = (CallRecordViewHolder) holder;
        TeleconferencingRecentDO record = records.get(position);
        // Order matters: bindCallTime must come before bindNameAndSuffix, which reads the
        // nameMaxWidth that bindCallTime sets.
        bindAvatar(recordViewHolder.avatarImage, recordViewHolder.avatarInitials, record);
        bindCallTime(recordViewHolder.callTimeView, record);
        bindNameAndSuffix(recordViewHolder.nameView, recordViewHolder.nameSuffixView, recordViewHolder.sponsorView, record);
        bindSponsor(recordViewHolder.sponsorView, record);
        bindCallIcon(recordViewHolder.callTypeIcon, record);

        // Both listeners capture this row's record object and are replaced on each bind, so a
        // recycled row reports the record it now shows.
        recordViewHolder.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRecordClick(record);
                }
            }
        });
        recordViewHolder.nameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onRecordLongClick(record);
                }
                // Returning false leaves the long press unconsumed, so Android can also deliver
                // the click to the listener above when the finger lifts.
                return false;
            }
        });
    }

    private void bindAvatar(final ImageView imageView, final TextView tvInitial, final TeleconferencingRecentDO record) {
        final RequestParams params = new RequestParams();
        // The icon download is keyed by the record's id, sent under the query name mptyId.
        params.addQuery("mptyId", record.getId());
        String tempFile = DownFileUtils.getTempFile(context, record.getAccountId()).getPath();

        // Records with more than one session user get a group icon; a record with a single user
        // shows that user's avatar or initials.
        if (record.getSessionUsers().size() > 1) {
            if (!TextUtils.isEmpty(record.getImgUrl())) {
                AvatarUtil.loadRoundAvatar(context, imageView, record.getImgUrl());
            } else {
                userSession.getHttpManager().download(TeleUrls.getUrls().mptyIconUrl, params, new RequestCallback<File>() {

                    @Override
                    public void onSuccess(HttpResult<File> result) {
                        // The downloaded file's local path is stored back on the record, so the
                        // next bind of this record loads that file instead of downloading again.
                        record.setImgUrl(result.data.getPath());
                        AvatarUtil.loadRoundAvatar(context, imageView, result.data.getPath());
                    }

                    @Override
                    public void onFailure(HttpException ex, String message) {

                    }
                });
            }
        } else {
            // Reached with exactly one session user or with none; an empty list makes get(0)
            // throw.
            TeleconferencingUserDO user = record.getSessionUsers().get(0);
            String userAvatar = record.getSessionUsers().get(0).getAvatar();
            if (TextUtils.isEmpty(userAvatar)) {
                String initials = getAvatarText(user.getName(), user.getMobilephone());
                imageView.setVisibility(View.GONE);
                tvInitial.setVisibility(View.VISIBLE);
                tvInitial.setText(initials);
            } else {
                imageView.setVisibility(View.VISIBLE);
                tvInitial.setVisibility(View.GONE);
                AvatarUtil.loadRoundAvatar(context, imageView, userAvatar);
            }
        }
    }

    private void bindCallTime(TextView tvContent, TeleconferencingRecentDO record) {
        String time = DateUtils2.formatRelativeTime(record.getCallTime());
        float timeWith = StringUtils.measureTextWidth(tvContent, time);
        // The name budget is the screen width minus 88dp of fixed row space minus the measured
        // time text. For example, a 1080px screen at density 3 (264px for 88dp) with a 120px time
        // string leaves 696px.
        nameMaxWidth = (int) (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 88.0F) - timeWith);
        tvContent.setText(time);
    }

    // Returns true if all session user names fit into the available width.
    private boolean joinSessionNames(final TextView textView, List<TeleconferencingUserDO> sessionUsers) {
        // The first user's name is taken as is, without the mobile fallback that later users get.
        String sessionNames = sessionUsers.get(0).getName();
        boolean checkFinish = true;
        for (int i = 1; i < sessionUsers.size(); i++) {
            String name = sessionUsers.get(i).getName();
            if (TextUtils.isEmpty(name)) {
                name = sessionUsers.get(i).getMobilephone();
            }
            // Names are added one at a time with the ideographic comma, and the loop stops at the
            // first join that would exceed nameMaxWidth. With users A, B and C, where "A、B" fits
            // but "A、B、C" does not, the view shows "A、B" and the method returns false.
            String nameFlag = sessionNames + "\u3001" + name;
            if (StringUtils.measureTextWidth(textView, nameFlag) > nameMaxWidth) {
                checkFinish = false;
                break;
            }
            sessionNames = nameFlag;
        }
        textView.setText(sessionNames);
        return checkFinish;
    }

    private void bindNameAndSuffix(TextView tvName, TextView tvNameSuffix, TextView sponsorView, TeleconferencingRecentDO info) {
        List<TeleconferencingUserDO> users = info.getSessionUsers();
        int userCount = users.size();
        boolean checkFinish = joinSessionNames(tvName, users);

        // The count suffix appears only for group records whose names were cut short, and it holds
        // the total user count; five users give 5 even if only two names were shown.
        if (userCount > 1 && !checkFinish) {
            tvNameSuffix.setVisibility(View.VISIBLE);
            String nameTextSuffix = context.getResources().getString(StringResources.call_recent_suffix);
            tvNameSuffix.setText(StringUtils.formatSafely(nameTextSuffix, new Object[]{"" + userCount}));
        } else {
            tvNameSuffix.setVisibility(View.GONE);
        }
        // Name and suffix share one color from getStatusColor.
        int textColor = getStatusColor(info.getStatus());
        tvName.setTextColor(textColor);
        tvNameSuffix.setTextColor(textColor);
    }

    private void bindSponsor(final TextView textView, TeleconferencingRecentDO info) {
        // The sponsor line is shown only for group records and hidden for single-user ones.
        if (info.getSessionUsers().size() > 1) {
            textView.setVisibility(View.VISIBLE);
            String tvText = context.getResources().getString(StringResources.sponsor);
            String sponsorName = "";
            // The sponsor is the current user when the record's account id matches myAccount.id.
            // Otherwise the name is looked up in CallRecordRepository, and a DbException leaves it
            // empty.
            if (TextUtils.equals(info.getAccountId(), myAccount.id)) {
                sponsorName = myAccount.accountName;
            } else {
                try {
                    sponsorName = CallRecordRepository.getInstance(userSession).findUser(info.getAccountId()).getName();
                } catch (DbException e) {
                    e.printStackTrace();
                    sponsorName = "";
                }
            }
            // With an empty sponsor name setText is skipped, and the view keeps its previous text.
            if (!TextUtils.isEmpty(sponsorName)) {
                textView.setText(StringUtils.formatSafely(tvText, new Object[]{sponsorName}));
            }
            // Status 3 colors the sponsor line with app_color; any other status uses
            // color_50_222222.
            if (info.getStatus() == 3) {
                textView.setTextColor(context.getResources().getColor(ColorIds.app_color));
            } else {
                textView.setTextColor(context.getResources().getColor(ColorIds.color_50_222222));
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindCallIcon(final ImageView imageView, TeleconferencingRecentDO info) {
        // A record started by this session's account gets the outgoing icon; for any other record,
        // status 3 picks the missed-call icon and every other status the incoming one.
        if (info.getAccountId().equals(userSession.getId())) {
            imageView.setImageResource(DrawableIds.icon_call_out);
        } else {
            if (info.getStatus() == 3) {
                imageView.setImageResource(DrawableIds.iocn_missed_call);
            } else {
                imageView.setImageResource(DrawableIds.icon_call_in);
            }
        }
    }

    public void setListener(CallRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Only status 3 maps to app_color; every other value maps to color_100_222222.
     */
    private int getStatusColor(int status) {
        if (status != 3) {
            return context.getResources().getColor(ColorIds.color_100_222222);
        } else {
            return context.getResources().getColor(ColorIds.app_color);
        }
    }

    private String getAvatarText(String name, String mobile) {
        String userAvatar;
        // Same rule as the grid adapter's initials: the last four characters of mobile when the
        // name is empty or equals the mobile, so "0123456789" gives "6789" and mobile needs at
        // least four characters. Otherwise the first character of the name is used.
        if (TextUtils.isEmpty(name) || name.equals(mobile)) {
            int length = mobile.length();
            userAvatar = mobile.substring(length - 4);
        } else {
            userAvatar = name.substring(0, 1);
        }
        return userAvatar;
    }

    public interface CallRecordListener {
        void onRecordClick(TeleconferencingRecentDO record);

        void onRecordLongClick(TeleconferencingRecentDO record);
    }
}
