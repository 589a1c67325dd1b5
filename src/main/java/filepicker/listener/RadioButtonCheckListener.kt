/*
 * Relays a radio-button toggle to the list item holder, then reports the change to the analytics
 * auto-track helper.
 */
package filepicker.listener

import android.widget.CompoundButton
import android.widget.RadioButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import filepicker.bean.FileItem
import me.rosuh.filepicker.adapter.FileListAdapter

class RadioButtonCheckListener(
    val radioButton: RadioButton, val itemImpl: FileItem, val holder: FileListAdapter.FileListItemHolder, variant: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // If the button's tag no longer equals this item, the holder is left untouched, but
        // tracking still runs.
        if (radioButton.tag == itemImpl) {
            holder.setItemChecked(itemImpl, isChecked)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
