/*
 * Writes a title into a TextView, then appends each chosen group's name from its group DTO in list
 * order with nothing between names; an empty list leaves only the title.
 */
package team.contact.select;

import android.content.Context;
import android.widget.TextView;

import im.valmeno.sdk.group.model.ChooseChannelVO;

import java.util.List;

public class GroupNameBinder {
    public GroupNameBinder(Context context) {
    }

    /**
     * 联系人选择器：设置标题后依次追加所选群组名称<br/>
     *
     * @param dataTitle 标题
     */
    public void bindGroupNames(TextView mTvTitle, String dataTitle, List<ChooseChannelVO> chooseGroup) {

        mTvTitle.setText(dataTitle);
        for (int i = 0; i < chooseGroup.size(); i++) {
            String name;
            if (i == chooseGroup.size() - 1) {
                name = chooseGroup.get(i).getGroupDTO().name;
            } else {
                name = chooseGroup.get(i).getGroupDTO().name + "";
            }
            mTvTitle.append(name);
        }
    }
}
