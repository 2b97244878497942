/*
 * Searches favourites by keyword. onCreate wires the back button, the list and the search box. A
 * search key press trims the box's text and hands it to search. search asks the facade for a new
 * listing of favourites of all content types, passing the current time and the keyword. It then
 * watches the listing's state for errors and its data for rows. The state view shows 4 while
 * waiting, 1 on error, 3 when nothing matches and 0 once rows exist.
 */
package im.valmeno.ui.message.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.manager.msg.MessageContentType
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesAdapter
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.ui.BaseLoginedFragmentActivity

/**
 * Searches the account's favourites: the favourites of every kind whose text holds the keyword,
 * each row showing the server's highlighted copy of its text, with the favourites list's rows.
 */
@Route(path = "/message/collect/search/index")
class MessageFavoritesSearchActivity : BaseLoginedFragmentActivity() {

    /**
     * Built on first use through a factory given the screen's lander; the same facade is handed to
     * the adapter.
     */
    private val mFacade: MessageFavoritesFacade by lazy {
        ViewModelProvider(this, MessageFavoritesFacade.ViewModelFactory(lander))[MessageFavoritesFacade::class.java]
    }
    private val mAdapter: MessageFavoritesAdapter by lazy { MessageFavoritesAdapter(mFacade, true) }
    private lateinit var mStateView: MultiStateView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_favorites_search)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mStateView = findViewById(R.id.stateView)
        findViewById<RecyclerView>(R.id.rvBaseRecycler).run {
            layoutManager = LinearLayoutManager(this@MessageFavoritesSearchActivity)
            adapter = mAdapter
        }
        // The event is null for IME actions, hence the safe call; returning enter consumes only
        // the search action or Enter.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { view, actionId, event ->
            val enter = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            // Trimming means a box holding only spaces becomes an empty keyword and search returns
            // at once.
            if (enter) search(view.text.toString().trim())
            enter
        }
    }

    /** Lists the favourites that hold the keyword; a blank keyword searches nothing. */
    fun search(keyword: String) {
        if (keyword.isEmpty()) return
        mStateView.viewState = 4
        // Each call starts a new listing with the current time and observes it afresh.
        val listing = mFacade.loadMessageFavorites(System.currentTimeMillis(), MessageContentType.ALL, keyword)
        // These observers follow the activity's lifecycle and stop when it is destroyed.
        listing.state.observe(this, Observer {
            // Only an error changes the state here; a successful load is left to the data
            // observer.
            if (it.isError) mStateView.viewState = 1
        })
        listing.data.observe(this, Observer {
            // The pair's second value is the row list, copied into a mutable list for the adapter.
            mAdapter.setNewData(it.second.toMutableList())
            if (it.second.isEmpty()) {
                mStateView.viewState = 3
                // Safe calls skip the empty text when the state view has no view for state 3 or no
                // text view in it.
                mStateView.getStateView(3)?.findViewById<TextView>(R.id.tv_empty_info)
                    ?.setText(R.string.ui_message_favorites_empty_text)
            } else {
                mStateView.viewState = 0
            }
        })
    }
}
