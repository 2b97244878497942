/*
 * Opens the editor for a tapped custom extend field, chosen by widget type. Text and account
 * fields open router pages that carry the field and enterprise id, and date fields open the date
 * picker.
 */
package im.valmeno.ui.contacts.activity.field

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.sdk.contact.model.MutualDomainInfo
import im.valmeno.views.ui.activity.LoginedTitleActivity

/**
 * <des>
 * 自定义字段跳转
 */
object ExtendFieldNavigator {
    fun route(activity: LoginedTitleActivity, enterpriseId: String, data: MutualDomainInfo.ExtendFieldBean) {
        // 不可修改切值为空
        if (!data.edit && TextUtils.isEmpty(data.fieldValue)) {
            // A read-only field with no value has nothing to show, so nothing opens.
            return
        }
        if (data.widget == 1) {
            QtRouter.getInstance().build("/account/field/custom/text").withObject("data", data)
                .withString("enterpriseId", enterpriseId).navigation()
        } else if (data.widget == 2) {
            QtRouter.getInstance().build("/account/field/custom/account").withObject("data", data)
                .withString("enterpriseId", enterpriseId).navigation()
        } else if (data.widget == 3) {
            // A date field opens the picker only when it is editable, so a read-only date never
            // does.
            if (data.edit) {
                SelectDateDialog.show(activity, enterpriseId, data)
            }
        }
    }
}
