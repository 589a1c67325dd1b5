/*
 * Shows the user's search history as tappable chips and takes a query from the search box. The
 * history reloads through the view model on every onResume and is drawn by showHistory when it
 * arrives. The keyboard's search action and the search button both go through
 * SearchEditorActionListener. Deleting the history asks for confirmation first.
 */
package com.cyvanex.pelrefen.module.search

import app.search.SearchHistoryClickListener
import app.search.SearchHistoryOwner
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.SearchHistoryBean
import com.cyvanex.pelrefen.databinding.ActivitySearchFileBinding
import com.cyvanex.pelrefen.databinding.DialogDeleteSearchHistoryBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

// 搜索入口：历史记录与搜索框
class SearchFileActivity : MYBaseActivity<ActivitySearchFileBinding, SearchFileViewModel>(), SearchHistoryOwner {

    /**
     * Hands this activity to SearchHistoryOwner users.
     */
    override val searchPage: Any get() = this

    companion object {
        const val REQUEST_CODE = 0x5346

        @JvmStatic
        fun start(any: Any) {
            FragmentNavigator(any).startActivity(SearchFileActivity::class.java, null)
        }
    }

    override val viewModel by viewModel<SearchFileViewModel>()

    private var userId = ""
    /**
     * Kept in a field so the dialog's own buttons can close it; each onDeleteHistory replaces it.
     */
    private var deleteDialog: CommonBindDialog<DialogDeleteSearchHistoryBinding>? = null

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.page = this
        // With no signed-in user this is the text "null".
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        viewModel.history.observe(this) { showHistory(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the chips are rebuilt each time.
        viewModel.getSearchHistory(userId)
    }

    // 隐藏软键盘
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private fun showHistory(list: List<SearchHistoryBean>) {
        // Old chips are removed first, so each reload replaces them instead of adding to them.
        binding.flowList.removeAllViews()
        // Converts dp to px: at density 2.0, 12 dp is 24 px and 6 dp is 12 px.
        val padH = (12 * resources.displayMetrics.density).toInt()
        val padV = (6 * resources.displayMetrics.density).toInt()
        for (history in list) {
            val chip = TextView(this)
            chip.text = history.name
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            chip.setTextColor(ContextCompat.getColor(this, R.color.search_text_primary))
            chip.gravity = Gravity.CENTER
            chip.maxLines = 1
            chip.setPadding(padH, padV, padH, padV)
            chip.setBackgroundResource(R.drawable.search_chip_bg)
            // Each chip's listener gets its own history entry.
            chip.setOnClickListener(SearchHistoryClickListener(this, history))
            binding.flowList.addView(chip)
        }
    }

    fun onBack(view: View) {
        finish()
    }

    fun onSearch(view: View) {
        // Acts as a press of the keyboard's search key, with a null KeyEvent.
        SearchEditorActionListener(this).onEditorAction(binding.etSearch, EditorInfo.IME_ACTION_SEARCH, null)
    }

    fun onDeleteHistory(view: View) {
        val dialog = DialogFactory.create<DialogDeleteSearchHistoryBinding> {
            it.layoutId = R.layout.dialog_delete_search_history
            it.widthScale = 0.8f
            it.action = { b, _ ->
                b.tvCancel.setOnClickListener { deleteDialog?.dismiss() }
                b.tvConfirm.setOnClickListener {
                    // The dialog closes before the delete runs.
                    deleteDialog?.dismiss()
                    viewModel.deleteSearchHistory(userId)
                }
            }
        }
        deleteDialog = dialog
        dialog.show(this)
    }
}
