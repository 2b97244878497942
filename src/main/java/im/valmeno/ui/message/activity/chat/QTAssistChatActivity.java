/*
 * Builds a chat screen for an assistant conversation whose key comes from the route's "id" extra.
 * loadFacadeData creates a ManagerChatFacade, loads the assistant and passes it to showAssistant.
 * On the UI thread, showAssistant either binds the title, input bar and detail icon, or shows an
 * error toast and closes. createInputView chooses AIAssistInputView only for the id "qtAIHelper".
 * bindListeners then attaches a voice popup to whichever input view was built, and onPause and
 * onDestroy dismiss and release that popup.
 */
package im.valmeno.ui.message.activity.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.chat.ManagerChatFacade;
import im.valmeno.ui.message.view.input.AIAssistInputView;
import im.valmeno.ui.message.view.input.InputView;
import im.valmeno.ui.message.view.voice.VoiceTextInputPopupV2;

import java.util.Locale;

@Route(path = "/message/chat/managebox")
public class QTAssistChatActivity extends ChatActivity<ManagerChatFacade, InputView> {

    VoiceTextInputPopupV2 voicePopup;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_chat;
    }

    @Override
    protected void onDetailClick() {

        if (getFacade() == null) {
            return;
        }

        // The detail screen receives the chat type, the pinned state and the chat key from the
        // current facade.
        RouteBuilder route = RouteBuilder.of(this, "/message/assist/manager_chat_detail");
        route.putValue("chatType", getFacade().getChatType());
        route.putValue("isTop", getFacade().isTop());
        route.putValue("id", getFacade().getChatKey());
        route.navigate();
        overridePendingTransition(AnimationResources.push_left_in, AnimationResources.push_left_out);
    }

    @Override
    protected void loadFacadeData() throws DataException {

        RouteRequest params = getDataParams();
        //ID
        String chatId = params.getString("id");
        // A missing or empty id stops loading with DataException, so no facade is ever built
        // without a chat key.
        if (TextUtils.isEmpty(chatId)) {
            throw new DataException("id is null!!");
        }
        this.facade = new ManagerChatFacade(getLander(), chatId);
        facade.loadAssistant();
        showAssistant(facade.getAssistant());
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        voicePopup = new VoiceTextInputPopupV2(this, getLander());
        voicePopup.setRecordCallback(this);
        inputView.setVoicePopup(voicePopup);
    }

    protected void showAssistant(final AssistantDO assistant) {
        // A null assistant is only logged here; the UI-thread branch below reports it to the user
        // and finishes the screen.
        if (assistant == null) {
            new NullPointerException().printStackTrace();
        }

        MyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (assistant != null) {
                    bindAssistant(assistant);
                } else {
                    QtToast.showToast(getApplicationContext(), StringIds.error_2025);
                    finish();
                }
            }
        });
    }

    protected void bindAssistant(final AssistantDO assistant) {
        // An input flag of 0 hides the input bar and a detail flag of 0 hides the detail icon; any
        // other value keeps the layout's visibility.
        if (assistant.input == 0) {
            inputView.setVisibility(View.GONE);
        }
        String name = assistant.name;
        // Only the language code is compared, so "en" from both en-US and en-GB selects enName,
        // while any other language keeps name.
        String lang = LocaleManager.getOrCreateInstance(this).getLocale().getLanguage();
        if (lang.equals(Locale.ENGLISH.getLanguage())) {
            name = assistant.enName;
        }
        titleText.setText(name);
        if (assistant.detail == 0) {
            detailIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        if (voicePopup != null) {
            voicePopup.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        voicePopup.dismiss();
        super.onPause();
    }

    @Override
    protected void initViews() {
        super.initViews();
        subtitleText.setVisibility(View.GONE);
        headerTitleView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected InputView createInputView() {
        RouteRequest params = getDataParams();
        String chatId = params.getString("id");
        // The comparison is exact and case-sensitive, so only the literal id "qtAIHelper" gets the
        // AI input view.
        if (TextUtils.isEmpty(chatId) || !chatId.equals("qtAIHelper")) {
            inputView = new InputView(this);
        } else {
            inputView = new AIAssistInputView(this);
        }
        // Sending that feature is switched off for both input view variants.
        inputView.setCanSendBida(false);
        return inputView;
    }

    @Override
    public void onContentLongPress() {

    }

    @Override
    protected void setMoreEnabled(boolean enabled) {
        // DO nothing.
    }
}
