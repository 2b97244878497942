/*
 * Builds a Markwon renderer for chat text with table support and a private plugin. The plugin
 * colours links from a colour resource, turns off link underlines and sends link clicks to the
 * given resolver. It also draws headings in the running text with a small spacer after them, and
 * adds a newline before a block only when another node follows it.
 */
package app.chat.util

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import app.emoji.ios9.ColorRes2
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.BlockHandlerDef
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TablePlugin
import org.commonmark.node.Heading
import org.commonmark.node.Node

object MarkdownUtils {
    /**
     * The table plugin is registered before the custom plugin, and each call returns a newly built
     * Markwon instance.
     */
    fun create(context: Context, linkResolver: LinkResolver): Markwon {
        val builder = Markwon.builder(context)
        builder.usePlugin(TablePlugin.create(context))
        builder.usePlugin(MarkdownPlugin(linkResolver, context))
        return builder.build()
    }

    private class MarkdownPlugin(private val linkResolver: LinkResolver, private val context: Context) : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.linkColor(context.resources.getColor(ColorRes2.text_link))
            // Passes 1 as the height of the break line drawn under headings.
            builder.headingBreakHeight(1)
            builder.isLinkUnderlined(false)
        }

        override fun configureVisitor(builder: MarkwonVisitor.Builder) {
            super.configureVisitor(builder)
            // headings are rendered inline into the text
            builder.on(Heading::class.java,HeadingRenderer())
            // Replaces the default block handler, so the spacing between blocks comes only from
            // BlockSeparatorVisitor.
            builder.blockHandler(BlockSeparatorVisitor())
        }

        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            builder.linkResolver(linkResolver)
        }

        class BlockSeparatorVisitor : BlockHandlerDef() {
            override fun blockStart(visitor: MarkwonVisitor, node: Node) {
                // A newline is ensured only when the node has a following sibling, so the last
                // block gets no extra line break.
                if (visitor.hasNext(node)) {
                    visitor.ensureNewLine()
                }
            }

            override fun blockEnd(visitor: MarkwonVisitor, node: Node) {
                // Block ends keep the default handling unchanged.
                super.blockEnd(visitor, node)
            }
        }

        class HeadingRenderer: MarkwonVisitor.NodeVisitor<Heading> {
            override fun visit(visitor: MarkwonVisitor, heading: Heading) {
                visitor.ensureNewLine()
                // Records the start offset, so the heading spans cover only the text its children
                // add.
                val length = visitor.length()
                visitor.visitChildren(heading)
                // The level is put into the render props before setSpansForNode, which builds the
                // heading span from those props.
                CoreProps.HEADING_LEVEL.set(
                    visitor.renderProps(),
                    heading.level
                )
                visitor.setSpansForNode(heading, length)
                if (visitor.hasNext(heading)) {
                    // small spacer line after the heading
                    val len = visitor.length()
                    visitor.ensureNewLine()
                    // Forcing a second newline makes a blank line, and the span set from len
                    // shrinks those newline characters to 10 px.
                    visitor.forceNewLine()
                    visitor.setSpans(len, AbsoluteSizeSpan(10))
                }
            }
        }
    }
}
