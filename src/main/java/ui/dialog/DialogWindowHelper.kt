/*
 * Supplies a material-dialogs DialogBehavior that inflates the base dialog layout, fits the window
 * to the screen, styles its background and picks which action button gets focus once shown. The
 * library drives these callbacks: createView gives a root that getDialogLayout casts,
 * setWindowConstraints and setBackgroundColor size and paint it, and onPostShow runs after
 * showing. The object holds no fields, so one instance serves every dialog.
 */
package ui.dialog

import com.afollestad.materialdialogs.DialogBehavior as DialogWindowBehavior
import com.afollestad.materialdialogs.MaterialDialog as AppDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.secure.wifianalyzer.R
import kotlin.math.min
import util.RecyclerViewUtils

object DialogWindowHelper : DialogWindowBehavior {
    override fun setWindowConstraints(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?
    ) {
        // Resize mode lets the window shrink when the soft keyboard opens rather than being
        // covered by it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With no window manager, neither the width nor the layout's maximum height is set.
        window.windowManager?.let { windowManager ->
            val resources = context.resources
            val point = Point().also { windowManager.defaultDisplay.getSize(it) }
            val windowWidth = point.x
            // The height cap keeps the vertical margin at top and bottom. For example, a 2000 px
            // tall display with a 48 px margin gives 2000 - 96 = 1904 px.
            val maxHeight = point.y - resources.getDimensionPixelSize(
                R.dimen.md_dialog_vertical_margin
            ) * 2
            view.maxHeight = maxHeight
            window.attributes = WindowManager
                .LayoutParams()
                .apply {
                    // Copying the current attributes first means only the width changes; the
                    // window's other settings carry over into the new params.
                    copyFrom(window.attributes)
                    // Width is the smaller of the max width and the screen width less both side
                    // margins. For example, with a 1080 px screen, 32 px margins and a 560 px max,
                    // min(560, 1016) = 560.
                    width = min(
                        resources.getDimensionPixelSize(R.dimen.md_dialog_max_width),
                        windowWidth - resources.getDimensionPixelSize(
                            R.dimen.md_dialog_horizontal_margin
                        ) * 2
                    )
                }
        }

    }

    override fun onPreShow(dialog: AppDialog) {
    }

    /**
     * The negative button takes focus if it is visible, otherwise the positive one; the neutral
     * button is never focused. Posting defers requestFocus until the button's queued work runs.
     */
    override fun onPostShow(dialog: AppDialog) = with(dialog) {
        val buttons = getActionButton(WhichButton.NEGATIVE)
        if (RecyclerViewUtils.isButtonVisible(buttons)) {
            buttons.post(NegativeFocusRunnable(buttons))
            // Returning here stops the positive button from also being given focus.
            return@with
        }
        val buttons1 = getActionButton(WhichButton.POSITIVE)
        if (RecyclerViewUtils.isButtonVisible(buttons1)) {
            buttons1.post(PositiveFocusRunnable(buttons1))
        }
    }

    /**
     * Returning false leaves dismissal to the dialog's own handling.
     */
    override fun onDismiss(): Boolean = false

    /**
     * The view is inflated with no parent because the dialog attaches it itself; the lint warning
     * about this is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun createView(
        context: Context,
        window: Window,
        inflater: LayoutInflater,
        dialog: AppDialog
    ): ViewGroup =
        inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup

    /**
     * The root of md_dialog_base must be a DialogLayout, otherwise this cast throws
     * ClassCastException.
     */
    override fun getDialogLayout(root: ViewGroup): DialogLayout = root as DialogLayout

    @StyleRes
    override fun getThemeRes(isDark: Boolean): Int = if (isDark) R.style.MD_Dark else R.style.MD_Light
    override fun setBackgroundColor(
        view: DialogLayout,
        @ColorInt color: Int,
        radius: Float
    ) {
        // Radius is set on the first four values and zero on the last four; in GradientDrawable's
        // top-left, top-right, bottom-right, bottom-left order this rounds only the top corners.
        view.cornerRadii = (
            floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )
        )

        // A new drawable is built on every call, and its single cornerRadius rounds all four
        // corners.
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }

    private class NegativeFocusRunnable(private val button: DialogActionButton) : Runnable {
        override fun run() {
            button.requestFocus()
        }
    }

    private class PositiveFocusRunnable(private val button: DialogActionButton) : Runnable {
        override fun run() {
            button.requestFocus()
        }
    }
}
