/*
 * Extends BaseNewSO with version data: update type, download URL, version number and name, title
 * and note text, and a list of buttons. Only setUpdateType does more than store its value,
 * clamping out-of-range codes. Both nested classes are static, so they can be created without an
 * outer instance.
 */
package im.valmeno.manager.version.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class Version4SO extends BaseNewSO {

    public VersionDataBean data;

    /**
     * Getter and setter pairs around private fields, which leaves setUpdateType as the one place
     * that can reject a value.
     */
    public static class VersionDataBean {

        private int updateType;
        private String versionUrl;
        private int versionNum;
        private String versionName;
        private String titleContent;
        private String noteContent;
        /**
         * Each entry pairs a title with a type string. The list may be null if it is never set.
         */
        private List<ButtonListBean> buttonList;

        public List<ButtonListBean> getButtonList() {
            return buttonList;
        }

        public String getNoteContent() {
            return noteContent;
        }

        public String getTitleContent() {
            return titleContent;
        }

        public int getUpdateType() {
            return updateType;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setButtonList(List<ButtonListBean> buttonList) {
            this.buttonList = buttonList;
        }

        public void setNoteContent(String noteContent) {
            this.noteContent = noteContent;
        }

        public void setTitleContent(String titleContent) {
            this.titleContent = titleContent;
        }

        // Values outside -1..2 fall back to 2
        public void setUpdateType(int updateType) {
            // Example: 5 or -3 is stored as 2, while -1, 0, 1 and 2 are kept as given.
            this.updateType = updateType;
            if (updateType > 2 || updateType < -1) {
                this.updateType = 2;
            }
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        /**
         * Button entry with a title and a type, both strings and both stored unchecked.
         */
        public static class ButtonListBean {
            private String buttonTitle;
            private String buttonType;

            public String getButtonTitle() {
                return this.buttonTitle;
            }

            public String getButtonType() {
                return this.buttonType;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }
        }
    }
}
