/*
 * Binds friend-request rows: each row shows a circular avatar, the name with an optional relation
 * suffix, the verification message, a "time channel" line and a status area. Pending requests show
 * ignore and allow buttons, and both route to respondToRequest. That method shows a cancelable
 * progress dialog and asks the presenter to process the request. On success it writes the new
 * status into the row's object and re-renders only the status views. In convert the expired-tag
 * override runs after renderStatus so that it replaces the tag text set there.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.FriendRequestPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.model.FriendRequestVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class FriendRequestAdapter extends BaseRetryQuickAdapter<FriendRequestVO, BaseViewHolder> {
    /**
     * Presenter that receives accept or ignore decisions, given once at construction.
     */
    private FriendRequestPresenter friendApi;

    public FriendRequestAdapter(FriendRequestPresenter friendApi,@Nullable List<FriendRequestVO> data) {
        super(LayoutRes2.item_friend_request,data);
        this.friendApi=friendApi;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FriendRequestVO vo) {
        Glide.with(mContext)
                .load(vo.avatar)
                .transform(new CircleCrop(mContext))
                .into((ImageView)holder.getView(ViewIds.iv_avatar));
        renderRelationName(holder,vo);
        holder.setText(ViewIds.tv_verify_message,vo.verifyMessage);
        renderApplyChannel(holder,vo);
        renderStatus(holder,vo);
        //已过期，替换标签文字
        if ( vo.expire){
            holder.setText(ViewIds.tv_tag,StringIds.already_invalid);
        }
    }

    private void renderApplyChannel(BaseViewHolder holder, FriendRequestVO vo) {
        // applyWay values 1 to 7 each map to one channel label; any other value leaves channel
        // empty, so the line becomes the relative time plus a trailing space. Example: applyWay 2
        // gives "<relative time> <QR code label>".
        String time=DateUtils2.formatRelativeTime(vo.applyTime);
        String channel="";
        switch (vo.applyWay){
            case  1://搜索
                channel=mContext.getString(StringIds.apply_from_search);
                break;
            case 2://二维码
                channel=mContext.getString(StringIds.apply_from_qrcode);
                break;
            case 3://手机通讯录
                channel=mContext.getString(StringIds.apply_from_phone_contacts);
                break;
            case 4: //我的通讯录
                channel=mContext.getString(StringIds.apply_from_contacts);
                break;
            case  5://我的群聊
                channel=mContext.getString(StringIds.apply_from_group);
                break;
            case  6://名片
                channel=mContext.getString(StringIds.apply_from_name_card);
                break;
            case 7://其他
                channel=mContext.getString(StringIds.apply_from_other);
                break;
        }
        holder.setText(ViewIds.tv_apply_channel,time+" "+channel);
    }

    private void renderRelationName(BaseViewHolder holder, FriendRequestVO vo) {
        String name=vo.relationName;
        // relation 1 appends the colleague label and 2 the guest label, both in full-width
        // parentheses; 0 and any other value leave the name unchanged.
        switch (vo.relation){
            case 0:
                name+="";
                break;
            case 1:
                name+="（"+mContext.getString(StringIds.colleague)+"）";
                break;
            case 2:
                name+="（"+mContext.getString(StringIds.guest)+"）";
                break;
        }
        holder.setText(ViewIds.tv_name,name);
    }

    //渲染申请状态，未处理状态才显示处理按钮
    private void renderStatus(final BaseViewHolder holder, final FriendRequestVO vo) {
            // setGone(id, true) shows a view and false hides it. Status 0 shows both buttons and
            // hides the tag, while 1 and 2 hide the buttons and show the tag with matching text.
            // Any other status changes nothing, so the row keeps the visibility its holder had
            // from an earlier binding.
            switch (vo.status) {
                case 0: //未处理
                    holder.setGone(ViewIds.btn_ignore, true);
                    holder.setGone(ViewIds.btn_allow, true);
                    holder.setGone(ViewIds.tv_tag, false);
                    // The listeners capture this holder and item and are set again on every bind,
                    // so a recycled holder acts on the item it now shows.
                    holder.getView(ViewIds.btn_ignore).setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            respondToRequest(holder,vo,false);
                        }
                    });
                    holder.getView(ViewIds.btn_allow).setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            respondToRequest(holder,vo,true);
                        }
                    });
                    break;
                case 1: //已添加
                    holder.setGone(ViewIds.btn_ignore, false);
                    holder.setGone(ViewIds.btn_allow, false);
                    holder.setGone(ViewIds.tv_tag, true);
                    holder.setText(ViewIds.tv_tag, StringIds.already_add);
                    break;
                case 2://已忽略
                    holder.setGone(ViewIds.btn_ignore, false);
                    holder.setGone(ViewIds.btn_allow, false);
                    holder.setGone(ViewIds.tv_tag, true);
                    holder.setText(ViewIds.tv_tag, StringIds.already_ignore);
                    break;
            }
    }

    private void respondToRequest(final BaseViewHolder holder, final FriendRequestVO vo, final boolean accept){
        // The dialog is attached to the activity ActivityStack reports as current, not to
        // mContext.
        Dialog dialog= DialogFactory.createCancelableProgress(ActivityStack.currentActivity(),true);
        dialog.show();
        // The callback expects objects[0] to be a Boolean success flag and, on failure, objects[1]
        // to be the error passed to ErrorMessages for a toast.
        friendApi.processFriendRequest(vo.accountId, accept, new Invoker() {
            @Override
            public void invoke(Object ... objects) {
                // The dialog is cancelable, so it may already be gone when the result arrives;
                // dismiss only if it is still showing.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                Boolean result= (Boolean) objects[0];
                if (result){
                    // Accept stores 1 (added) and ignore stores 2 (ignored). Re-running
                    // renderStatus hides the buttons and shows the tag without a full rebind, but
                    // the expired-tag override in convert is not applied here.
                    vo.status= accept?1:2;
                    renderStatus(holder,vo);
                }else{
                    QtToast.showToast(mContext,ErrorMessages.getErrorStringRes(objects[1]));
                }
            }
        });
    }
}
