/*
 * Runs the screen for writing and sending a meeting notice: body text with emoji input,
 * participants, cc members, time, reminder, picture attachments, and an on-site address or video
 * URL. onCreate builds views, wires listeners, creates the TaskEditPresenter2 held in facade, then
 * loads any saved draft into the views, so facade holds the editable state and the views mirror
 * it. Sending checks input, copies the meeting fields into facade and hands sendCallback to the
 * presenter. Time picks and file deletions arrive as main-thread EventBus events. Input is saved
 * as a draft on every pause until a send succeeds.
 */
package im.valmeno.ui.task.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.lander.callback.LanderActionCallback;
import app.reminder.ReminderOptions;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.adapter.TaskFileAdapter;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import im.valmeno.ui.task.event.FileDeleteEvent;
import im.valmeno.ui.task.facade.TaskEditPresenter2;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.ui.task.ui.emojipannel.EmojiBottomLayout;
import im.valmeno.ui.task.ui.emojipannel.EmojiInputController;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/send")
public class SendTaskActivity extends LoginedTitleActivity implements View.OnTouchListener {

    protected ProgressBar loadingBar;
    protected EditText addressEdit;
    private ImageView backIcon;
    protected MyEditText contentEdit;
    protected String selectedText;
    protected LinearLayout attachmentLayout;
    protected RelativeLayout participantLayout;
    private RelativeLayout timeLayout;
    private RecyclerView attachmentRecycler;
    private TextView attachmentNumText;
    protected TextView participantText;
    protected TextView timeText;
    protected TextView okText;
    protected TextView titleText;
    /**
     * Presenter holding every editable value (content, members, time, reminder, meeting fields,
     * attachments); listeners read it only when they fire, so it may be created after
     * initListener.
     */
    protected TaskEditPresenter2 facade;
    private TextView contentLengthText;
    /**
     * Drives emoji and keyboard input into contentEdit and reports panel visibility to
     * emojiLayout.
     */
    EmojiInputController emojiPanel;
    protected EmojiBottomLayout emojiLayout;
    private TaskFileAdapter attachmentAdapter;
    private RelativeLayout remindLayout;
    private TextView remindText;
    protected LinearLayout sceneModeLayout;
    protected LinearLayout videoModeLayout;
    protected EditText urlEdit;
    protected CheckBox addressCheckBox;
    protected CheckBox urlCheckBox;
    protected RelativeLayout ccLayout;
    protected TextView ccText;
    /**
     * Set true only in sendCallback's success path; isDraft negates it so onPause stops saving
     * drafts once the notice is sent.
     */
    protected boolean sent = false;
    /**
     * Container that hosts emojiLayout; findView adds the emoji view to it in code.
     */
    LinearLayout bottomLayout;
    RelativeLayout bottomContainer;

    /**
     * Used when the address or URL field gains focus, so the emoji and bottom panels stay out of
     * the way while those fields are edited.
     */
    private void hideBottomPanels() {
        this.bottomLayout.setVisibility(View.GONE);
        this.emojiLayout.setVisibility(View.GONE);
        this.bottomContainer.setVisibility(View.GONE);
    }

    /**
     * The length checks only show a toast, for example a 101-character address or a 501-character
     * URL; whether sending goes ahead is decided by validateBeforeSend.
     */
    private void send() {
        String streetAddress = this.addressEdit.getText().toString();
        String videoUrl = this.urlEdit.getText().toString();
        if (!TextUtils.isEmpty(streetAddress) && streetAddress.length() > 100) {
            QtToast.showToast(this.getActivity(), StringIds.task_address_too_long);
        }

        if (!TextUtils.isEmpty(videoUrl) && videoUrl.length() > 500) {
            QtToast.showToast(this.getActivity(), StringIds.task_url_too_long);
        }

        // On a failed validation nothing more happens here and no progress dialog is shown.
        boolean valid = this.facade.validateBeforeSend(this);
        if (!valid) {
        } else {
            // The meeting fields are copied from the widgets just before sending, the same way
            // saveInput does for drafts, so the presenter sends what is on screen.
            this.facade.onSite = this.addressCheckBox.isChecked();
            this.facade.video = this.urlCheckBox.isChecked();
            this.facade.onSitePlace = streetAddress;
            this.facade.videoUrl = videoUrl;
            // This progress dialog is dismissed in sendCallback on both success and failure.
            this.showProgressDialog(this.getString(StringIds.sending));
            this.sendTask();
        }
    }

