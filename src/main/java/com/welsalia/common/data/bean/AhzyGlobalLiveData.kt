package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * Setting value needs the main thread; postValue can be called from any thread.
 */
object AhzyGlobalLiveData {
    /** the signed-in user, null when nobody is signed in */
    @JvmField
    val oAhzyUserLiveData = MutableLiveData<User?>()
}
