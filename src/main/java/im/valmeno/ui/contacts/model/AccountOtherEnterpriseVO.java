/*
 * Groups the account's other shared enterprises into one expandable section, holding the
 * `SimpleSameEnterpriseVO` list with optional header and footer text and an expand flag. `@Keep`
 * holds the class and its members through code shrinking.
 */
package im.valmeno.ui.contacts.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AccountOtherEnterpriseVO {
    private String header;
    private String footer;
    private List<AccountDetailVO.SimpleSameEnterpriseVO> children;
    private boolean isExpand;

    /**
     * Stores the given list reference as the children; header and footer stay null until their
     * setters are called.
     */
    public AccountOtherEnterpriseVO(List<AccountDetailVO.SimpleSameEnterpriseVO> data, boolean isExpand) {
        this.children = data;
        this.isExpand = isExpand;
    }

    public List<AccountDetailVO.SimpleSameEnterpriseVO> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(List<AccountDetailVO.SimpleSameEnterpriseVO> simpleSameEnterpriseVOS) {
        this.children = simpleSameEnterpriseVOS;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
