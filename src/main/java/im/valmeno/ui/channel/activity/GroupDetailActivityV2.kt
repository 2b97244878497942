/*
 * Hosts the group detail screen at route "/channel/details". onCreate reads the "id" extra,
 * finishes when it is empty, and otherwise loads GroupDetailFragment into fl_container. It then
 * prepares an activity-scoped GroupViewModel with the lander and that id. Fragment transitions use
 * the sliding-right animations.
 */
package im.valmeno.ui.channel.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.emoji.drawable.R
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.ui.channel.facade.GroupViewModel
import im.valmeno.views.ui.BaseLoginedSupportActivity
import me.yokeyword.fragmentation.anim.FragmentAnimator

@Route(path = "/channel/details")
class GroupDetailActivityV2 : BaseLoginedSupportActivity() {
    private var mFacade: GroupViewModel? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_activity_detail)
        val intent = intent
        // The launching intent must carry extras. A missing or empty id ends the activity before
        // any fragment or view model is set up.
        val id = intent.extras!!.getString("id")
        if (TextUtils.isEmpty(id)) {
            finish()
            return
        }
        // Setup runs only when no GroupDetailFragment is already attached, so the fragment is not
        // loaded twice and the view model is not initialised again.
        if (null == findFragment(GroupDetailFragment::class.java)) {
            loadRootFragment(R.id.fl_container, GroupDetailFragment.newInstance())
            mFacade = ViewModelProvider(this).get(GroupViewModel::class.java)
            mFacade!!.initialize(this, lander)
            mFacade!!.setGroupId(id)
        }
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator? {
        // Starts from the base class's animator and gives it the sliding-in and sliding-out-right
        // resources.
        val fragmentAnimator = super.onCreateFragmentAnimator()
        fragmentAnimator.a(R.anim.sliding_in_right)
        fragmentAnimator.b(R.anim.sliding_out_right)
        return fragmentAnimator
    }

    // Does not call super, so no instance state is saved
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onResume() {
        super.onResume()
    }

    override fun isCanSlide(): Boolean {
        return false
    }
}
