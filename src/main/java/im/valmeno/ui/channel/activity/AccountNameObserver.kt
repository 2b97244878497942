/*
 * Observer that writes an account's name into the notice-name text view of the given notice row on
 * each change; it expects a non-null value and throws on null.
 */
package im.valmeno.ui.channel.activity

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.channel.drawable.R
import im.valmeno.sdk.contact.model.AccountDO

class AccountNameObserver(accountDO: LiveData<AccountDO>, private val holder: GroupNoticeViewHolder) : Observer<AccountDO>  {

    override fun onChanged(ado: AccountDO?) {
        holder.containerView.findViewById<TextView>(R.id.tv_group_notice_name).text = ado!!.accountName
    }
}
