/*
 * Subclass of the local file picker that lists one directory's files and adds a bottom bar with
 * the selection count and size, plus an enterprise option. loadData reads the "path" route
 * parameter, loads the directory through MobileFileLoader and marks entries already present in the
 * shared FileSelectState before showing them. The enterprise option writes its enabled flag and
 * chosen domain into that same singleton. Choices come from SelectEnterpriseActivity results 18
 * and 19 and are broadcast as FileEventMarker, so every open instance updates its bar.
 * SelectMobileFileEvent from row taps re-renders the send button and the size text through
 * onDataChange.
 */
package im.valmeno.ui.file.activity.mobilefile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import app.file.cloud.FileSelectState;
import app.file.cloud.MobileFileLoader;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.db.SelectEnterpriseDO;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.file.activity.SelectEnterpriseActivity;
import im.valmeno.ui.file.event.SelectMobileFileEvent;
import im.valmeno.ui.file.event.FileEventMarker;
import im.valmeno.ui.file.model.MutualDomainVO;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择本地文件的Activity
 * 加入企业文件选择的逻辑
 */
@Route(path = "/file/choosefilesfromfolder")
public class ChooseFilesFromFolderActivity extends BaseFilesFolderActivity implements View.OnClickListener {

    /**
     * Replaced in loadData by the "path" route parameter that onItemSelected puts when a folder
     * row is tapped.
     */
    String path = "";
    private MultiStateView stateView;
    private LinearLayout bottomLayout, topLayout, enterpriseLayout;
    private TextView enterpriseNameView;
    private CheckBox enterpriseCheckBox;
    /**
     * The FileSelectState singleton, fetched in registerBus so it is already set when setupViews
     * calls updateBottomBar.
     */
    private FileSelectState selectionManager;
    private RelativeLayout mutualDomainLayout;

