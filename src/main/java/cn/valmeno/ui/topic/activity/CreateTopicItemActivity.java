/*
 * Drives the screen for composing a topic post: a description field with an emoji panel, a
 * three-column image grid that ends in an add cell, and a topic row. All post state lives in the
 * CreateDynamicFacade built in initView. Each user action changes the facade first and then
 * refreshes the grid, the topic row or the send button from it. Images arrive through
 * onActivityResult from the picture picker, the camera route or a taken photo, and the chosen
 * topic returns the same way. Sending builds a DynamicDO through the facade, submits it and
 * finishes. The back key closes the emoji panel, then lets the image viewer handle it, then asks
 * for confirmation when the post has content.
 */
package cn.valmeno.ui.topic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;
import app.topic.helper.GlideImageLoader;

import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.ui.topic.adapter.CreateTopicItemAdapter;
import cn.valmeno.ui.topic.facade.CreateDynamicFacade;
import cn.valmeno.ui.topic.model.CreateTopicItemImgVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.chooseimage.PictureModel;
import im.valmeno.views.ui.chooseimage.Utils;
import im.valmeno.views.ui.emojipannel.EmojiBottomLayout;
import im.valmeno.views.ui.emojipannel.EmojiInputViewHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The router path is the entry point. initView reads the launch extras topicId, domainId,
 * topicName and isChangeTopic. The activity is also the touch listener of the description field.
 */
@Route(path = "/topic/item/create")
public class CreateTopicItemActivity extends BaseLoginedSupportActivity implements View.OnTouchListener {

    /**
     * onActivityResult compares these request codes to tell which launched screen has returned.
     */
    private static final int REQUEST_TAKE_PHOTO = 17;
    private static final int REQUEST_CAMERA = 153;
    private static final int REQUEST_PICTURE = 273;
    private static final int REQUEST_SELECT_TOPIC = 274;

    @BindView(ResourceIds2.rl_back)
    RelativeLayout rlBack;
    @BindView(ResourceIds2.tv_title)
    TextView tvTitle;
    @BindView(ResourceIds2.tv_right)
    TextView tvRight;
    @BindView(ResourceIds2.ed_content_length)
    MyEditText edContentLength;
    @BindView(ResourceIds2.rl_select_topic)
    RelativeLayout rlSelectTopic;
    @BindView(ResourceIds2.recycler)
    RecyclerView recyclerView;
    @BindView(ResourceIds2.tv_topic_name)
    TextView tvTopicName;
    @BindView(ResourceIds2.iv_right_arrow)
    ImageView ivRightArrow;
    /**
     * Looked up in initView. It hosts the emoji panel.
     */
    LinearLayout bottomLayout;
    /**
     * Holds the items, images, description and topic. Created once in initView and read by nearly
     * every other method.
     */
    CreateDynamicFacade facade;
    CreateTopicItemAdapter adapter;

    EmojiInputViewHelper emojiInputViewHelper;
    /**
     * Stays null until the first image tap, so onKeyDown checks it before use.
     */
    ImageWatcherHelper imageWatcherHelper;

    /**
     * Comes from the isChangeTopic extra, defaulting to true. When false, updateTopicName locks
     * the topic row.
     */
    boolean changeTopicEnabled = true;

