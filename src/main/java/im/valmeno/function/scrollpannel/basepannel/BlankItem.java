package im.valmeno.function.scrollpannel.basepannel;

/**
 * Placeholder
 */
public class BlankItem {
}
