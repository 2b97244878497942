/*
 * Turns local assistant records into an AssistantSearchResult, with one AssistantVO per record in
 * input order. The keyword goes to TextHighlighter.wrap, so the text fields carry whatever
 * highlighting it adds. The constructor ignores its container.
 */
package search;

import app.highlight.TextHighlighter;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.AssistantVO;

import java.util.ArrayList;
import java.util.List;

public class AssistantResultConverter {
    public AssistantResultConverter(LanderContainer context) {
    }

    /**
     * The assistants list is always set, and is empty when helpers is empty.
     */
    public AssistantSearchResult convert(List<AssistantDO> helpers, String keyWord) {
        AssistantSearchResult result = new AssistantSearchResult();
        List<AssistantVO> voList = new ArrayList<>();

        for (AssistantDO helper : helpers) {
            AssistantVO assistantVO = new AssistantVO();
            assistantVO.title = helper.helperId;
            // jumpUrl holds the highlighted display name, wrapped using the pinyin search form.
            // description holds the English name wrapped against itself.
            assistantVO.jumpUrl = TextHighlighter.wrap(helper.name, helper.pinyinSearch, keyWord);
            assistantVO.description = TextHighlighter.wrap(helper.enName, helper.enName, keyWord);
            assistantVO.iconUrl = helper.avatar;
            voList.add(assistantVO);
        }
        result.assistants = voList;
        return result;
    }
}
