package mmkv.delegate

import java.util.concurrent.ThreadFactory

/** The writer thread of the cached delegates. */
class MmkvThreadFactory : ThreadFactory {
    /**
     * A daemon thread, so it does not keep the process from exiting.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, "mmkv-writer").apply { isDaemon = true }
}
