/*
 * Wraps a FolderListItemHelper as a two-argument function object whose call runs that helper's
 * createFolder with the given Bundle and CallBack. The name, signature and owner overrides let
 * Kotlin reflection identify the target method.
 */
package im.valmeno.ui.drive.helper

import android.os.Bundle
import im.valmeno.common.callback.CallBack
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CopyCreateFolderRef internal constructor(helper: FolderListItemHelper) :
    FunctionReference(2, helper), Function2<Bundle, CallBack<Boolean>, Any?> {
    override val name: String
        get() = "createFolder"

    override fun getSignature(): String {
        // Descriptor for a method taking a Bundle and a CallBack and returning void.
        return "createFolder(Landroid/os/Bundle;Lim/valmeno/common/callback/CallBack;)V"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FolderListItemHelper::class.java)
    }

    /**
     * The receiver is the helper passed to the constructor, so the cast cannot fail.
     */
    override fun invoke(p1: Bundle, p2: CallBack<Boolean>) {
        (receiver as FolderListItemHelper).createFolder(p1, p2)
    }
}
