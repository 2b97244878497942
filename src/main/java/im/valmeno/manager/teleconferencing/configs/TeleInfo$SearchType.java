/*
 * Names three search modes, and @Keep keeps the constant names through shrinking.
 */
package im.valmeno.manager.teleconferencing.configs;

import androidx.annotation.Keep;

@Keep
public enum TeleInfo$SearchType {
    contcats,
    phone,
    recent;
}
