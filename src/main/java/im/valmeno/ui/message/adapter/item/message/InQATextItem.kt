package im.valmeno.ui.message.adapter.item.message

/**
 * Each emoji is a thumb followed by a skin-tone modifier, two code points.
 */
const val EMOJI_LIKE = "👍🏻"
const val EMOJI_DISLIKE = "👎🏻"
