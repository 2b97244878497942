/*
 * Shows emojis as a horizontal list of category sections with eight tab icons, an optional
 * anonymity checkbox and a close button, and reports tab clicks, emoji picks and closing through
 * ChoiceCallBack. Section data lives in typeModels: a recent section at position 0 only when the
 * recent list is non-empty, then seven fixed categories whose drawables are preloaded off the UI
 * thread. Tab 0 always stands for recent, so tab and list positions are shifted by one whenever
 * the recent section is absent. Picking an emoji records it as recent, refreshes the recent
 * section, then notifies the callback with the checkbox state.
 */
package im.valmeno.ui.message.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.emoji3.BitmapCache;
import app.emoji3.EmojiLists;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.emoji.RecentEmojiManager;
import im.valmeno.ui.message.adapter.EmojiTypeAdapter;
import im.valmeno.ui.message.model.TypeOfEmojisModel;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridView extends LinearLayout {


  private ImageView tab0Image;
  private ImageView tab1Image;
  private ImageView tab2Image;
  private ImageView tab3Image;
  private ImageView tab4Image;
  private ImageView tab5Image;
  private ImageView tab6Image;
  private ImageView tab7Image;
  private ImageView closeImage;
  private ImageView tabLineImage;
  private HListView emojiListView;
  private Context context;
  private EmojiTypeAdapter emojiAdapter;
  private ChoiceCallBack choiceCallBack;
  private List<TypeOfEmojisModel> typeModels;
  private List<View> tabViews;
  private CheckBox anonymityCheckBox;
  private RelativeLayout anonymityLayout;
  /**
   * Latest recent model; refreshRecentTab checks its size to decide whether the recent section is
   * already in typeModels.
   */
  private TypeOfEmojisModel recentModel;
  private BitmapCache emojiCache;
  private boolean showAnonymity = false;

  public EmojiGridView(Context context, ChoiceCallBack choiceCallBack,
      boolean showAnonymity) {
    super(context);
    LogUtils.logDebug("Constructor EmojiGridView.");
    this.context = context;
    this.choiceCallBack = choiceCallBack;
    this.showAnonymity = showAnonymity;
    // Inflation must precede initViews, which looks up the inflated children.
    LayoutInflater.from(context).inflate(LayoutRes2.view_emoji_grid, this);
    setBackgroundResource(DrawableIds.bg_radius_10);

    initViews();
  }

  /**
   * Only inflates: no views are looked up, no models are built and choiceCallBack stays null until
   * setChoiceCallBack runs the setup.
   */
  public EmojiGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LogUtils.logDebug("Constructor EmojiGridView.");
    this.context = context;

    LayoutInflater.from(context).inflate(LayoutRes2.view_emoji_grid, this);
  }

  private void bindCloseButton() {
    closeImage.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        choiceCallBack.onCloseClick();
      }
    });
  }

  /**
   * load Models
   */
  private void loadEmojiModels() {
    recentModel = new TypeOfEmojisModel(getRecentStr(),
        EmojiLists.getRecentEmojiList(context));

    TypeOfEmojisModel faceModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab1), EmojiLists.getPeopleEmojis(context));
    TypeOfEmojisModel animalModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab2), EmojiLists.getAnimalEmojis(context));
    TypeOfEmojisModel foodModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab3), EmojiLists.getFoodEmojis(context));
    TypeOfEmojisModel activityModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab4), EmojiLists.getActivityEmojis(context));
    TypeOfEmojisModel transportModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab5), EmojiLists.getTravelEmojis(context));
    TypeOfEmojisModel objectModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab6), EmojiLists.getObjectEmojis(context));
    TypeOfEmojisModel symbolModel = new TypeOfEmojisModel(
        getResources().getString(StringIds.emoji_tab7), EmojiLists.getSymbolEmojis(context));

    typeModels = new ArrayList<>();

    // The recent section is added only when it has emojis, which decides whether every later
    // tab-to-list mapping is shifted by one.
    if (!CollectionUtils.isListEmpty(recentModel.getEmojis())) {
      typeModels.add(recentModel);
    }

    typeModels.add(faceModel);
    typeModels.add(animalModel);
    typeModels.add(foodModel);
    typeModels.add(activityModel);
    typeModels.add(transportModel);
    typeModels.add(objectModel);
    typeModels.add(symbolModel);
    // Preloads the whole list, recent section included when present, before the adapter is
    // attached.
    preloadEmojis(typeModels);

    emojiAdapter = new EmojiTypeAdapter(typeModels, context,
        new EmojiTypeAdapter.OnEmojiClickListener() {
          @Override
          public void onEmojiSelected(String emojiCode) {

            // The pick is recorded before refreshRecentTab, so the refreshed recent section
            // already contains it; the host is notified last.
            RecentEmojiManager.getInstance(EmojiGridView.this.context).addRecentEmoji(emojiCode);

            refreshRecentTab();
            choiceCallBack.onEmojiSelected(emojiCode, anonymityCheckBox.isChecked());
          }
        });

    emojiListView.setAdapter(emojiAdapter);
    emojiListView.setOnScrollListener(new AbsHListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsHListView absHListView, int i) {
      }

      @Override
      public void onScroll(AbsHListView absHListView, int i, int i1, int i2) {
        // The first argument is the first visible section position, which drives the tab
        // highlight.
        setTabSelect(i);
      }
    });
  }

  private void initTabViews() {
    // List index equals tab number, which setTabSelect relies on when highlighting.
    tabViews = new ArrayList<>();

    tabViews.add(tab0Image);
    tabViews.add(tab1Image);
    tabViews.add(tab2Image);
    tabViews.add(tab3Image);
    tabViews.add(tab4Image);
    tabViews.add(tab5Image);
    tabViews.add(tab6Image);
    tabViews.add(tab7Image);

    bindTabClick(tab0Image, 0);
    bindTabClick(tab1Image, 1);
    bindTabClick(tab2Image, 2);
    bindTabClick(tab3Image, 3);
    bindTabClick(tab4Image, 4);
    bindTabClick(tab5Image, 5);
    bindTabClick(tab6Image, 6);
    bindTabClick(tab7Image, 7);
  }

  @NonNull
  private String getRecentStr() {
    return getResources().getString(StringIds.emoji_tab0);
  }

  private void adjustTabLineWidth() {
    ViewGroup.LayoutParams tabLinParams = tabLineImage.getLayoutParams();
    // Sizes the indicator line to the measured width of the first tab.
    tabLinParams.width = DensityUtils.measureSize(tab0Image)[0];
    tabLineImage.setLayoutParams(tabLinParams);
  }

  private void setListViewSection(int tabIndex) {
    // Without a recent section, tab n maps to list position n-1 (tab 3 selects position 2) and tab
    // 0 falls back to position 0; with it, tab and position are equal.
    if (!getRecentStr().equals(typeModels.get(0).getTypeName())) {
      if (tabIndex > 0) {
        emojiListView.setSelection(tabIndex - 1);
      } else {
        emojiListView.setSelection(tabIndex);
      }
    } else {
      emojiListView.setSelection(tabIndex);
    }
  }

  private void setTabSelect(int section) {
    // Turns a list position into a tab number by adding one when recent is absent, so position 0
    // highlights tab 1; the matching tab is selected and all others cleared, and a result outside
    // 0 to 7 clears them all.
    if (!getRecentStr().equals(typeModels.get(0).getTypeName())) {
      section = section + 1;
    }
    for (int index = 0; index < tabViews.size(); index++) {
      if (section == index) {
        tabViews.get(index).setSelected(true);
      } else {
        tabViews.get(index).setSelected(false);
      }
    }
  }

  private void initViews() {
    emojiCache = BitmapCache.getInstance();
    // findViews runs first because each later step uses the found children, and initTabViews
    // precedes loadEmojiModels so tabViews exists before the scroll listener can call
    // setTabSelect.
    findViews();
    initTabViews();
    adjustTabLineWidth();
    loadEmojiModels();
    updateAnonymityVisibility();
    bindCloseButton();
  }

  private void updateAnonymityVisibility() {
    if (!showAnonymity) {
      anonymityLayout.setVisibility(View.GONE);
    } else {
      anonymityLayout.setVisibility(View.VISIBLE);
    }
  }

  private void bindTabClick(View tabView, final int index) {
    tabView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Scrolls the list, updates the highlight, then tells the callback the tab number.
        setListViewSection(index);
        setTabSelect(index);
        choiceCallBack.onTabSelected(index);
      }
    });
  }

  private void findViews() {
    tab0Image = findViewById(ViewIds.tab0_imageview);
    tab1Image = findViewById(ViewIds.tab1_imageview);
    tab2Image = findViewById(ViewIds.tab2_imageview);
    tab3Image = findViewById(ViewIds.tab3_imageview);
    tab4Image = findViewById(ViewIds.tab4_imageview);
    tab5Image = findViewById(ViewIds.tab5_imageview);
    tab6Image = findViewById(ViewIds.tab6_imageview);
    tab7Image = findViewById(ViewIds.tab7_imageview);
    emojiListView = findViewById(ViewIds.emoji_listview);
    closeImage = findViewById(ViewIds.close_emoji_layout_imageview);
    tabLineImage = findViewById(ViewIds.tab_line_imageview);
    anonymityCheckBox = findViewById(ViewIds.anonymity_checkbox);
    anonymityLayout = findViewById(ViewIds.anonymity_layout);
  }

  /**
   * 重新生成面板中最近使用表情列表，之后通知数据适配器更新数据。
   */
  public void refreshRecentTab() {
    // 如果里存在最近使用的表情了，就可以直接更新最近使用表情模型添加模型，无需插入操作
    if (recentModel.getEmojis().size() >= 1) {
      // 创建最近使用表情列表，并取代最近使用表情模型
      recentModel = new TypeOfEmojisModel(getResources().getString(StringIds.emoji_tab0),
          EmojiLists.getRecentEmojiList(context));
      // typeModels.get(0)得到的就是最近使用表情的模型，将更新后的表情数据构成的模型替换。
      typeModels.set(0, recentModel);
    } else {
      // 创建最近使用表情列表，并取代最近使用表情模型
      recentModel = new TypeOfEmojisModel(getResources().getString(StringIds.emoji_tab0),
          EmojiLists.getRecentEmojiList(context));
      // 最近使用的表情似乎居然是空的，那就没有必要插入空的表情列表数据了。
      if (recentModel.getEmojis().size() == 0) {
        // Returning here also skips notifyDataSetChanged, since typeModels did not change.
        return;
      }
      // 直接向typeModels插入最近使用表情模型。
      typeModels.add(0,
          new TypeOfEmojisModel(getResources().getString(StringIds.emoji_tab0),
              EmojiLists.getRecentEmojiList(context)));
    }
    // 通知emojiAdapter更新数据
    emojiAdapter.notifyDataSetChanged();
  }

  /**
   * Runs the full initViews, so on a view built with the three-argument constructor it rebuilds
   * the models and adapter and rebinds every listener a second time.
   */
  public void setChoiceCallBack(ChoiceCallBack choiceCallBackParam) {
    choiceCallBack = choiceCallBackParam;
    initViews();
  }

  public void setCloseImgVisiblity(boolean visiblity) {
    closeImage.setVisibility(visiblity ? View.VISIBLE : View.GONE);
  }

  public interface ChoiceCallBack {

    /**
     * open Tab
     */
    void onTabSelected(int index);

    /**
     * isAnonymity is the checkbox state at pick time, read even when the anonymity layout is
     * hidden.
     */
    void onEmojiSelected(String emoji, boolean isAnonymity);

    void onCloseClick();
  }

  /**
   * 预加载显示的表情
   */
  private void preloadEmojis(final List<TypeOfEmojisModel> models) {
    // Draws every listed emoji once (the emoji library caches its sprite sheets) on the compute executor rather than
    // the UI thread.
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        for (TypeOfEmojisModel model : models) {
          for (EmojiItem item : model.getEmojis()) {
            item.getDrawable(getContext().getApplicationContext());
          }
        }
      }
    });
  }
}
