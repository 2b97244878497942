/*
 * Fills the header of a contact detail screen from an AccountDetailVO and connects its gestures to
 * the presenter and the router. The constructor finds every child view under the given root before
 * attaching listeners, so the root must already contain those ids. bind sets the name, account
 * name, mobile, online status and medal, and seeds the quick-contact flag. Tapping the
 * quick-contact label sends the opposite of that flag to the presenter, and the flag and icon
 * change only once the callback answers.
 */
package im.valmeno.ui.contacts.activity.detail;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.airbnb.lottie.LottieAnimationView;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.AccountDetailPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;

import java.util.Locale;

public class ContactInfoPanel {

    private AccountDetailPresenter presenter;
    private ImageView avatarView;
    private TextView nameView;
    private TextView accountNameView;
    private TextView mobileView;
    private TextView onlineStatusView;
    private ImageView medalView;
    private FrameLayout rootView;
    private LinearLayout topContactLayout;
    private TextView topContactText;
    private LottieAnimationView topContactAnimView;
    private ImageView topContactIconView;
    /**
     * Quick-contact state as last confirmed. It is written by setTopContactState and by the toggle
     * callback, and the label's click listener reads it to decide which way to switch.
     */
    private boolean isTopContact;

    public ContactInfoPanel(AccountDetailPresenter presenter, FrameLayout root) {
        this.rootView = root;
        this.presenter = presenter;
        // Views must be found first, because bindListeners dereferences every view field.
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        this.avatarView = (ImageView) findView(ViewIds.iv_avatar);
        this.medalView = (ImageView) findView(ViewIds.iv_medal);
        this.nameView = (TextView) findView(ViewIds.tv_name);
        this.accountNameView = (TextView) findView(ViewIds.tv_account_name);
        this.mobileView = (TextView) findView(ViewIds.tv_mobile);
        this.onlineStatusView = findView(ViewIds.tv_online_status_text);
        // Stays hidden until setOnlineStatus runs, and bind never calls that for strangers.
        onlineStatusView.setVisibility(View.GONE);
        topContactLayout = findView(ViewIds.ll_mark_top_contact);
        topContactText = findView(ViewIds.tv_top_contact);
        topContactAnimView = findView(ViewIds.lv_mark_top_contact);
        topContactIconView = findView(ViewIds.iv_mark_top_contact);
    }

