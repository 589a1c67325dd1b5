package com.welsalia.base.arch

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/** An activity that shows the [ArchState]s of its work. */
abstract class BaseVMActivity : AppCompatActivity() {

    var state: ArchState = ArchState()
        private set

    open fun onStateChanged(state: ArchState) {
        this.state = state
        // The state is kept first. A null or empty message shows no toast, and the same message
        // given again toasts again.
        if (!state.message.isNullOrEmpty()) Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
    }
}