    /**
     * 获取指定文件图像的长度和宽度
     */
    public static int[] getImageSize(String path) {
        // With inJustDecodeBounds set, decodeFile reads only the header and allocates no bitmap.
        // The result is {width, height}. For a file BitmapFactory cannot decode, both values are
        // -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 提交动态
     */

    private void submitTopicItem() {
        // The activity finishes right after handing the post to the facade and does not wait for
        // any outcome of the submit.
        DynamicDO dynamicDO = facade.buildDynamicDO();
        facade.submitDynamic(dynamicDO);
        finish();
    }

    /**
     * Labels for the long-press dialog in the image viewer, filled in initView. Index 0 saves the
     * image and index 1 cancels, matching the check in showImageWatcher.
     */
    String[] menuItems = new String[2];

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        menuItems[0] = getResources().getString(StringResources.topic_save);
        menuItems[1] = getResources().getString(StringResources.cancel);

        tvRight.setText(getResources().getString(StringResources.topic_item_send));
        tvRight.setVisibility(View.VISIBLE);

        tvTitle.setText(getResources().getString(StringResources.topic_dynamic_no_one_posted_updates_btn));

        // Only topicId is tested. When it is missing, all three values become empty strings before
        // reaching the facade. When it is present, domainId and topicName pass through as given.
        String topicId = getIntent().getStringExtra("topicId");
        String domainId = getIntent().getStringExtra("domainId");
        String topicName = getIntent().getStringExtra("topicName");
        changeTopicEnabled = getIntent().getBooleanExtra("isChangeTopic", true);

        if (topicId == null) {
            topicId = "";
            domainId = "";
            topicName = "";
        }
        // addAddButton must run before the adapter is built so the item list already ends with the
        // add cell. From here on, every facade change is followed by notifyDataSetChanged.
        facade = new CreateDynamicFacade(this, (Lander) getLander(), topicId, changeTopicEnabled, domainId, topicName);
        facade.addAddButton();
        adapter = new CreateTopicItemAdapter(facade.getItems(), facade.getImageSize());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Images come first and the add cell follows them, so a position equal to the image count
        // is the add cell. With 2 images, positions 0 and 1 are images and position 2 opens the
        // source dialog.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == facade.getImages().size()) {
                showImageSourceDialog();
            } else if (view.getId() == ResourceIds2.iv_delete) {
                CreateTopicItemImgVO model = (CreateTopicItemImgVO) facade.getImages().get(position);
                facade.removeImage(model);
                adapter.notifyDataSetChanged();
            } else if (view.getId() == ResourceIds2.iv) {
                // 点击放大
                showImageWatcher(view, position);
            }
        });
        // The last adapter position is the add cell, and all three overrides keep it in place.
        // With 4 items, position 3 cannot be dropped on, has no movement flags, and onMove refuses
        // to move anything onto it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter) {
            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                                       RecyclerView.ViewHolder target) {
                if (target.getAdapterPosition() == recyclerView
                        .getAdapter()
                        .getItemCount() - 1) {
                    return false;
                }
                return super.canDropOver(recyclerView, current, target);
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getAdapterPosition() == recyclerView
                        .getAdapter()
                        .getItemCount() - 1) {
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                if (target.getAdapterPosition() == recyclerView
                        .getAdapter()
                        .getItemCount() - 1) {
                    // Don't move item into last position.
                    return false;
                }
                return super.onMove(recyclerView, source, target);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Dragging uses the image view as its toggle view. The drag listener then mirrors the
        // final order into the facade.
        adapter.enableDragItem(itemTouchHelper, ResourceIds2.iv, true);
        adapter.setOnItemDragListener(dragListener);

        // Sets the initial enabled state and colour before any text or image exists.
        updateSendButton();

        edContentLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole text is stored on every edit, so the facade always holds the current
                // description and the send button follows it.
                facade.setDescription(editable.toString());
                updateSendButton();
            }
        });

        edContentLength.setOnTouchListener(this);
        // The field reports its touches to onTouch and accepts at most 2000 characters.
        edContentLength.addLengthFilter(2000);

        bottomLayout = findViewById(ResourceIds2.ll_create_bottom);
        // An empty click listener makes the bottom layout clickable, so taps on it are consumed
        // there.
        bottomLayout.setOnClickListener(view -> {
        });

        emojiBottomLayout = new EmojiBottomLayout(this);
        bottomLayout.addView(emojiBottomLayout);


        // The helper and the panel are wired in both directions. The helper is told about the
        // panel, and the panel's clicks go back through the helper into the edit text.
        emojiInputViewHelper = new EmojiInputViewHelper(this, edContentLength);
        emojiInputViewHelper.setPannelCallBack(emojiBottomLayout);

        emojiBottomLayout.setPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickNavigationBarItem(int position) {

            }

            @Override
            public void clickItem(Object pannelItem) {
                // An emoji item inserts its unicode text. The placeholder item acts as a backspace
                // through reduceInputText.
                if (pannelItem instanceof EmojiItem) {
                    emojiInputViewHelper.insertChar(((EmojiItem) pannelItem).getUnicode());
                } else if (pannelItem instanceof PannelPlaceholder) {
                    emojiInputViewHelper.reduceInputText();
                }
            }

            @Override
            public void longClickItem(Object pannelItem) {

            }

            @Override
            public void onTouchClick(View view, int type, MotionEvent ev) {

            }
        });

        updateTopicName();
    }

    private void updateTopicName() {
        // Shows the topic name, or the please-choose text when the name is empty or null. When
        // topic changes are disabled, the arrow is hidden and the name is aligned to the parent's
        // right edge to take its place. The row is also disabled so its click handler does not
        // run.
        if (TextUtils.isEmpty(facade.getTopicName())) {
            tvTopicName.setText(getResources().getString(StringResources.please_choose));
        } else {
            tvTopicName.setText(facade.getTopicName());
        }

        if (!changeTopicEnabled) {
            ivRightArrow.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTopicName.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvTopicName.setLayoutParams(lp);
            rlSelectTopic.setEnabled(false);
        }
    }

    /**
     * Returns true when the exit dialog is now on screen, telling the caller not to finish. It
     * returns false only when the facade is empty. The dialog is created once and reused, and its
     * confirm button finishes the activity.
     */
    private boolean confirmExit() {
        if (!facade.isEmpty()) {
            if (exitDialog == null) {
                exitDialog = DialogFactory.createTitledDialog(this, null,
                        getResources().getString(StringResources.topic_item_send_back_title),
                        getResources().getString(StringResources.topic_item_send_back_ok),
                        getResources().getString(StringResources.topic_item_send_back_cancel), true,
                        (dialog, which) -> finish(), null);
            }
            // A dialog that is already showing is not shown again, but the result is still true.
            if (exitDialog.isShowing()) {
                return true;
            }

            exitDialog.show();
            return true;
        }

        return false;
    }

    EmojiBottomLayout emojiBottomLayout;

    private void updateSendButton() {
        // The send button is enabled and tinted with the app colour only while facade.hasContent
        // is true. Otherwise it is disabled and greyed.
        if (facade.hasContent()) {
            tvRight.setEnabled(true);
            tvRight.setTextColor(getResources().getColor(ColorRes2.app_color));
        } else {
            tvRight.setEnabled(false);
            tvRight.setTextColor(getResources().getColor(ColorRes2.color_40_222222));
        }
    }

    public void saveImage(String cacheImgPath) {
        // Glide's downloadOnly(...).get() blocks until the original-size file is in Glide's cache,
        // so it runs inside the postAsyncIfMain task. The album insert and the toasts are posted
        // back with runOnMain. If the download throws, the stack trace is printed and nothing else
        // happens.
        ThreadUtils.postAsyncIfMain(() -> {
            File cacheImgFile = null;
            try {
                cacheImgFile = Glide.with(this).load(cacheImgPath).downloadOnly(Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL).get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (cacheImgFile != null) {
                String cacheFilePath = cacheImgFile.getPath();
                if (TextUtils.isEmpty(cacheFilePath)) {
                    ThreadUtils.runOnMain(() ->
                            QtToast.showToast(this, StringResources.topic_save_img_fail));
                }
                ThreadUtils.runOnMain(() -> {
                    try {
                        ImageUtils.addImageToAlbum(this, cacheFilePath);
                        ToastUtil.showSuccess(StringResources.topic_img_success);
                    } catch (IOException e) {
                        e.printStackTrace();
                        QtToast.showToast(this, StringResources.topic_save_img_fail);
                    }
                });
            }
        });
    }

    public void showImageSourceDialog() {
        // Entry 0 opens the camera route for REQUEST_CAMERA. Any other entry opens the picture
        // picker. Each branch dismisses the dialog first.
        Dialog dialog = DialogFactory.createBottomListDialog(this, "", new String[]{
                getResources().getString(StringResources.camera),
                getResources().getString(StringResources.album)
        }, (dialog1, which) -> {
            if (which == 0) {
                dialog1.dismiss();
                RouteBuilder.of(this, "/commonview/camera").navigateForResult(REQUEST_CAMERA);
            } else {
                dialog1.dismiss();
                openPicturePicker();
            }
        }, null);

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICTURE) {
                // Picker results arrive as PictureModel objects under KEY_CHOOSE_LIST_MODEL. A
                // null or empty list leaves the grid and button untouched.
                List<PictureModel> models = data.getParcelableArrayListExtra("KEY_CHOOSE_LIST_MODEL");
                if (models != null && models.size() > 0) {
                    facade.addPictures(models);
                    adapter.notifyDataSetChanged();
                    updateSendButton();
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                // The photo path is read from the static Utils.imgFile instead of from data. Width
                // and height come from the file header via getImageSize.
                String cacheFilePath = Utils.imgFile.getPath();
                PictureModel pictureModel = new PictureModel();
                pictureModel.path = cacheFilePath;
                pictureModel.type = "image/jpeg";
                pictureModel.tempType = "image/jpeg";
                int[] size = getImageSize(cacheFilePath);
                pictureModel.width = size[0];
                pictureModel.height = size[1];
                facade.addPictures(Arrays.asList(pictureModel));
                adapter.notifyDataSetChanged();
                updateSendButton();
            } else if (requestCode == REQUEST_SELECT_TOPIC) {
                // The chosen topic replaces all three topic values in the facade. The displayed
                // name is refreshed from the stored, stripped name.
                String topicId = data.getStringExtra("KEY_TOPIC_ID");
                String topicName = data.getStringExtra("KEY_TOPIC_NAME");
                String domainId = data.getStringExtra("KEY_TOPIC_DOMAIN_ID");

                facade.setTopicId(topicId);
                facade.setTopicName(HighlightUtils.stripHighlight(topicName));
                facade.setDomainId(domainId);
                updateTopicName();

                updateSendButton();
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera returns plain paths under KEY_CHOOSE_LIST. Each path becomes its own
                // jpeg PictureModel and is added on its own, so the grid and button refresh once
                // per path.
                ArrayList<String> path = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
                if (path != null && path.size() > 0) {
                    for (String p : path) {
                        PictureModel pictureModel = new PictureModel();
                        pictureModel.path = p;
                        pictureModel.type = "image/jpeg";
                        pictureModel.tempType = "image/jpeg";
                        int[] size = getImageSize(p);
                        pictureModel.width = size[0];
                        pictureModel.height = size[1];
                        facade.addPictures(Arrays.asList(pictureModel));
                        adapter.notifyDataSetChanged();
                        updateSendButton();
                    }
                }
            }
        }
    }

    private void openPicturePicker() {
        // The picker is capped at the number of free slots. With 3 images, candidateCount is 6,
        // and the same 6 is formatted into the limit message. The limit values are passed as
        // strings, while filterVideo and isCanChooseOriginal are passed as booleans.
        int candidateCount = 9 - facade.getImages().size();
        String maxCount = getResources().getString(StringResources.topic_choose_most_nine, candidateCount);

        RouteBuilder routeBuilder = RouteBuilder.of(this, "/commonview/choosepicture");
        routeBuilder.putString("isOriginalPicture", "true"); // 是否原图
        routeBuilder.putValue("filterVideo", true); // 是否过滤视频
        routeBuilder.putString("maxSize", "" + candidateCount); // 最大数量
        routeBuilder.putString("imgMaxLength", "20971520"); // 每个图像的限制
        routeBuilder.putString("okText", getResources().getString(StringResources.topic_change_ok)); // 编辑ok文本
        routeBuilder.putString("maxLimitContent", maxCount); // 最大限制信息
        routeBuilder.putValue("isCanChooseOriginal", false); // 是否可选择原图
        routeBuilder.putString("imgMaxLengthContent",
                getResources().getString(StringResources.topic_choose_img_max_length)); // 超过尺寸提示
        routeBuilder.navigateForResult(REQUEST_PICTURE);
    }

    /**
     * touchStartY is set on ACTION_DOWN and read on ACTION_UP in onTouch. exitDialog is created
     * lazily by confirmExit.
     */
    float touchStartY = 0;
    Dialog exitDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. initView uses the bound views, so it must run after setContentView
        // and ButterKnife.bind.
        setContentView(LayoutIds.activity_create_topic_item);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the emoji panel is destroyed here. The null check covers a failure before initView
        // created it.
        if (emojiBottomLayout != null) {
            emojiBottomLayout.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled, so held-key repeats fall through to
        // super. The checks run in a fixed order: an open emoji panel is closed and the press ends
        // there.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (emojiBottomLayout.isShown()) {
                emojiInputViewHelper.closePanel();
                emojiBottomLayout.hidePanel();
                return true;
            }
            try {
                // The image viewer gets the press next, and if it consumes it nothing else runs.
                // Anything thrown in this block is printed, and the flow continues to the exit
                // check below.
                if (imageWatcherHelper != null) {
                    if (imageWatcherHelper.handleBackPressed()) {
                        return true;
                    }
                    if (!confirmExit()) {
                        finish();
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // With content present the dialog is shown. Otherwise the activity finishes. Either
            // way the key is reported as handled.
            if (confirmExit()) {
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (emojiInputViewHelper != null) {
            // Hides the keyboard before the activity leaves the foreground.
            emojiInputViewHelper.hideKey();
        }
        super.onPause();
    }

    @OnClick
    public void onViewClicked(View view) {
        // The binding class routes clicks from the three clickable views here. The on-screen back
        // row finishes directly without calling confirmExit, and sending only runs when
        // ClickThrottle allows it.
        int id = view.getId();
        if (id == ResourceIds2.rl_back) {
            finish();
        } else if (id == ResourceIds2.tv_right) {
            if (ClickThrottle.isClickAllowed()) {
                submitTopicItem();
            }
        } else if (id == ResourceIds2.rl_select_topic) {
            // 选择主题
            Intent topicSelectIntent = new Intent(this, SelectTopicActivity.class);
            startActivityForResult(topicSelectIntent, REQUEST_SELECT_TOPIC);
        }
    }

    private boolean canScroll(EditText editText) {
        // The scroll range is the text layout height minus the visible text area, which is the
        // view height less the compound top and bottom padding. For a layout of 800, a view of 500
        // and padding of 20 + 20, the range is 800 - 460 = 340. A range of 0 means no scrolling.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() -
                (editText.getHeight() -
                        editText.getCompoundPaddingTop() -
                        editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        // With range 340 and scrollY 0, the check 0 < 339 makes the result true. For text shorter
        // than the box the range is negative, so at scrollY 0 the result is false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // While the field can scroll, the parent is asked not to intercept, so the drag scrolls
        // the text instead of the page.
        if (view.getId() == ResourceIds2.ed_content_length && canScroll(edContentLength)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) ==
                    MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);

                // On ACTION_UP the parent may intercept again. The vertical travel since
                // ACTION_DOWN decides the outcome: more than 50 px either way counts as a scroll
                // and hides the keyboard and panel, while anything smaller counts as a tap and
                // focuses the input. A down at 300 and an up at 220 give moveY 80, which is a
                // scroll.
                float moveY = touchStartY - motionEvent.getY();
                LogUtils.logDebug("moveY=" + moveY);

                if (moveY > 50 || moveY < -50) {
                    emojiInputViewHelper.hideKey();
                    emojiInputViewHelper.closePanel();
                } else {
                    emojiInputViewHelper.closePanelAndFocusInput();
                }

            } else if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) ==
                    MotionEvent.ACTION_DOWN) {
                touchStartY = motionEvent.getY();
            }
        }

        // Returning false lets the EditText still process every event itself.
        return false;
    }

    /**
     * dragFrom holds the start position of the current drag, and -1 means no start has been
     * recorded. When the drag ends, the facade moves the image from that position to the drop
     * position, so its order matches what the grid shows.
     */
    OnItemDragListener dragListener = new OnItemDragListener() {
        int dragFrom = -1;

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            dragFrom = pos;
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                     RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            int from = dragFrom;
            if (from != -1) {
                facade.moveImage(from, pos);
            }
        }
    };

    private void showImageWatcher(View view, int position) {
        // 查看大图前先隐藏键盘
        if (emojiInputViewHelper != null) {
            emojiInputViewHelper.hideKey();
        }
        imageWatcherHelper = ImageWatcherHelper.with(CreateTopicItemActivity.this,
                new GlideImageLoader());
        SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
        ImageView imageView = (ImageView) view;

        // Only the tapped view is registered, under its position, as the source for the viewer.
        // The URI list covers every image in facade order so the viewer can page through all of
        // them.
        imageViewSparseArray.put(position, imageView);
        List<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < facade.getImages().size(); i++) {
            uriList.add(Uri.parse(((CreateTopicItemImgVO) facade.getImages().get(i)).getPath()));
        }

        // 设置长按
        imageWatcherHelper.setOnPictureLongPressListener((localImageView, uri, i) -> {
            // In the long-press dialog, entry 0 saves the image at the viewer's index i through
            // saveImage, and other entries cancel the dialog.
            Dialog dialog = DialogFactory.createListDialog(CreateTopicItemActivity.this, menuItems,
                    (dialog1, position1) -> {
                        if (position1 == 0) {
                            saveImage(((CreateTopicItemImgVO) facade.getImages().get(i)).getPath());
                        } else {
                            dialog1.cancel();
                        }
                    });
            dialog.show();
        });
        imageWatcherHelper.show(imageView, imageViewSparseArray, uriList);
    }
}
