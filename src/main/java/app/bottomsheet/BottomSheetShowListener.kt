/*
 * Adjusts a BaseBottomSheet's dialog each time it is shown: its flags decide whether the sheet
 * fills the parent height and whether its background is transparent, and the behavior is passed
 * STATE_EXPANDED on every show.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welnora.installer.ui.bottomsheet.BaseBottomSheet
import com.welnora.installers.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val bottomSheet: BaseBottomSheet) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheetInternal =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        if (bottomSheet.isDismissible) {
            val layoutParams = bottomSheetInternal.layoutParams
            // Dismissible sheets are stretched to the full parent height before the behavior is
            // read.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetInternal.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.H(5000)
        }
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        // This runs whatever isDismissible is.
        behavior.I(BottomSheetBehavior.STATE_EXPANDED)
        behavior.K = false
        // Only fullscreen sheets lose their background color.
        if (bottomSheet.isFullscreen) bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }
}
