package im.valmeno.cross.card_message.element.base;

/**
 * 卡片元素：每个元素以其名称写入卡片 JSON 的 "name" 节点，解析时按名称找回元素类。
 */
public interface Element {

    String getName();
}