    /**
     * Unlike hideBottomPanels this leaves emojiLayout's visibility alone; the emoji controller
     * decides whether that panel shows.
     */
    private void showBottomPanels() {
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.bottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the reminder labels as a list; choosing one stores both its label and its index in the
     * presenter, then refreshRemind shows the label.
     */
    private void showRemindDialog() {
        String title = this.getResources().getString(StringIds.remind);
        String[] reminderOptions = ReminderOptions.getReminderOptions(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 5 only closes the dialog and leaves the stored reminder unchanged.
                if (which != 5) {
                    SendTaskActivity.this.facade.remindText = reminderOptions[which];
                    SendTaskActivity.this.facade.choosePosition = which;
                    SendTaskActivity.this.refreshRemind();
                } else {
                    dialog.dismiss();
                }
            }
        };
        DialogFactory.createListDialog(this, reminderOptions, listener).show();
    }

    /**
     * Route parameters are read here; channelDomainId is stored only when entranceType is present,
     * and a non-numeric entranceType makes Integer.parseInt throw NumberFormatException.
     */
    protected void initFacade() {
        this.facade = new TaskEditPresenter2(this, this.getApplicationContext(), this.getLander());
        String entranceType = this.getDataParams().getString("entranceType");
        String channelDomainId = this.getDataParams().getString("channelDomainId");
        if (!TextUtils.isEmpty(entranceType)) {
            this.facade.entranceType = Integer.parseInt(entranceType);
            this.facade.channelDomainId = channelDomainId;
        }

    }

    public boolean isDraft() {
        return !this.sent;
    }

    /**
     * loadDraft must run first so every later read sees the draft's values. Setting the body text
     * fires the TextWatcher, which updates the counter and send button; the cursor is then put at
     * the end of the text.
     */
    protected void refreshViews() {
        this.facade.loadDraft();
        this.facade.showExecutorNames(this.participantText);
        this.facade.showCcNames(this.ccText);
        this.contentEdit.setText(this.facade.content);
        this.contentEdit.setSelection(this.facade.content.length());
        this.facade.showTime(this.timeText);
        this.refreshSendButton();
        this.refreshAttachments();
        this.refreshMeetingFields();
    }

    /**
     * The body text needs no copying here because the TextWatcher keeps facade.content in sync on
     * every edit.
     */
    protected void saveInput() {
        this.facade.onSite = this.addressCheckBox.isChecked();
        this.facade.video = this.urlCheckBox.isChecked();
        this.facade.onSitePlace = this.addressEdit.getText().toString();
        this.facade.videoUrl = this.urlEdit.getText().toString();
        this.facade.saveDraft();
    }

    /**
     * Protected, so a subclass can send differently while reusing send()'s checks.
     */
    protected void sendTask() {
        this.facade.sendTask(this.sendCallback);
    }

