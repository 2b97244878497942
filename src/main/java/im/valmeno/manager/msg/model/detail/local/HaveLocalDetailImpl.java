/*
 * Contract for a message model holding a typed local detail object, its class token and a
 * converter.
 */
package im.valmeno.manager.msg.model.detail.local;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

@Keep
public interface HaveLocalDetailImpl<LocalDetail> {

    /**
     * Annotated nullable, so callers must handle having no converter.
     */
    @Nullable
    LocalDetailConverter<LocalDetail> getConverter();

    Class<LocalDetail> getLocalDetailClass();

    void setLocalDetail(LocalDetail detail);

    LocalDetail getLocalDetail();
}
