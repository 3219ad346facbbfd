package actions

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

/** The name under which ui.dialog.DialogWindowHelper calls material-dialogs' getActionButton; it hands on to it. */
object DialogButtons {
    fun getActionButton(dialog: MaterialDialog, which: WhichButton) = dialog.getActionButton(which)
}