    /**
     * A non-empty list shows its size as a badge, for example 3 files shows "3". An empty or null
     * list hides the badge with INVISIBLE, which keeps its space, and hides the list with GONE.
     * The list is made visible again only through the emoji controller's secondary action.
     */
    protected void refreshAttachments() {
        if (this.facade.attachmentState.fileList != null && this.facade.attachmentState.fileList.size() > 0) {
            this.attachmentNumText.setText("" + this.facade.attachmentState.fileList.size());
            this.attachmentNumText.setVisibility(View.VISIBLE);
        } else {
            this.attachmentNumText.setVisibility(View.INVISIBLE);
            this.attachmentRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * Each check box follows the presenter's flag and falls back to unchecked when facade is null.
     * The URL field shows only while the video box is checked. initData calls this before the
     * draft is loaded and refreshViews calls it again afterwards.
     */
    protected void refreshMeetingFields() {
        CheckBox checkBox = this.addressCheckBox;
        boolean checked;
        if (this.facade != null && this.facade.onSite) {
            checked = true;
        } else {
            checked = false;
        }

        checkBox.setChecked(checked);
        checkBox = this.urlCheckBox;
        if (this.facade != null && this.facade.video) {
            checked = true;
        } else {
            checked = false;
        }

        checkBox.setChecked(checked);
        this.urlEdit.setVisibility(this.urlCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        if (this.facade != null) {
            this.addressEdit.setText(this.facade.onSitePlace);
            this.urlEdit.setText(this.facade.videoUrl);
        }

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Called after every change that can affect canSave(): text edits, time picks and member
     * loads. The button is enabled and colored from the same check.
     */
    protected void refreshSendButton() {
        this.okText.setEnabled(this.facade.canSave());
        if (this.facade.canSave())
            this.okText.setTextColor(this.getResources().getColor(ColorRes2.app_color));
        else
            this.okText.setTextColor(this.getResources().getColor(ColorRes2.gray_ic_color));
    }

    protected void refreshRemind() {
        this.remindText.setText(this.facade.remindText);
    }

    /**
     * finish() still passes through onPause, so an unsent draft is saved on this path too.
     */
    protected void back() {
        this.finish();
    }

    /**
     * Must run after setContentView. The OK button starts disabled and gray until
     * refreshSendButton evaluates the presenter.
     */
    protected void findView() {
        this.loadingBar = findViewById(ResourceIds.pb_member_loading);
        this.contentEdit = findViewById(ResourceIds.ed_content_length);
        // Routes the body's touches to onTouch so the field can scroll inside the page.
        this.contentEdit.setOnTouchListener(this);
        this.backIcon = findViewById(ResourceIds.iv_back);
        this.titleText = findViewById(ResourceIds.tv_title);
        this.okText = findViewById(ResourceIds.tv_ok);
        this.okText.setTextColor(this.getResources().getColor(ColorRes2.gray_ic_color));
        this.okText.setEnabled(false);
        this.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.back();
            }
        });
        this.titleText.setText(this.getResources().getString(StringIds.send_meeting_notice));
        this.okText.setText(this.getResources().getText(StringIds.send));
        this.contentLengthText = findViewById(ResourceIds.tv_content_length);
        this.attachmentLayout = findViewById(ResourceIds.ll_attachment);
        this.attachmentNumText = findViewById(ResourceIds.tv_attachment_num);
        this.participantLayout = findViewById(ResourceIds.rl_participant);
        this.participantText = findViewById(ResourceIds.tv_participant);
        this.timeLayout = findViewById(ResourceIds.rl_time);
        this.timeText = findViewById(ResourceIds.tv_time);
        this.attachmentRecycler = findViewById(ResourceIds.attachment_recyclerview);
        this.bottomLayout = findViewById(ResourceIds.ll_create_bottom);
        this.bottomContainer = findViewById(ResourceIds.rl_create_bottom);
        // An empty click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        this.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.emojiLayout = new EmojiBottomLayout(this);
        this.bottomLayout.addView(this.emojiLayout);
        // The controller inserts text into contentEdit; emojiLayout is registered to hear when the
        // panel opens or closes.
        this.emojiPanel = new EmojiInputController(this, this.contentEdit);
        this.emojiPanel.setVisibilityListener(this.emojiLayout);
        this.remindLayout = findViewById(ResourceIds.rl_remind);
        this.remindText = findViewById(ResourceIds.tv_remind);
        this.sceneModeLayout = findViewById(ResourceIds.ll_mode_scene);
        this.videoModeLayout = findViewById(ResourceIds.ll_mode_video);
        this.addressCheckBox = findViewById(ResourceIds.check_box_address);
        this.urlCheckBox = findViewById(ResourceIds.check_box_url);
        this.addressEdit = findViewById(ResourceIds.et_meeting_address);
        this.urlEdit = findViewById(ResourceIds.et_meeting_url);
        this.ccLayout = findViewById(ResourceIds.rl_cc);
        this.ccText = findViewById(ResourceIds.tv_cc);
    }

    /**
     * Every listener reaches facade only when it fires, which is why this can run before
     * initFacade.
     */
    protected void initListener() {
        // beforeTextChanged records 1000 minus the raw length before the edit. afterTextChanged
        // stores the new text and computes wordsLeft from the whitespace-stripped length, so
        // spaces do not count toward the limit.
        this.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                SendTaskActivity.this.facade.lastWordsLeft = 1000 - charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SendTaskActivity.this.facade.content = s.toString();
                String wordsLeftFormat = SendTaskActivity.this.facade.formatWordsLeft(TaskEditPresenter2.stripWhitespace(s.toString()));
                int max = TaskEditPresenter2.stripWhitespace(s.toString()).length();
                // For example, 1002 characters left after stripping gives wordsLeft -2, and the
                // counter below turns red.
                SendTaskActivity.this.facade.wordsLeft = 1000 - max;
                SendTaskActivity.this.facade.checkWordLimit();
                SendTaskActivity.this.contentLengthText.setText(wordsLeftFormat);
                // Over the limit, a red span covers the whole counter text; within it, the plain
                // text color is reset to gray.
                if (SendTaskActivity.this.facade.wordsLeft < 0) {
                    SpannableString outOfLimitFormat = new SpannableString(wordsLeftFormat);
                    outOfLimitFormat.setSpan(new ForegroundColorSpan(SendTaskActivity.this.getResources().getColor(ColorRes2.red)), 0, wordsLeftFormat.length(), 34);
                    SendTaskActivity.this.contentLengthText.setText(outOfLimitFormat);
                } else {
                    SendTaskActivity.this.contentLengthText.setTextColor(SendTaskActivity.this.getResources().getColor(ColorRes2.gray_ic_color));
                }

                // Each edit re-evaluates the send button, since canSave() depends on the content.
                SendTaskActivity.this.refreshSendButton();
            }
        });
        this.attachmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.openPictureChooser();
            }
        });
        this.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.facade.chooseTime();
            }
        });
        this.participantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.facade.chooseExecutors();
            }
        });
        this.ccLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.facade.chooseCcMembers();
            }
        });
        // The OK text acts as the send button and goes through send()'s checks.
        this.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.send();
            }
        });
        // The primary action hides the attachment list. The secondary action shows the list 90 ms
        // later, posted on bottomLayout, but only when the presenter holds at least one
        // attachment.
        this.emojiPanel.setLanderCallback(new LanderActionCallback() {
            @Override
            public void onPrimaryAction() {
                SendTaskActivity.this.attachmentRecycler.setVisibility(View.GONE);
            }

            @Override
            public void onSecondaryAction() {
                if (SendTaskActivity.this.facade != null && SendTaskActivity.this.facade.attachmentState.fileList.size() > 0) {
                    SendTaskActivity.this.bottomLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendTaskActivity.this.attachmentRecycler.setVisibility(View.VISIBLE);
                        }
                    }, 90L);
                } else {
                    SendTaskActivity.this.attachmentRecycler.setVisibility(View.GONE);
                }
            }
        });
        // An EmojiItem inserts its unicode text through the controller, and a PannelPlaceholder
        // deletes one emoji; the other panel callbacks do nothing.
        this.emojiLayout.setPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickNavigationBarItem(int pos) {
            }

            @Override
            public void clickItem(Object entity) {
                if (entity instanceof EmojiItem) {
                    SendTaskActivity.this.emojiPanel.insertText(((EmojiItem) entity).getUnicode());
                } else if (entity instanceof PannelPlaceholder) {
                    SendTaskActivity.this.emojiPanel.deleteEmoji();
                }

            }

            @Override
            public void longClickItem(Object entity) {
            }

            @Override
            public void onTouchClick(View v, int position, MotionEvent event) {
            }
        });
        this.remindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTaskActivity.this.showRemindDialog();
            }
        });
        // A tap always checks an unchecked box, but unchecks a checked one only while the other
        // mode is checked. So through these taps at least one mode stays selected: with only the
        // address checked, tapping scene does nothing.
        this.sceneModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SendTaskActivity.this.addressCheckBox.isChecked()) {
                    SendTaskActivity.this.addressCheckBox.setChecked(true);
                } else if (SendTaskActivity.this.urlCheckBox.isChecked()) {
                    SendTaskActivity.this.addressCheckBox.setChecked(false);
                }

            }
        });
        // Same rule as the scene toggle; checking video also reveals the URL field.
        this.videoModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SendTaskActivity.this.urlCheckBox.isChecked()) {
                    SendTaskActivity.this.urlCheckBox.setChecked(true);
                    SendTaskActivity.this.urlEdit.setVisibility(View.VISIBLE);
                } else if (SendTaskActivity.this.addressCheckBox.isChecked()) {
                    SendTaskActivity.this.urlCheckBox.setChecked(false);
                }

            }
        });
        // Focusing the body brings the bottom panels back; focusing the address or URL field hides
        // them.
        this.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SendTaskActivity.this.showBottomPanels();
                }

            }
        });
        this.addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SendTaskActivity.this.hideBottomPanels();
                }

            }
        });
        this.urlEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SendTaskActivity.this.hideBottomPanels();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 273 is the request code openPictureChooser passes to the
        // picture chooser.
        if (resultCode == -1 && requestCode == 273) {
            this.handleChosenPictures(data);
        }

    }

    /**
     * Delivered on the main thread (ThreadMode.MAIN), so the time text can be updated directly;
     * the new times may change whether the notice can be sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeClusterEvent(ChooseTimeSuccessEvent event) {
        this.facade.startTime = event.startTime;
        this.facade.endTime = event.endTime;
        this.facade.taskDate = event.date;
        this.facade.showTime(this.timeText);
        this.refreshSendButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must exist before listeners attach, and facade must exist
        // before initData reads it.
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes2.activity_send_task);
        this.findView();
        this.initListener();
        this.initFacade();
        this.initData();
    }

    /**
     * Releases the emoji layout and the adapter before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (this.emojiLayout != null) {
            this.emojiLayout.onInit();
        }

        if (this.attachmentAdapter != null) {
            this.attachmentAdapter.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * The adapter shares the presenter's file list, so a redraw plus refreshing the badge reflects
     * the deletion; nothing happens before initData creates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDelete(FileDeleteEvent event) {
        if (this.attachmentAdapter != null) {
            this.attachmentAdapter.notifyDataSetChanged();
            this.refreshAttachments();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keycode 4 is the back key, and only the first press counts, not auto-repeats. An open
        // emoji panel is closed and the press is consumed; otherwise back() finishes the screen
        // and the event still reaches super.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            if (this.emojiLayout.isShown()) {
                this.emojiPanel.hidePanelDelayed();
                this.emojiLayout.hidePanel();
                return true;
            }

            this.back();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before leaving. The draft is saved only while isDraft() is true, so
        // an unsent notice survives leaving the screen.
        if (this.emojiPanel != null) {
            this.emojiPanel.hideKeyboard();
        }

        if (this.isDraft()) {
            this.saveInput();
        }

        super.onPause();
    }

    /**
     * While the body can scroll, the parent is told not to intercept touches so the drag scrolls
     * the text rather than the page; interception is allowed again on ACTION_UP (1). Returning
     * false lets the EditText handle the event as usual.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == ResourceIds.ed_content_length && this.isTextScrollable(this.contentEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == 1) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }

    /**
     * The attachment cap is 9. For example, with 4 files attached, remaining is 5, which becomes
     * the chooser's maxSize "5" and goes into its limit hint. The result returns to
     * onActivityResult under request code 273.
     */
    protected void openPictureChooser() {
        if (this.facade.attachmentState.fileList.size() == 9) {
            QtToast.showToast(this, StringIds.task_max_file);
        } else {
            int remaining = 9;
            if (this.facade.attachmentState.fileList != null) {
                remaining = 9 - this.facade.attachmentState.fileList.size();
            }

            String hintText = this.getResources().getString(StringIds.task_choose_most_nine, new Object[]{remaining});
            RouteBuilder routerAdapter = RouteBuilder.of(this, "/commonview/choosepicture");
            routerAdapter.putString("isOriginalPicture", "true");
            routerAdapter.putValue("filterVideo", true);
            routerAdapter.putString("maxSize", remaining + "");
            routerAdapter.putString("imgMaxLength", "20971520");
            routerAdapter.putString("okText", this.getResources().getString(StringIds.ok));
            routerAdapter.putString("maxLimitContent", hintText);
            routerAdapter.navigateForResult(273);
        }
    }

    /**
     * The adapter gets the presenter's own fileList and attachmentState, so adding to that list
     * and notifying the adapter updates the display. refreshViews runs after the adapter is
     * attached, and then loads the draft.
     */
    protected void initData() {
        this.refreshRemind();
        this.refreshMeetingFields();
        this.contentLengthText.setText(this.facade.formatWordsLeft(""));
        this.attachmentAdapter = new TaskFileAdapter(this, this.facade.attachmentState.fileList, this.facade.attachmentState);
        this.attachmentRecycler.setAdapter(this.attachmentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        // 0 is RecyclerView.HORIZONTAL, so attachments form one horizontally scrolling row.
        linearLayoutManager.setOrientation(0);
        this.attachmentRecycler.setLayoutManager(linearLayoutManager);
        this.refreshViews();
        // When members finish loading, the names and send button are refreshed in a Runnable
        // handed to AppHelper.executeSerial rather than inside the callback itself.
        this.facade.setMainMemberCallback(new SimpleCallback() {
            @Override
            public void onSuccess(Object members) {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        SendTaskActivity.this.facade.showExecutorNames(SendTaskActivity.this.participantText);
                        SendTaskActivity.this.refreshSendButton();
                    }
                });
            }
        });
        this.facade.setCcMemberCallback(new SimpleCallback() {
            @Override
            public void onSuccess(Object members) {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        SendTaskActivity.this.facade.showCcNames(SendTaskActivity.this.ccText);
                        SendTaskActivity.this.refreshSendButton();
                    }
                });
            }
        });
    }

    /**
     * Each chosen picture becomes an attachment with a random 8-character fileId and its size,
     * dimensions and original-picture flag stored as strings. Dimensions come from
     * ImageUtils.getImageBounds. The attachment is added to the shared list and its upload starts
     * at once.
     */
    private void handleChosenPictures(Intent data) {
        List<PictureModel> pictureModels = data.getParcelableArrayListExtra("KEY_CHOOSE_LIST_MODEL");
        if (pictureModels.size() > 0) {
            Iterator<PictureModel> iterator = pictureModels.iterator();

            while (iterator.hasNext()) {
                PictureModel pictureModel = iterator.next();
                TaskAttachmentSO attachmentSO = new TaskAttachmentSO();
                attachmentSO.fileId = StringUtils.randomString(8);
                attachmentSO.filepath = pictureModel.path;
                attachmentSO.fileLength = String.valueOf(pictureModel.size);
                attachmentSO.contentType = pictureModel.type;
                attachmentSO.fileName = pictureModel.name;
                attachmentSO.imageOriginal = "" + data.getBooleanExtra("isOriginalPicture", false);
                BitmapFactory.Options options = ImageUtils.getImageBounds(pictureModel.path);
                attachmentSO.imageHeight = "" + options.outHeight;
                attachmentSO.imageWidth = "" + options.outWidth;
                this.facade.attachmentState.fileList.add(new TaskFileVO(attachmentSO, 1));
                this.facade.attachmentState.startUpload(attachmentSO);
            }
        }

        // After the loop the list is redrawn and scrolled to the last item; for example, 2
        // existing files plus 3 picked give size 5 and a scroll to index 4.
        this.attachmentAdapter.notifyDataSetChanged();
        this.attachmentRecycler.scrollToPosition(this.facade.attachmentState.fileList.size() - 1);
        this.refreshAttachments();
    }

    // True when the text is taller than the visible area and can still be scrolled.
    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        Layout layout = editText.getLayout();
        // The layout's full text height minus the inner visible height; for example, 600 px of
        // text in a 400 px view with 20 px padding top and bottom gives 600 - 360 = 240.
        int maxScrollY = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Zero means the text fits exactly. With maxScrollY 240, scrollY 0 returns true, and
        // scrollY 239 also returns true because it is greater than 0. When the text is shorter
        // than the view, maxScrollY is negative and scrollY 0 returns false.
        return maxScrollY != 0 && (scrollY > 0 || scrollY < maxScrollY - 1);
    }

    /**
     * Both paths dismiss the progress dialog. Failure only shows a toast, leaves sent false, and
     * keeps the screen open with its draft. Success sets sent before navigating, so the pause
     * caused by the details screen and finish() skips saving the draft.
     */
    SimpleCallback sendCallback = new SimpleCallback<String>() {
        @Override
        public void onFailure(Exception error) {
            SendTaskActivity.this.dismissProgressDialog();
            QtToast.showToast(SendTaskActivity.this, StringIds.send_failed);
        }

        @Override
        public void onSuccess(String taskId) {
            SendTaskActivity.this.dismissProgressDialog();
            SendTaskActivity.this.sent = true;
            RouteBuilder routeBuilder = RouteBuilder.of(SendTaskActivity.this, "/task/details");
            routeBuilder.putString("taskId", taskId);
            routeBuilder.putValue("showSuccess", true);
            routeBuilder.navigate();
            SendTaskActivity.this.finish();
        }
    };
}
