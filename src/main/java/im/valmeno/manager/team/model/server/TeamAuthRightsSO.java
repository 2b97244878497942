/*
 * Response holding a list of text items. Each item carries a highlight spec, and getHighlightBean
 * turns that spec into start/end index ranges.
 */
package im.valmeno.manager.team.model.server;

import android.text.TextUtils;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.ArrayList;
import java.util.List;

public class TeamAuthRightsSO extends BaseNewSO {

    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public String highlight;

        /**
         * Parses highlight as comma-separated "start-end" pairs and adds one to the end to make it
         * exclusive, so "0-3,7-9" gives [0,4) and [7,10). A pair with an empty start such as "-3"
         * stops parsing and returns the ranges found so far. A non-numeric pair is skipped. A null
         * highlight, or a pair with no second number such as "5" or "3-", is caught by the outer
         * handler, which returns what was collected.
         */
        public List<HighlightBean> getHighlightBean() {
            List<HighlightBean> beans = new ArrayList<>();
            try {
                String[] items = highlight.split(",");
                for (int i = 0; i < items.length; i++) {
                    String[] po = items[i].split("-");
                    if (!TextUtils.isEmpty(po[0]) && !TextUtils.isEmpty(po[1])) {
                        try {
                            HighlightBean bean = new HighlightBean(Integer.parseInt(po[0]), Integer.parseInt(po[1]) + 1);
                            beans.add(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        return beans;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return beans;
        }
    }

    public static class HighlightBean {
        public int start;
        /**
         * Exclusive, meaning one past the last highlighted index.
         */
        public int end;

        public HighlightBean(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
