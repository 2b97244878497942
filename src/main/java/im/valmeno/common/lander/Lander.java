package im.valmeno.common.lander;

/**
 * One signed-in account's container, as the account services hand it out.
 */
public interface Lander extends LanderContainer {
}
