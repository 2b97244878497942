/*
 * Shows an upload icon with a number badge for the upload records that DriveManager lists for the
 * bound lander. bind stores the lander, registers on its bus, wires the icon click and does the
 * first count. After that, the three bus handlers recount: upload start recounts at once, while
 * delete and success recount one second later on the main thread.
 */
package im.valmeno.ui.drive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent
import im.valmeno.qtui.widget.view.DigitalBadgeView
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.event.UploadFileDeleteEvent
import im.valmeno.ui.drive.fragment.DriveFileUploadFragment
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Upload badge. Counts stay stale until bind registers this view on the lander bus and does
 * the first count.
 */
class DriveUploadBadgeView(context: Context?, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val badgeView: DigitalBadgeView
    private val ivUploadIcon: ImageView
    /**
     * Null until bind sets it. setUploadCount passes it to DriveManager.getInstance. unbind does
     * not clear it.
     */
    private var lander: LanderContainer? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.drive_upload_badge_view, this, true)
        badgeView = findViewById(R.id.tv_upload_count)
        ivUploadIcon = findViewById(R.id.iv_upload_icon)
    }

    /**
     * A null record list counts as zero, which hides the badge. Counts from 1 to 99 show the
     * number, and anything larger, e.g. 150, shows "99+".
     */
    private fun setUploadCount() {
        val records = DriveManager.getInstance(lander).listUploadRecords()
        val count = records?.size ?: 0
        if (count == 0) {
            badgeView.visibility = View.GONE
        } else {
            badgeView.visibility = View.VISIBLE
            if (count > 99) {
                badgeView.setText("99+")
            } else {
                badgeView.setText(count.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileDelete(event: UploadFileDeleteEvent) {
        // Recounts after a one-second delay instead of at once. unbind does not remove the posted
        // runnable, so it can still run after unbinding.
        ThreadUtils.postDelayedOnMain(Runnable { setUploadCount() }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadStart(event: OnUploadStartEvent) {
        // Upload start recounts immediately, unlike delete and success.
        setUploadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadSuccess(event: FileUploadSuccessEvent) {
        // Same delayed recount as on delete.
        ThreadUtils.postDelayedOnMain(Runnable { setUploadCount() }, 1000)
    }

    fun bind(lander: LanderContainer, fragment: SupportFragment) {
        this.lander = lander
        // This must be paired with unbind. The bus keeps a reference to this view until
        // unregister is called.
        lander.bus.register(this)
        // Each click starts a new upload-list fragment from the given fragment.
        ivUploadIcon.setOnClickListener { fragment.start(DriveFileUploadFragment.newInstance()) }
        setUploadCount()
    }

    fun unbind() {
        // If unbind runs before bind, lander is null and nothing happens.
        if (lander != null && lander!!.bus != null) {
            lander!!.bus.unregister(this)
        }
    }
}
