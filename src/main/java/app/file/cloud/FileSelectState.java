/*
 * Holds one shared state object for a file picker: the chosen MobileFileVO items with a running
 * byte total, paging and position values, a keyword, flags, and the enterprise and domain
 * bindings. Callers get it through getInstance, change it through setters, addFile and removeFile,
 * and reset it with clear.
 */
package app.file.cloud;

import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.db.SelectEnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.file.model.MutualDomainVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 云收藏选择器状态
 */
public class FileSelectState {
    /**
     * Created lazily on the first getInstance call and then shared by all callers.
     */
    private static FileSelectState instance;
    private       boolean selectAll  = false;
    /**
     * Running sum of getLength over the selection, kept only by addFile and removeFile; it is
     * never recomputed from the list.
     */
    private long selectedLength = 0;
    /**
     * Starts at 9, but clear sets it to 0, so callers must set it again after clearing.
     */
    private int pageSize = 9;

    private List<MobileFileVO> selectedFiles = new ArrayList<>();

    private FileSelectState() {

    }

    /**
     * Synchronized so concurrent first calls create a single instance; the other methods take no
     * lock.
     */
    public synchronized static FileSelectState getInstance() {
        if (instance == null) {
            instance = new FileSelectState();
        }
        return instance;
    }

    /**
     * 添加一项及其相应字节
     */
    public void addFile(MobileFileVO file) {
        // Duplicates are not checked: adding the same 100-byte file twice gives a count of 2 and a
        // total of 200.
        selectedFiles.add(file);
        long length = file.getLength();
        selectedLength += length;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live list, so adding or removing through it leaves selectedLength unchanged.
     */
    public List<MobileFileVO> getSelectedFiles() {
        return selectedFiles;
    }


    public long getSelectedLength() {
        return selectedLength;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public MutualDomainVO getMutualDomain() {
        return mutualDomain;
    }

    public List<MutualDomainVO> getMutualDomains() {
        return mutualDomains;
    }

    public EnterpriseDO getEnterprise() {
        return enterprise;
    }

    /**
     * 当前选中的位置
     */
    private int position = -1;

    /**
     * A value of -1 means no position is selected; clear restores it.
     */
    public int getPosition() {
        return position;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SelectEnterpriseDO getSelectEnterprise() {
        return selectEnterprise;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * 是否全选
     */
    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * 移除一项及其相应字节
     */
    public void removeFile(MobileFileVO file) {
        // List.remove drops only the first equal element, yet the length is subtracted whether or
        // not one was found, so only files added earlier should be passed.
        selectedFiles.remove(file);
        long length = file.getLength();
        selectedLength -= length;
    }

    //是否选中
    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    //是否可见
    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public int getFileCount() {
        return selectedFiles.size();
    }

    /**
     * 清除状态值
     */
    public void clear() {
        // After this call the keyword is the empty string rather than null as at construction, and
        // hasMore is true again.
        selectedFiles.clear();
        pageSize = 0;
        selectedLength = 0;
        selectAll = false;
        checked = false;
        position = -1;
        keyword = "";
        hasMore = true;

        //绑定的领域
        enterprise = null;
        mutualDomains = null;
        mutualDomain = null;
        selectEnterprise = null;

        //是否可用
        enabled = false;

        //是否可见
        visible = false;
    }

    /**
     * 是否有更多数据
     */
    private boolean hasMore = true;

    /**
     * 关键词
     */
    private String         keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 绑定的领域
     */
    private EnterpriseDO    enterprise;
    private List<MutualDomainVO> mutualDomains;
    private MutualDomainVO  mutualDomain;
    private SelectEnterpriseDO   selectEnterprise;

    public void setEnterprise(EnterpriseDO enterprise) {
        this.enterprise = enterprise;
    }

    public void setMutualDomains(List<MutualDomainVO> mutualDomains) {
        this.mutualDomains = mutualDomains;
    }

    public void setMutualDomain(MutualDomainVO mutualDomain) {
        this.mutualDomain = mutualDomain;
    }

    public void setSelectEnterprise(SelectEnterpriseDO selectEnterprise) {
        this.selectEnterprise = selectEnterprise;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 是否可用
     */
    private boolean enabled = false;

    public void setKeywordHint(String keywordHint) {
    }

    public void setPositionHint(int positionHint) {
    }
}
