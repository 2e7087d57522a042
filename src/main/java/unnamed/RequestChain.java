package unnamed;

/**
 * Builds a chain.
 */
public class RequestChain {

   public RequestNode head;

   public RequestNode tail;

   public void start() {
      head.request();
   }

   public void append(RequestNode node) {
      if (head == null) {
         head = node;
      }

      if (tail != null) {
         tail.next = node;
      }

      tail = node;
   }
}
