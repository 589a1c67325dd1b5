/*
 * Routes a click to one of three actions by its type code. Code 0 clears the HTTP logs through the
 * activity's view model and empties the list on success. Code 1 goes back from the
 * shortcut-uninstall screen. Any other code dismisses the dialog held in an object reference. The
 * root is cast to the type its code expects, so a mismatched pair throws ClassCastException.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.view.View
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import logging.Logger

class ClickDispatcher(val root: Any, val type:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0-> (root as HttpLogActivity).run {
                    val module = viewModel
                    module.execute { clearHttpLogs() }
                        .onSuccess {
                            module.logList.clear()
                            // Reassigning the same emptied instance makes observers run again and
                            // receive an empty list.
                            module.logs.value = module.logList
                        }
                        .onError {
                            Logger.error(it.message.toString())
                        }
            }
            1-> (root as AhzyShortcutUninstallActivity).run {
                    onBackPressed()
                }
            else-> {
                (root as Ref.ObjectRef<CommonBindDialog<*>?>).element?.dismiss()
            }
        }
    }
}