    /**
     * Restores the bar from the shared state when the screen is built. An earlier choice
     * (isChecked with a position other than -1) wins first. An empty keyword stops early.
     * Otherwise the number of domains decides: none hides the option, one shows its name, and more
     * than one restores a saved enterprise. For example, with three domains, isVisible false and
     * no files selected, only the send bar is refreshed.
     */
    private void updateBottomBar() {
        //有选择 或者显示了底部的工具条
        if (selectionManager.getSelectedFiles() != null && selectionManager.getSelectedFiles().size() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        if (selectionManager.isChecked() && selectionManager.getPosition() != -1) { //已经选择过的
            if (selectionManager.getPosition() == 2) {
                // A position of 2 hides the domain row; any other stored position shows the fixed
                // enterprise with the disabled-checked icon.
                mutualDomainLayout.setVisibility(View.GONE);
            } else {
                mutualDomainLayout.setVisibility(View.VISIBLE);
                selectionManager.setEnabled(true);
                EnterpriseDO enterprise = selectionManager.getEnterprise();
                enterpriseCheckBox.setBackground(getResources().getDrawable(DrawableIds.icon_enterprise_internal_files_checked_disabled));
                enterpriseLayout.setVisibility(View.VISIBLE);
                enterpriseNameView.setText(enterprise.name);
                enterpriseNameView.setTextColor(Color.parseColor("#919191"));
            }
            onDataChange(null);
            return;
        }

        // Returns without refreshing the send bar, so the button keeps the state setupViews in the
        // base class gave it.
        if (TextUtils.isEmpty(selectionManager.getKeyword())) {
            return;
        }

        //获取账号下的所有企业
        List<MutualDomainVO> mutualDomainVOS = selectionManager.getMutualDomains();

        if (mutualDomainVOS == null || mutualDomainVOS.size() == 0) {
            //没有企业 不显示布局
            mutualDomainLayout.setVisibility(View.GONE);
            onDataChange(null);
            return;
        }
        mutualDomainLayout.setVisibility(View.VISIBLE);

        if (mutualDomainVOS.size() == 1) {
            MutualDomainVO vo = mutualDomainVOS.get(0);
            enterpriseLayout.setVisibility(View.VISIBLE);
            enterpriseNameView.setText(vo.getDomainName());
            onDataChange(null);
            return;
        }
        // With several domains, a saved enterprise is shown only when the option is visible or
        // files are selected; a null saved enterprise stops here.
        if (mutualDomainVOS.size() > 1 && (selectionManager.isVisible() || selectionManager.getFileCount() > 0)) {
            SelectEnterpriseDO selectEnterprise = selectionManager.getSelectEnterprise();
            if (selectEnterprise == null) {
                return;
            }

            // Mirrors the enabled flag: checked with #fc7256 text when enabled, unchecked with
            // #919191 text when not.
            if (selectionManager.isEnabled()) {
                enterpriseCheckBox.setChecked(true);
                enterpriseLayout.setClickable(false);
                enterpriseNameView.setClickable(true);
                selectionManager.setEnabled(true);
                enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
            } else {
                //取消选择
                enterpriseCheckBox.setChecked(false);
                enterpriseLayout.setClickable(false);
                enterpriseNameView.setClickable(false);
                selectionManager.setEnabled(false);
                enterpriseNameView.setTextColor(Color.parseColor("#919191"));
            }
            enterpriseNameView.setText(selectEnterprise.enterpriseName);
            enterpriseLayout.setVisibility(View.VISIBLE);
        }
        onDataChange(null);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_choose_files_from_folder_v2;
    }

    @Override
    protected void registerBus() {
        super.registerBus();
        // Fetching the singleton here rather than in initViews works because the base onCreate
        // calls registerBus before any view setup.
        selectionManager = FileSelectState.getInstance();
    }

    @Override
    protected void loadData() {
        path = getDataParams().getString("path");
        showLoading();
        // The loader result is processed on a new thread, where already-selected files are marked,
        // and then delivered on the main thread to update the adapter.
        MobileFileLoader.loadDirectoryFiles(path)
                .observeOn(Schedulers.newThread())
                .doOnNext(new Consumer<List<MobileFileVO>>() {
                    @Override
                    public void accept(List<MobileFileVO> fileVOS) throws Exception {
                        // An empty directory or an empty selection skips the marking step.
                        if (fileVOS == null || fileVOS.size() <= 0) {
                            return;
                        }
                        List<MobileFileVO> selectedFiles = selectionManager.getSelectedFiles();
                        if (selectedFiles == null || selectedFiles.size() <= 0) {
                            return;
                        }
                        for (int i = 0; i < fileVOS.size(); i++) {
                            MobileFileVO mobileFileVO = fileVOS.get(i);
                            for (int j = 0; j < selectedFiles.size(); j++) {
                                MobileFileVO temp = selectedFiles.get(j);
                                // Matching is by file name only. For example, a listed "a.txt" is
                                // marked checked if any selected file is named "a.txt", whatever
                                // its folder. Each listed file is compared with every selected
                                // file.
                                if (TextUtils.equals(mobileFileVO.name, temp.name)) {
                                    mobileFileVO.setChecked(true);
                                }
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MobileFileVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that unDispose in onDestroy clears this subscription.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<MobileFileVO> fileVOS) {
                        // A null or empty list shows the empty state instead of replacing the
                        // adapter data.
                        if (fileVOS != null && fileVOS.size() > 0) {
                            adapter.setNewData(fileVOS);
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void showContent() {
        stateView.setViewState(0);
    }

    /**
     * State 3 is the value this screen uses for the empty view and state 4 for loading; 0 is used
     * for content.
     */
    protected void showEmpty() {
        int type = 3;
        stateView.setViewState(type);
        stateView.getStateView(type);
    }

    protected void showLoading() {
        int type = 4;
        stateView.setViewState(type);
    }

    @Override
    protected void initViews() {
        // The base views must be found first; the layout also has to contain every id looked up
        // below.
        super.initViews();
        stateView = (MultiStateView) findViewById(ViewIds.stateView);
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_root);
        mutualDomainLayout = (RelativeLayout) (findViewById(ViewIds.rl_bottom_root));
        topLayout = (LinearLayout) (findViewById(ViewIds.ll_top));
        enterpriseCheckBox = (CheckBox) (findViewById(ViewIds.check_box));
        enterpriseLayout = (LinearLayout) (findViewById(ViewIds.ll_enterprise_root));
        enterpriseNameView = (TextView) (findViewById(ViewIds.tv_enterprise_name));
        topLayout.setOnClickListener(this);
        enterpriseLayout.setOnClickListener(this);
        enterpriseNameView.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 18 and 19 both read the chosen position in handleEnterpriseResult; 18 also
        // clears hasMore and shows the option as checked. Other codes, and cancelled results, are
        // ignored.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            //选择某一个企业
            selectionManager.setHasMore(false);
            enterpriseLayout.setVisibility(View.VISIBLE);
            enterpriseCheckBox.setChecked(true);
            handleEnterpriseResult(data);
            return;
        } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            //选择某一个账号下的企业
            handleEnterpriseResult(data);
            return;
        }

    }

    @Override
    public void onClick(View v) {
        // The base handles back and send first; ids it does not know fall through to the checks
        // below.
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_top) {
            // Once isChecked is set, the top row no longer toggles anything.
            if (selectionManager.isChecked()) {
                return;
            }
            // With hasMore set, the first tap either enables the option directly when it is
            // visible, or opens the picker for result 18 with the full domain list.
            if (selectionManager.hasMore()) {
                if (selectionManager.isVisible()) {
                    selectionManager.setHasMore(false);
                    selectionManager.setEnabled(true);
                    enterpriseLayout.setVisibility(View.VISIBLE);
                    enterpriseCheckBox.setChecked(true);
                    enterpriseLayout.setClickable(false);
                    enterpriseNameView.setClickable(true);
                    enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
                    EventBus.getDefault().post(new FileEventMarker());
                } else {
                    enterpriseCheckBox.setChecked(false);
                    Intent intent = new Intent(this, SelectEnterpriseActivity.class);
                    intent.putExtra("isGroup", false);
                    // The cast requires getMutualDomains to return an ArrayList at runtime, or it
                    // throws ClassCastException.
                    intent.putParcelableArrayListExtra("receive", (ArrayList<? extends Parcelable>) selectionManager.getMutualDomains());
                    startActivityForResult(intent, 18);
                }

                return;
            }

            // Otherwise the tap toggles the enabled flag, and the check box and text colour follow
            // it.
            if (enterpriseCheckBox.isChecked()) {
                enterpriseCheckBox.setChecked(false);
                enterpriseLayout.setClickable(false);
                enterpriseNameView.setClickable(false);
                //取消选择
                selectionManager.setEnabled(false);
                LogUtils.logDebug("设置文件不是企业文件：" + selectionManager.isEnabled());
                enterpriseNameView.setTextColor(Color.parseColor("#919191"));
            } else {
                enterpriseCheckBox.setChecked(true);
                enterpriseLayout.setClickable(false);
                enterpriseNameView.setClickable(true);
                selectionManager.setEnabled(true);
                LogUtils.logDebug("设置文件不是企业文件：" + selectionManager.isEnabled());
                enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
            }
            // onSelectEnterpriseChange receives this in every registered instance, including this
            // one, and re-applies the enabled flag to each bar.
            EventBus.getDefault().post(new FileEventMarker());
        } else if (id == ViewIds.ll_enterprise_root || id == ViewIds.tv_enterprise_name) {
            EnterpriseDO enterprise = selectionManager.getEnterprise();
            // With a fixed enterprise, the picker gets a one-item list built from it, with isGroup
            // true; otherwise it gets all domains and the current domain id, or "" if none, for
            // result 19.
            if (selectionManager.isChecked() && enterprise != null) {
                Intent intent = new Intent(this, SelectEnterpriseActivity.class);

                ArrayList<MutualDomainVO> mutualDomainVOS = new ArrayList<>();
                MutualDomainVO vo = new MutualDomainVO();
                vo.setDomainId(enterprise.id);
                vo.setDomainName(enterprise.name);
                mutualDomainVOS.add(vo);
                intent.putExtra("isGroup", true);
                intent.putParcelableArrayListExtra("receive", mutualDomainVOS);
                startActivityForResult(intent, 18);

            } else {
                Intent intent = new Intent(this, SelectEnterpriseActivity.class);
                boolean isGroup = false;
                MutualDomainVO mutualDomain = selectionManager.getMutualDomain();
                String domainId = "";
                if (mutualDomain != null) {
                    domainId = mutualDomain.getDomainId();
                }
                intent.putExtra("domainId", domainId);
                intent.putExtra("isGroup", isGroup);
                LogUtils.logDebug(String.format("domainId：%s,isGroup:%s", domainId, isGroup));
                intent.putParcelableArrayListExtra("receive", (ArrayList<? extends Parcelable>) selectionManager.getMutualDomains());
                startActivityForResult(intent, 19);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(SelectMobileFileEvent event) {
        if (FileSelectState.getInstance().getFileCount() > 0) {
            sendButton.setTextColor(getResources().getColor(ColorRes2.app_color));
            // Shows the count against the limit. For example, 3 selected with a page size of 9
            // gives the send text followed by "(3/9)".
            sendButton.setText(getString(StringResources.send) + "(" + FileSelectState.getInstance().getFileCount() + "/" + FileSelectState.getInstance().getPageSize() + ")");
            // The total selected length is passed to formatFileSize as a string.
            sizeView.setText(getResources().getString(StringResources.choiced) + "\t" + FileUtils.formatFileSize("" + FileSelectState.getInstance().getSelectedLength()));
            bottomLayout.setVisibility(View.VISIBLE);
            sendButton.setClickable(true);
        } else {
            sendButton.setTextColor(getResources().getColor(ColorRes2.middle_text_color));
            sendButton.setText(getString(StringResources.send));
            sendButton.setClickable(false);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEnterpriseChange(FileEventMarker event) {
        // Requires a domain to be set in the shared state, since its name is read without a null
        // check.
        MutualDomainVO mutualDomainVO = selectionManager.getMutualDomain();
        enterpriseNameView.setText(mutualDomainVO.getDomainName());
        enterpriseLayout.setVisibility(View.VISIBLE);
        if (selectionManager.isEnabled()) {
            enterpriseCheckBox.setChecked(true);
            enterpriseLayout.setClickable(false);
            enterpriseNameView.setClickable(true);
            selectionManager.setEnabled(true);
            enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
        } else {
            enterpriseCheckBox.setChecked(false);
            enterpriseLayout.setClickable(false);
            enterpriseNameView.setClickable(false);
            selectionManager.setEnabled(false);
            enterpriseNameView.setTextColor(Color.parseColor("#919191"));
        }
        LogUtils.logDebug(String.format("重新选择企业；%s,是否为企业文件：%s", mutualDomainVO.getDomainName(), selectionManager.isEnabled()));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Runs after the base setup so that the adapter and the base listeners exist before the
        // bar is restored.
        updateBottomBar();
    }

    /**
     * 处理企业结果
     */
    private void handleEnterpriseResult(Intent data) {
        // The position defaults to 0 and indexes the shared domain list, so it must be within that
        // list's range.
        int position = data.getIntExtra("position", 0);
        selectionManager.setPositionHint(position);
        List<MutualDomainVO> mutualDomainVOS = selectionManager.getMutualDomains();
        MutualDomainVO mutualDomainVO = mutualDomainVOS.get(position);
        enterpriseNameView.setText(mutualDomainVO.getDomainName());
        selectionManager.setEnabled(true);

        // Reuses the saved SelectEnterpriseDO if there is one, otherwise creates a new one, and
        // fills it with the keyword as account id plus the chosen domain's id and name.
        SelectEnterpriseDO selectEnterprise = selectionManager.getSelectEnterprise();
        if (selectEnterprise == null) {
            selectEnterprise = new SelectEnterpriseDO();
        }
        selectEnterprise.accountId = selectionManager.getKeyword();
        selectEnterprise.enterpriseId = mutualDomainVO.getDomainId();
        selectEnterprise.enterpriseName = mutualDomainVO.getDomainName();
        selectionManager.setMutualDomain(mutualDomainVO);
        selectionManager.setSelectEnterprise(selectEnterprise);
        // Because the enabled flag was just set to true, every listening instance shows the option
        // checked with the #fc7256 text.
        EventBus.getDefault().post(new FileEventMarker());
    }


}
