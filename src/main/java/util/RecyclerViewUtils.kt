package util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemAdapter
import app.ui.ListModel

/** The app's list helpers; the screens call some of them by a second name (setup, setLinearLayoutManager, submitList, setItems). */
object RecyclerViewUtils {
    /** A vertical list whose adapter is an [ItemAdapter]. */
    @JvmStatic
    fun initLayout(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(rv.context)
        if (rv.adapter !is ItemAdapter) rv.adapter = ItemAdapter()
    }

    @JvmStatic
    fun setup(rv: RecyclerView) = initLayout(rv)

    @JvmStatic
    fun setLinearLayoutManager(rv: RecyclerView) = initLayout(rv)

    /** Draws the drawable between rows, and above the first row when [isShowFirstLine]. */
    @JvmStatic
    fun addDivider(rv: RecyclerView, @DrawableRes drawableRes: Int, isShowFirstLine: Boolean) {
        val divider = ContextCompat.getDrawable(rv.context, drawableRes) ?: return
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val first = parent.getChildAdapterPosition(view) == 0
                outRect.set(0, if (first && !isShowFirstLine) 0 else divider.intrinsicHeight, 0, 0)
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (parent.getChildAdapterPosition(child) == 0 && !isShowFirstLine) continue
                    divider.setBounds(parent.paddingLeft, child.top - divider.intrinsicHeight, parent.width - parent.paddingRight, child.top)
                    divider.draw(c)
                }
            }
        })
    }

    /** Shows the model's rows in the list's [ItemAdapter]. */
    @JvmStatic
    fun submitItems(rv: RecyclerView, model: ListModel) {
        val adapter = rv.adapter as? ItemAdapter ?: return
        if (model is ListModel.ListItems) {
            adapter.items.clear()
            adapter.items.addAll(model.list)
            adapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    fun submitList(rv: RecyclerView, binderList: ListModel) = submitItems(rv, binderList)

    @JvmStatic
    fun setItems(rv: RecyclerView, model: ListModel) = submitItems(rv, model)

    /** Whether a dialog button shows: visible and, for a button, with a text. */
    @JvmStatic
    fun isButtonVisible(view: View): Boolean =
        view.visibility == View.VISIBLE && (view !is Button || view.text.trim().isNotBlank())
}
