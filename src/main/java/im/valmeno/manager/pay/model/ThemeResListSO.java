/*
 * Extends BaseNewSO with one DataBean describing a function entry. The bean holds two icon
 * strings, the function name in English and in Chinese, and a list of CardThemeResDO theme
 * resources. Both classes carry @Keep so that shrinking leaves their names intact.
 */
package im.valmeno.manager.pay.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class ThemeResListSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        /**
         * Public fields with no accessors, unlike the name fields below.
         */
        public String functionHoverIcon;
        public String functionIcon;

        /**
         * English and Chinese forms of the same name; nothing in this class chooses between them.
         */
        private String functionNameEn;
        private String functionNameZh;
        /**
         * Entries are CardThemeResDO objects, the same type that maps to card_theme_table.
         */
        private List<CardThemeResDO> themeRes;

        public String getFunctionNameEn() {
            return functionNameEn;
        }

        public void setFunctionNameEn(String functionNameEn) {
            this.functionNameEn = functionNameEn;
        }

        public String getFunctionNameZh() {
            return functionNameZh;
        }

        public void setFunctionNameZh(String functionNameZh) {
            this.functionNameZh = functionNameZh;
        }

        public List<CardThemeResDO> getThemeRes() {
            return themeRes;
        }

        public void setThemeRes(List<CardThemeResDO> themeRes) {
            this.themeRes = themeRes;
        }
    }
}
