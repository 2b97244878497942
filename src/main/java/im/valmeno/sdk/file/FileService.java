/*
 * Declares a file service provider that adds no methods to IQtProvider.
 */
package im.valmeno.sdk.file;

import com.alibaba.android.arouter.facade.template.IQtProvider;

public interface FileService extends IQtProvider {
}
