/*
 * Copy filter whose shouldCache always returns false.
 */
package im.valmeno.app.ui.facade

import im.valmeno.views.image.utils.ImageFileCopier

internal object NoCacheCondition : ImageFileCopier.ImageCopyFilter {
    override fun shouldCache(): Boolean {
        return false
    }
}
