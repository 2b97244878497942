/*
 * Builds two lazily created fixed-size pools of daemon threads, one for CPU work and one for
 * blocking IO, sized from the kotlinx.coroutines parallelism system properties.
 */
package im.valmeno.common.utils.thread

import im.valmeno.common.utils.LogUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object PoolUtil {

    const val DEFAULT_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.default.parallelism"

    const val IO_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.io.parallelism"

    // A missing property falls back to -1; a value that is not a number fails initialization.
    private val requestedParallelism: Int = runCatching {
        System.getProperty(DEFAULT_PARALLELISM_PROPERTY_NAME).toIntOrNull()
    }.getOrDefault(-1).let {
        checkNotNull(it) {
            "Expected positive number in $DEFAULT_PARALLELISM_PROPERTY_NAME, but has $it"
        }
    }

    /**
     * A missing property throws inside runCatching and a non-numeric one yields null; both fall
     * back to at least 64, e.g. 128 on 128 cores.
     */
    private val ioParallelism: Int = runCatching {
        System.getProperty(IO_PARALLELISM_PROPERTY_NAME).toIntOrNull()
    }.getOrDefault(64.coerceAtLeast(Runtime.getRuntime().availableProcessors()))
        ?: 64.coerceAtLeast(Runtime.getRuntime().availableProcessors())

    private fun getParallelism(): Int {
        // Zero or negative, including the -1 fallback, uses cores minus one with a floor of one: 8
        // cores give 7, a single core gives 1.
        return requestedParallelism.takeIf { it > 0 } ?: (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1)
    }

    val CUPPool: ExecutorService by lazy {
        LogUtils.logDebug("Lazy init CUPPool.")
        val p = getParallelism()
        val counter = AtomicInteger()
        // Threads are created as tasks arrive, up to p, numbered from 1 by this pool's own
        // counter.
        Executors.newFixedThreadPool(p, object : ThreadFactory {
            override fun newThread(r: Runnable): Thread {
                val name = "QtCPUPool-${counter.incrementAndGet()}"
                LogUtils.logDebug("Create thread:$name")
                return Thread(r, name).apply {
                    // Daemon threads do not keep the JVM running.
                    isDaemon = true
                }
            }
        })
    }

    val IO: ExecutorService by lazy {
        val counter = AtomicInteger()
        Executors.newFixedThreadPool(ioParallelism, object : ThreadFactory {
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "QtIOPool-${counter.incrementAndGet()}").apply {
                    isDaemon = true
                }
            }

        })
    }
}
