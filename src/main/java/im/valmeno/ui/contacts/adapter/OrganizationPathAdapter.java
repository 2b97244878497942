/*
 * Shows an organization name and, below it, its path formed by joining the names in orgPath with
 * ">".
 */
package im.valmeno.ui.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.model.OrgPathVO;

public class OrganizationPathAdapter extends BaseQuickAdapter<OrgPathVO,BaseViewHolder>{

    public OrganizationPathAdapter() {
        super(LayoutRes2.item_organization_path,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrgPathVO item) {
        helper.setText(ViewIds.tv_org,item.name);
        StringBuilder builder=new StringBuilder();
        for(OrgPathVO org:item.orgPath){
            builder.append(org.name);
            // Example: names [A, B, C] give "A>B>C"; no separator follows the last element, and an
            // empty orgPath yields an empty string.
            if(item.orgPath.indexOf(org)<item.orgPath.size()-1){
                builder.append(">");
            }
        }
        helper.setText(ViewIds.tv_org_path,builder);
    }
}
