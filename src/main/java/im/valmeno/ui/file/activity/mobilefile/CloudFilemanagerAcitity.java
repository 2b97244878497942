/*
 * Hosts three cloud-file pages, built from FileSourceFragment, CloudFileForwardFragment and
 * CloudFileListFragment, in a pager that cannot be swiped, under a title that doubles as a type
 * filter. createPagers gives each page a Bundle from createArguments, and the bundles differ in
 * their choiceType. Tapping the title opens a popup listing the filter labels other than the
 * current one. Picking one retitles the screen, rebuilds that list and posts a FileTypeChangeEvent
 * with the matching type code on the lander's bus. The class is marked deprecated.
 */
package im.valmeno.ui.file.activity.mobilefile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.filepicker.ui.CloudFileForwardFragment;
import app.filepicker.ui.CloudFileListFragment;
import app.filepicker.ui.FileSourceFragment;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.file.event.FileTypeChangeEvent;
import im.valmeno.views.ui.viewpager.BaseViewPagerActivity;
import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CloudFilemanagerAcitity extends BaseViewPagerActivity implements View.OnClickListener {

    /**
     * All three filter labels in display order; once the popup exists, filterOptions holds this
     * list minus the label currently in the title.
     */
    private List<String> allOptions = new ArrayList<>();
    private List<String> filterOptions = new ArrayList<>();
    /**
     * Wraps filterOptions itself, so mutating that list in updateFilterOptions followed by
     * notifyDataSetChanged is enough to refresh the popup.
     */
    private ArrayAdapter<String> filterAdapter;
    private String groupId;


    private ListPopupWindow popupWindow;
    private TextView titleView;
    private ImageView titleIcon;

    @Override
    protected List<PagerInfo> createPagers() {
        List<PagerInfo> pagers = new ArrayList<>();
        // Page order matters: createArguments picks the choiceType by index, so index 0 must stay
        // the all-files page, 1 the forward page and any other index the list page.
        PagerInfo pager1 = new PagerInfo(getResources().getString(StringResources.all_file), FileSourceFragment.class, createArguments(0));
        PagerInfo pager2 = new PagerInfo(getResources().getString(StringResources.file_share_to_me), CloudFileForwardFragment.class, createArguments(1));
        PagerInfo pager3 = new PagerInfo(getResources().getString(StringResources.file_i_upload), CloudFileListFragment.class, createArguments(2));
        pagers.add(pager1);
        pagers.add(pager2);
        pagers.add(pager3);
        return pagers;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_cloud_file_manager;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = findViewById(ViewIds.tv_title);
        titleIcon = findViewById(ViewIds.iv_title_icon);
    }

    @Override
    protected void initializeArgument() {
        // Both lists are cleared first so a repeated call does not duplicate labels; the three
        // labels added here are also the ones onFilterChanged matches against.
        super.initializeArgument();
        filterOptions.clear();
        allOptions.clear();
        allOptions.add(getString(StringResources.all));
        allOptions.add(getString(StringResources.image));
        allOptions.add(getString(StringResources.file));
        groupId = getDataParams().getString("groupId");
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        findViewById(ViewIds.iv_back).setOnClickListener(this);
        findViewById(ViewIds.ll_title).setOnClickListener(this);
        // The title starts on the "all" label, which matches the "all" fileType that every page is
        // created with.
        titleView.setText(getResources().getString(StringResources.all));
    }

    @Override
    protected int getOffscreenPage() {
        return 2;
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    private Bundle createArguments(int index) {

        Bundle bundle = new Bundle();

        // Only the first page receives groupId, and only if it is already non-empty when
        // createPagers runs; every page starts with fileType "all".
        if (index == 0) {
            if (!TextUtils.isEmpty(groupId)) {
                bundle.putString("groupId", groupId);
            }
            bundle.putString("choiceType", "allFile");
        } else if (index == 1) {
            bundle.putString("choiceType", "fileToMe");
        } else {
            bundle.putString("choiceType", "fileUpload");
        }
        bundle.putString("fileType", "all");

        return bundle;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.ll_title) {
            showFilterPopup();
        }
    }


    /**
     * The popup is built on the first tap and reused afterwards; the arrow icon flips up here and
     * flips back down in the dismiss listener.
     */
    private void showFilterPopup() {
        titleIcon.setImageResource(DrawableIds.icon_files_up);
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this);
            // Fills filterOptions before the adapter wraps it, so the first show already leaves
            // out the current title label.
            updateFilterOptions(titleView.getText().toString());
            filterAdapter = new ArrayAdapter<>(this, LayoutRes2.popup_window_item_file_flter,
                    filterOptions);
            popupWindow.setAdapter(filterAdapter);
            popupWindow.setWidth(DensityUtils.dpToPx(getApplicationContext(), 100.0F));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnchorView(titleView);
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, DrawableIds.bg_popup_file_filter));
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The picked label becomes the title and drops out of the list while the
                    // previous title label returns, e.g. choosing the image label from [image,
                    // file] leaves [all, file].
                    String item = (String) adapterView.getItemAtPosition(i);
                    titleView.setText(item);
                    updateFilterOptions(item);
                    filterAdapter.notifyDataSetChanged();
                    onFilterChanged(item);
                    popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    titleIcon.setImageResource(DrawableIds.icon_files_down);
                }
            });
        }

        // Centers the 100 dp popup under the title: with a 300 px popup and a 200 px title, the
        // horizontal offset is -(150 - 100) = -50 px. It is recomputed on every show because the
        // title width changes with its text.
        final int width = DensityUtils.dpToPx(getApplicationContext(), 100.0F);
        popupWindow.setHorizontalOffset(-(width / 2 - titleView.getWidth() / 2));
        popupWindow.setVerticalOffset(1);
        popupWindow.show();
    }

    /**
     * The comparison uses TextUtils.equals, so a null selection keeps all three labels.
     */
    private void updateFilterOptions(String selected) {
        filterOptions.clear();
        for (String opt : allOptions) {
            if (!TextUtils.equals(selected, opt)) {
                filterOptions.add(opt);
            }
        }
    }

    private String fileType = "all";

    /**
     * Maps the localized label back to a type code: all to "all", image to "img" and file to
     * "doc". Any other text yields null, though the popup only offers labels taken from
     * allOptions.
     */
    private void onFilterChanged(String selected) {
        if (getString(StringResources.all).equals(selected)) {
            fileType = "all";
        } else if (getString(StringResources.image).equals(selected)) {
            fileType = "img";
        } else if (getString(StringResources.file).equals(selected)) {
            fileType = "doc";
        } else {
            fileType = null;
        }

        getLander().getBus().post(new FileTypeChangeEvent(fileType));
    }
}