    private <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    private void bindListeners() {
        mobileView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.showCopyDialog(mobileView.getText());
                // Returning true consumes the long press, so the number's click listener below
                // does not also start a call.
                return true;
            }
        });
        nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.showCopyDialog(nameView.getText());
                return true;
            }
        });

        accountNameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.showCopyDialog(accountNameView.getText());
                return true;
            }
        });
        mobileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.callAccount();
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar and medal taps both open the large-avatar route with the same avatar URL
                // from the presenter.
                RouteBuilder route = RouteBuilder.of("/big/avatar");
                route.putValue("url", presenter.getAvatar());
                route.navigate();
            }
        });
        medalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder route = RouteBuilder.of("/big/avatar");
                route.putValue("url", presenter.getAvatar());
                route.navigate();
            }
        });
        topContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state. The field itself changes only inside
                // the presenter's callback.
                toggleTopContact(!isTopContact);
            }
        });
    }

    /**
     * For English the label goes below the mobile row, or below the account name when the mobile
     * row is hidden, and passing 0 clears any RIGHT_OF anchor. Other languages place it below the
     * account name and to the right of the mobile row. It reads mobileView's visibility, so bind
     * calls it only after setting that visibility.
     */
    private void updateContactLabelLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topContactLayout.getLayoutParams();
        if (LocaleManager.getOrCreateInstance(getContext()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            if (mobileView.getVisibility() == (View.VISIBLE)) {
                layoutParams.addRule(RelativeLayout.BELOW, ViewIds.tv_mobile);
            }
            else {
                layoutParams.addRule(RelativeLayout.BELOW, ViewIds.tv_account_name);
            }
            layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
        }
        else {
            layoutParams.addRule(RelativeLayout.BELOW, ViewIds.tv_account_name);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, ViewIds.tv_mobile);
        }
        topContactLayout.setLayoutParams(layoutParams);
    }

    private Context getContext() {
        return rootView.getContext();
    }

    /**
     * Your own profile shows accountName as the title; other people show relationName.
     */
    public void bind(AccountDetailVO vo) {
        AvatarUtil.loadRoundAvatar(getContext(), avatarView, vo.avatar);
        if (vo.isMine) {
            nameView.setText(vo.accountName);
        }
        else {
            nameView.setText(vo.relationName);
        }

        // A stranger who is not the current user gets neither row, and the rest of bind is
        // skipped. Label layout, quick-contact state, online status and medal therefore keep
        // whatever they had before.
        if (vo.isStranger && !vo.isMine) {
            accountNameView.setVisibility(View.GONE);
            mobileView.setVisibility(View.GONE);
        }
        else {
            accountNameView.setText(getContext().getString(StringIds.account_name_xxxx, vo.accountName));
            if (TextUtils.isEmpty(vo.mobile)) {
                mobileView.setVisibility(View.GONE);
            }
            else {
                // Code and number are joined with no separator, e.g. countryCode "44" and mobile
                // "7700900000" display as "447700900000".
                mobileView.setText(vo.countryCode + vo.mobile);
                mobileView.setVisibility(View.VISIBLE);
            }
            updateContactLabelLayout();
            setTopContactState(vo.isFrequentContact);
            setOnlineStatus(presenter.onlineStatus);
            setMedal(vo.medal);
        }
    }

    /**
     * 0 maps to the offline text and 2 to the PC text. Every other value, negatives included,
     * falls through to the mobile-online text. The text is wrapped in square brackets and the view
     * is always made visible.
     */
    private void setOnlineStatus(int onlineStatus) {
        String stateStr = "";
        if (onlineStatus == 0) {
            stateStr = "[" + getContext().getString(StringIds.user_online_off_line) + "]";
        }
        else if (onlineStatus == 2) {
            stateStr = "[" + getContext().getString(StringIds.user_online_pc_on_line) + "]";
        }
        else {
            stateStr = "[" + getContext().getString(StringIds.user_online_mobile_on_line) + "]";
        }
        onlineStatusView.setVisibility(View.VISIBLE);
        onlineStatusView.setText(stateStr.trim());
    }

    /**
     * Marks or unmarks the contact as a quick contact, showing a progress dialog
     * while the request runs and playing the animation when it gets marked.
     */
    private void toggleTopContact(boolean isTopContact) {
        // Each branch of the callback dismisses this progress dialog first.
        QtAlertDialog progressDialog = DialogFactory.createCancelableProgress(presenter.getActivity(), false);
        Dialog dialog = progressDialog;
        progressDialog.show();
        presenter.setFrequentContact(isTopContact, new Invoker(){
            @Override
            public void invoke(Object... os) {
                dialog.dismiss();
                // os[0] carries the success flag, and on failure os[1] carries the error handed to
                // ErrorMessages.
                boolean success = (Boolean)os[0];
                if (success) {
                    // The parameter shadows the field, so the outer instance is named explicitly.
                    ContactInfoPanel.this.isTopContact = isTopContact;
                    if (ContactInfoPanel.this.isTopContact) {
                        topContactIconView.setVisibility(View.GONE);
                        topContactAnimView.setVisibility(View.VISIBLE);
                        // Marking swaps the icon for the Lottie animation. The static icon and
                        // text come back only when the animation ends, through setTopContactState.
                        topContactAnimView.playAnimation();
                        topContactAnimView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setTopContactState(ContactInfoPanel.this.isTopContact);
                                topContactAnimView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                    else {
                        // Unmarking skips the animation and switches the icon and text at once.
                        setTopContactState(false);
                    }
                }
                else {
                    // On failure the flag becomes the opposite of the requested value, which is
                    // the pre-tap state because the click passed !isTopContact.
                    ContactInfoPanel.this.isTopContact = !isTopContact;
                    QtToast.showToast(presenter.getActivity(), ErrorMessages.messageOf(os[1]));
                    setTopContactState(ContactInfoPanel.this.isTopContact);
                }
            }
        });
    }

    /**
     * An empty medal name hides the view. Otherwise the presenter maps the name to an alias, and
     * the medal is loaded and shown only when that alias is non-empty; an empty alias leaves the
     * visibility unchanged.
     */
    private void setMedal(String name) {
        String m = "";
        if (!TextUtils.isEmpty(name)) {
            m = presenter.getAliasName(name);
        }
        else {
            medalView.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(m)) {
            AvatarUtil.loadMedal(getContext(), medalView, m);
            medalView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the field, icon drawable and label text in step. Both branches make the icon visible,
     * which undoes the hiding done before the marking animation.
     */
    private void setTopContactState(boolean isTopContact) {
        if (isTopContact) {
            topContactIconView.setImageResource(DrawableIds.icon_favorite_contacts_open);
            topContactIconView.setVisibility(View.VISIBLE);
            this.isTopContact = true;
            topContactText.setText(StringIds.already_quick_contact);
        }
        else {
            this.isTopContact = false;
            topContactIconView.setImageResource(DrawableIds.icon_favorite_contacts_close);
            topContactText.setText(StringIds.sign_as_quick_contact);
            topContactIconView.setVisibility(View.VISIBLE);
        }
    }
}
