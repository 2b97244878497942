/*
 * Opens the crop screen for one image, passing input and output paths and a ratio extra of 1.6f.
 */
package app.topic.helper

import android.app.Activity
import android.content.Intent
import im.valmeno.views.image.CommonCropActivity

class ImageCropHelper {
    companion object {
        @JvmStatic
        fun startCropActivity(activity: Activity, imgPath: String, outputPath: String) {
            val intent = Intent(activity, CommonCropActivity::class.java)
            intent.putExtra("input_path", imgPath)
            intent.putExtra("output_path", outputPath)
            intent.putExtra("ratio", 1.6f)
            // The result comes back to the activity with request code 1.
            activity.startActivityForResult(intent, 1)
        }
    }
}
