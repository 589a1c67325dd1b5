/*
 * Relays a check-box toggle to the list item holder and reports it to the analytics auto-track
 * helper.
 */
package filepicker.listener

import android.widget.CheckBox
import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import filepicker.bean.FileItem
import me.rosuh.filepicker.adapter.FileListAdapter

class CheckBoxCheckListener(
    val checkBox: CheckBox, val itemImpl: FileItem, val holder: FileListAdapter.FileListItemHolder, variant: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The holder is told only while the box's tag equals the bound item; tracking runs either
        // way.
        if (checkBox.tag == itemImpl) {
            holder.setItemChecked(itemImpl, isChecked)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
