package unnamed;

/**
 * 操作类：出队、入队、同步阻塞
 */
public final class PendingPostQueue {
    public PendingPost tail;
    public PendingPost head;

    public synchronized PendingPost dequeue() {
        PendingPost pendingPost = this.head;
        if (pendingPost != null) {
            this.head = pendingPost.next;
            if (this.head == null) {
                this.tail = null;
            }
        }

        return pendingPost;
    }

    public synchronized void enqueue(PendingPost pendingPost) {
        if (pendingPost == null) {
            throw new NullPointerException("null cannot be enqueued");
        } else {
            if (this.tail != null) {
                this.tail.next = pendingPost;
                this.tail = pendingPost;
            } else if (this.head == null) {
                this.tail = this.head = pendingPost;
            } else {
                throw new IllegalStateException("Head present, but no tail");
            }

            this.notifyAll();
        }
    }

    public synchronized PendingPost dequeueTimed(int maxMillisToWait) throws InterruptedException {
        if (this.head == null) {
            this.wait((long)maxMillisToWait);
        }

        return this.dequeue();
    }
}
