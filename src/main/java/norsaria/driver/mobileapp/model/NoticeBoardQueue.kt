/*
 * Keeps notice-board messages in one shared, unbounded, thread-safe first-in-first-out queue, so
 * producer and consumer threads can push and pop without extra locking.
 */
package norsaria.driver.mobileapp.model

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

object NoticeBoardQueue {
    private val queue: BlockingQueue<MessageData> = LinkedBlockingQueue<MessageData>()


    fun clearNoticeBoardData() {
        queue.clear()
    }

    fun isHaveNoticeBoardData(): Boolean {
        return noticeBoardCount() > 0
    }

    fun noticeBoardCount(): Int {
        return queue.size
    }

    /**
     * Returns null at once instead of waiting when the queue is empty.
     */
    fun popNoticeBoardData(): MessageData? {
        return queue.poll()
    }

    fun pushNoticeBoardData(msg: MessageData): Boolean{
        return queue.offer(msg)
    }


}
