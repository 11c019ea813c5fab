/*
 * Runs RunnableTask objects from a ring buffer in queue and keeps a use count whose release may
 * call shutdown. enqueue writes at tail and grows the buffer when it fills, while processNextTask
 * takes from head. Both wrap indexes by masking with length minus one, so the buffer length must
 * stay a power of two.
 */
package app.eventloop

import collections.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    @JvmField
    var queue: ArrayQueue? = null
    @JvmField
    var activeCount = 0L
    @JvmField
    var closed = false

    abstract fun getThread(): Thread

    /**
     * Head equal to tail means the queue is empty. The slot is nulled before head advances, so no
     * spent task stays referenced.
     */
    fun processNextTask(): Boolean {
        val q = queue ?: return false
        var next: Any? = null
        val head = q.head
        if (head != q.tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = q.elements as Array<Any?>
            next = elements[head]
            elements[head] = null
            q.head = (head + 1) and (elements.size - 1)
            if (next == null) throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
        }
        val task = next as RunnableTask? ?: return false
        task.run()
        return true
    }

    abstract fun getNextTime(): Long

    fun incrementUseCount(unconfinedOnly: Boolean) {
        activeCount += if (unconfinedOnly) UNCONFINED_DELTA else 1L
        if (!unconfinedOnly) closed = true
    }

    fun release(unconfinedOnly: Boolean) {
        activeCount -= if (unconfinedOnly) UNCONFINED_DELTA else 1L
        // In this class closed is set only by incrementUseCount(false), so unconfined use on its
        // own never triggers shutdown.
        if (activeCount <= 0L && closed) shutdown()
    }

    abstract fun shutdown()

    fun enqueue(task: RunnableTask) {
        val q = queue ?: ArrayQueue(7).also { queue = it }
        @Suppress("UNCHECKED_CAST")
        val elements = q.elements as Array<Any?>
        val tail = q.tail
        elements[tail] = task
        q.tail = (elements.size - 1) and (tail + 1)
        val head = q.head
        // Example: length 8 with head 3. The write that moves tail to 3 fills the buffer, so slots
        // 3..7 become 0..4 and slots 0..2 become 5..7 of a 16-slot array, giving head 0 and tail
        // 8.
        if (q.tail == head) {
            // Ring buffer is full: double it and unwrap the contents so that head starts at 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head)
            @Suppress("UNCHECKED_CAST")
            val current = q.elements as Array<Any?>
            val currentHead = q.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            q.elements = grown
            q.head = 0
            q.tail = size
        }
    }

    companion object {
        const val ZERO = 0
        private const val UNCONFINED_DELTA = 4294967296L
    }
}
