package com.cyvanex.pelrefen.module.collect

import com.welsalia.permission.b_2
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import permission.checkPermissions

class FileOpenPermissionLambda(private val activity: CollectFileListActivity) :
    Function1<HomeFileListBean, Unit> {
    override fun invoke(bean: HomeFileListBean) {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        if (checkPermissions(activity, *activity.permissions)) {
            CollectFileListActivity.showMoreDialog(
                bean,
                activity
            )
        } else {
            b_2.b(
                activity,
                activity.permissions.toList(),
                ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                PermissionDeniedLambda(activity),
                NoOpLambda,
                FileOpenAfterPermissionLambda(bean, activity)
            )
        }
    }
}
