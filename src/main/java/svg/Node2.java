/*
 * Contract for tree nodes: each one exposes a tag name and renders markup covering itself and its
 * descendants.
 */
package svg;

/**
 * 一个节点应该能输出自身、以及自身下的所有节点(子、孙节点)。
 */
public interface Node2 {

    String getTagName();

    /**
     * 输出包含自身、以及自身下的所有节点(子、孙节点)的文本。
     */
    CharSequence render();
}
