/*
 * Reads advertising settings from the platform value store and, one minute after being asked,
 * downloads the advertised image into the app's download directory. loadAdvertisingVO reads the
 * store on Dispatchers.IO. startDownloadTaskAfter1Minute schedules AdvertisingDownloadTask through
 * ThreadUtils, and the task then posts its work onto an IO thread. The download is skipped when
 * the setting is not enabled, when the target path falls outside the download directory, or when
 * the file already exists.
 */
package im.valmeno.app.ui.facade

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.login.model.AdvertisingVO
import im.valmeno.views.image.utils.ImageFileCopier
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import platform.PlatformRegistry
import platform.api.ValueProvider

class LoadingFacade {

    suspend fun loadAdvertisingVO(): AdvertisingVO? {
        return withContext(Dispatchers.IO) {
            PlatformRegistry
                .get(ValueProvider::class.java)
                .getValue("22", AdvertisingVO::class.java)
        }
    }

    fun startDownloadTaskAfter1Minute(context: Context) {
        ThreadUtils.scheduleDelayed(AdvertisingDownloadTask(context), 1, TimeUnit.MINUTES)
    }

    private class AdvertisingDownloadTask(private val context: Context): Runnable {
        override fun run() {
            ThreadUtils.postIO {
                val advertisingVO = PlatformRegistry.get(ValueProvider::class.java)
                    .getValue("22", AdvertisingVO::class.java)
                if (advertisingVO.enable == 1) {
                    val downloadDir = "${FileUtils.getDownloadFileDir(context)}"
                    // The file name comes from the url string, so isInsideDir checks it before
                    // anything is written.
                    val fileName = "$downloadDir/${advertisingVO.url}"
                    if (isInsideDir(downloadDir, fileName) && !File(fileName).exists()) {
                        try {
                            // get() blocks this IO thread until Glide has fetched the full-size
                            // original. The file is then copied to fileName with a filter whose
                            // shouldCache returns false.
                            val file = Glide.with(context)
                                .load(advertisingVO.url)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                            ImageFileCopier.copyFile(
                                file.path, fileName,
                                NoCacheCondition
                            )
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Compares canonical paths, so '..' segments and symlinks are resolved first. The
         * directory itself counts as outside, and an IOException during resolution gives false.
         */
        private fun isInsideDir(dir: String, path: String): Boolean {
            return try {
                val base = File(dir).canonicalFile.toPath()
                val target = File(path).canonicalFile.toPath()
                target != base && target.startsWith(base)
            } catch (e: IOException) {
                false
            }
        }
    }
}
