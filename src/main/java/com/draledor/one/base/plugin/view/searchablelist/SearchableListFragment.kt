/*
 * Shows a list with a search field in its first row, driven by a presenter built from a serialized
 * factory in the fragment arguments. The search field is created in code and handed to the adapter
 * as row 0 on the first setItems call. Typing or the search key forwards the text to
 * presenter.setTitle, and the presenter pushes results back through setItems, which replaces every
 * row after the field. The presenter is started in onViewCreated, reset after animations and
 * stopped in onDestroyView.
 */
package com.draledor.one.base.plugin.view.searchablelist

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.lists.DrawableItemDecoration
import com.draledor.one.base.plugin.view.lists.RhythmItemDecoration
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSubViewContainer
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.ActivityHelper
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.GenericListAdapter
import unnamed.IconRes
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds

class SearchableListFragment : BaseFragment(), SearchableListView {

    /**
     * Assigned in onViewCreated. onAnimationFinished, setItems and onDestroyView all use it, so
     * they need that call to have run first.
     */
    private lateinit var presenter: SearchableListBasePresenter
    private val appBar: SoAppBar by bindView(ResourceIds.fragmentSearchableListAppBar)

    private val recycler: RecyclerView by bindView(ResourceIds.fragmentSearchableListRecycler)

    /**
     * Created in code rather than inflated, and it lives inside the list as row 0, not in the
     * fragment layout.
     */
    private lateinit var searchText: EditText
    private lateinit var adapter: GenericListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_searchable_list, container, false)
    }

    /**
     * Relies on presenter already being assigned by onViewCreated.
     */
    override fun onAnimationFinished(animation: Animation) {
        super.onAnimationFinished(animation)
        presenter.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the presenter starts, so a setItems call made during start finds it
        // initialised.
        searchText = EditText(context)

        // Throws if the fragment was built without newInstance, because the arguments or the
        // factory entry would be missing.
        presenter = (arguments!!.get("presenterFactory") as SearchableListPresenterFactory).createPresenter(view.context, this)
        presenter.start()

        // The app bar shows subTitle, while presenter.title becomes the search field's hint.
        appBar.setTitles(presenter.subTitle)

        adapter = GenericListAdapter()
        recycler.adapter = adapter

        // Divider drawn below each item and never above.
        recycler.addItemDecoration(object : DrawableItemDecoration(context!!.getDrawable(IconRes.divider_vertical_decorator_black_alpha)) {
            override val drawBottomDivider: Boolean
                get() = true
            override val drawTopDivider: Boolean
                get() = false
        })
        recycler.addItemDecoration(RhythmItemDecoration())

        // Any scroll state change, including the start of a drag, removes focus from the search
        // field and hides the keyboard.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                searchText.clearFocus()
                ActivityHelper.hideKeyboard(activity)
            }
        })

        val layoutManager = LinearLayoutManager(context)
        recycler.layoutManager = layoutManager

        setupSearchText()
    }

    /**
     * The caller ignores the returned view. The field reaches the screen only when setItems wraps
     * it as the first row.
     */
    private fun setupSearchText(): View {
        val editText = searchText

        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.maxLines = 1
        // All caps changes only how the text is displayed; the presenter still receives the text
        // as typed.
        editText.setAllCaps(true)
        editText.hint = presenter.title
        editText.inputType = InputType.TYPE_CLASS_TEXT
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Left and right margins use the same dimension, and the bottom margin uses the rhythm
        // third.
        val l = context!!.resources.getDimensionPixelSize(DimenIds.BaseLayout_paddingLeftRight)
        val r = context!!.resources.getDimensionPixelSize(DimenIds.BaseLayout_paddingLeftRight)
        val b = context!!.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)

        params.setMargins(l, 0, r, b)
        editText.layoutParams = params
        editText.hint = presenter.title
        editText.addTextChangedListener(object : TextWatcher {

            // Every keystroke sends the full current text, with null mapped to an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = s?.toString() ?: ""
                presenter.setTitle(newText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) { }
        })
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action hides the keyboard, sends the current text again and returns
                // true to consume the action. Other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ActivityHelper.hideKeyboard(activity)

                    val editable: Editable? = (searchText).text
                    val newText = editable?.toString() ?: ""
                    presenter.setTitle(newText)
                    return true
                }
                return false
            }
        })

        // The background is mutated before tinting so the colour filter does not change the
        // drawable's shared state. The grey tint is applied only while attached, since reading
        // resources from a detached fragment throws.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                searchText.background.mutate().setColorFilter(resources.getColor(ColorIds.BaseLayout_color_accent), PorterDuff.Mode.SRC_ATOP)
            } else if (isAdded) {
                searchText.background.mutate().setColorFilter(resources.getColor(ColorIds.BaseLayout_color_gray), PorterDuff.Mode.SRC_ATOP)
            }
        }

        return editText
    }

    override fun setItems(items: List<MigrationItem>) {
        // Items arriving after the fragment is detached are dropped.
        if (!isAdded) {
            return
        }

        // On the first call the search field becomes row 0, and focus plus the soft keyboard
        // follow after 200 ms. The check inside the posted block skips this if the fragment has
        // been detached in the meantime.
        if (adapter.itemCount == 0) {
            adapter.insertItem(GenericListItemSubViewContainer(searchText), 0)
            searchText.postDelayed({
                if (!isAdded) return@postDelayed
                searchText.requestFocus()

                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }

        // Everything after the search field is replaced. With 5 rows the call is removeItems(1,
        // 4), which keeps position 0, and the new items are then inserted from position 1.
        if (adapter.itemCount > 1) {
            adapter.removeItems(1, adapter.itemCount - 1)
        }
        adapter.insertItems(1, items)
    }

    /**
     * The keyboard is hidden and the presenter stopped before the view is torn down.
     */
    override fun onDestroyView() {
        ActivityHelper.hideKeyboard(activity)
        presenter.stop()
        super.onDestroyView()
    }

    override fun onCancel() {
        // Throws if the fragment is no longer attached to a fragment manager.
        fragmentManager!!.popBackStack()
    }

    companion object {

        /**
         * The factory is stored with putSerializable under the same key that onViewCreated reads,
         * so it must be Serializable and survives recreation of the fragment.
         */
        fun newInstance(presenterFactory: SearchableListPresenterFactory): SearchableListFragment {

            val args = Bundle()

            val fragment = SearchableListFragment()
            args.putSerializable("presenterFactory", presenterFactory)
            fragment.arguments = args
            return fragment
        }
    }
}
