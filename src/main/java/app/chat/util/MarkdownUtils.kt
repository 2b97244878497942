package app.chat.util

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import app.emoji.ios9.ColorRes2
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.Heading
import org.commonmark.node.Node

object MarkdownUtils {
    fun create(context: Context, linkResolver: LinkResolver): Markwon {
        val builder = Markwon.builder(context)
        builder.a(f.a.a.u.a.b.a(context))
        builder.a(MarkdownPlugin(linkResolver, context))
        return builder.build()
    }

    private class MarkdownPlugin(private val linkResolver: LinkResolver, private val context: Context) : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.f(context.resources.getColor(ColorRes2.text_link))
            builder.g(1)
            builder.a(false)
        }

        override fun configureVisitor(builder: MarkwonVisitor.Builder) {
            // super runs first, so the heading renderer and separator visitor are registered after
            // its setup.
            super.configureVisitor(builder)
            // headings are rendered inline into the text
            builder.a(Heading::class.java,HeadingRenderer())
            builder.a(BlockSeparatorVisitor())
        }

        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            builder.a(linkResolver)
        }

        class BlockSeparatorVisitor : f.a.a.b() {
            override fun a(visitor: MarkwonVisitor, node: Node) {
                if (visitor.a(node)) {
                    visitor.e()
                }
            }

            override fun b(visitor: MarkwonVisitor, node: Node) {
                super.b(visitor, node)
            }
        }

        class HeadingRenderer: MarkwonVisitor.c_2<Heading> {
            override fun a(visitor: MarkwonVisitor, heading: Heading) {
                visitor.e()
                // The start offset is taken before the children are visited, so the recorded range
                // covers only the heading's own text.
                val length = visitor.length()
                visitor.visitChildren(heading)
                io.noties.markwon.core.CoreProps.d.a(
                    visitor.b(),
                    heading.level
                )
                visitor.a(heading, length)
                if (visitor.a(heading)) {
                    // small spacer line after the heading
                    val len = visitor.length()
                    visitor.e()
                    visitor.d()
                    visitor.a(len, AbsoluteSizeSpan(10))
                }
            }
        }
    }
}
