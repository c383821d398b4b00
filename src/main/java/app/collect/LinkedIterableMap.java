/*
 * Keeps key-value entries in insertion order as a doubly linked list of Node objects, and looks
 * keys up by a linear scan from head. Each iterator the map hands out is recorded as a
 * NodeRemovalListener. remove() notifies each recorded one before unlinking the node, so an
 * iterator can move its cursor past that node while the node's links still lead into the list.
 * Ascending and descending iterators stop at the end node fixed when they were made, while
 * IteratorWithAdditions reads head and next links on each step and so also reaches entries
 * appended later.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map kept as a doubly linked list. Live iterators are notified of removals,
 * so removing entries while iterating is safe.
 */
public class LinkedIterableMap implements Iterable {
  /**
   * Holds registered iterators as weak keys; the Boolean values are unused, and an iterator no
   * longer referenced elsewhere can be dropped so it stops receiving removal callbacks.
   */
  private final WeakHashMap iterators;
  /**
   * Count of linked nodes, raised in appendNode and lowered in remove.
   */
  private int size;
  Node head;
  private Node tail;

  public LinkedIterableMap() {
    this.iterators = new WeakHashMap();
    this.size = 0;
  }

  /**
   * Compares with equals from head onward, so lookup cost grows with list length; returns null
   * when no key matches or the map is empty.
   */
  protected Node get(Object key) {
    Node node;
    for(node = this.head; node != null && !node.key.equals(key); node = node.next) {
    }

    return node;
  }

  /**
   * Walks from tail to head; the head captured now is the last node it returns.
   */
  public Iterator descendingIterator() {
    DescendingIterator iterator = new DescendingIterator(this.tail, this.head);
      this.iterators.put(iterator, Boolean.FALSE);
    return iterator;
  }

  public IteratorWithAdditions iteratorWithAdditions() {
    IteratorWithAdditions iterator = new IteratorWithAdditions();
      this.iterators.put(iterator, Boolean.FALSE);
    return iterator;
  }

  public Map.Entry eldest() {
    return this.head;
  }

  /**
   * Order matters: entries are compared pairwise in iteration order, so two maps holding the same
   * entries added in different orders are unequal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof LinkedIterableMap)) {
      return false;
    } else {
      LinkedIterableMap other = (LinkedIterableMap)obj;
      if (this.size() != other.size()) {
        return false;
      } else {
        Iterator iterator = this.iterator();
        Iterator otherIterator = other.iterator();

        while (iterator.hasNext() && otherIterator.hasNext()) {
          Map.Entry entry = (Map.Entry)iterator.next();
          Object otherEntry = otherIterator.next();
          if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
            return false;
          }
        }

        return !iterator.hasNext() && !otherIterator.hasNext();
      }
    }
  }

  public Map.Entry newest() {
    return this.tail;
  }

  /**
   * Links the new node after tail without checking for an existing key, which putIfAbsent does
   * first; on an empty map the node becomes both head and tail.
   */
  Node appendNode(Object key, Object value) {
    Node node = new Node(key, value);
    ++this.size;
    if (this.tail == null) {
      this.head = node;
      this.tail = node;
    } else {
      this.tail.next = node;
      node.prev = this.tail;
      this.tail = node;
    }

    return node;
  }

  /**
   * An existing value is returned and left unchanged, not replaced; null is returned after a new
   * entry is appended.
   */
  public Object putIfAbsent(Object key, Object value) {
    Node node = this.get(key);
    if (node != null) {
      return node.value;
    } else {
      this.appendNode(key, value);
      return null;
    }
  }

  /**
   * Sums entry hashes, so the result is independent of order and maps equal under equals yield the
   * same sum.
   */
  public int hashCode() {
    int hash = 0;

    Map.Entry entry;
    for(Iterator iterator = this.iterator(); iterator.hasNext(); hash += entry.hashCode()) {
      entry = (Map.Entry)iterator.next();
    }

    return hash;
  }

  public Object remove(Object key) {
    Node node = this.get(key);
    if (node == null) {
      return null;
    } else {
      --this.size;
      // Listeners are told before the links are cut, because their handlers step through node.prev
      // or node.next, which must still point into the list at this moment.
      if (!this.iterators.isEmpty()) {
        Iterator listeners = this.iterators.keySet().iterator();

        while(listeners.hasNext()) {
          NodeRemovalListener listener = (NodeRemovalListener)listeners.next();
          listener.onNodeRemoved(node);
        }
      }

      if (node.prev != null) {
        node.prev.next = node.next;
      } else {
        this.head = node.next;
      }

      if (node.next != null) {
        node.next.prev = node.prev;
      } else {
        this.tail = node.prev;
      }

      // Clearing the removed node's links keeps it from reaching back into the list.
      node.next = null;
      node.prev = null;
      return node.value;
    }
  }

  /**
   * Registered like the other iterators, so equals, hashCode and toString also add entries to the
   * registry each time they run.
   */
  public Iterator iterator() {
    AscendingIterator iterator = new AscendingIterator(this.head, this.tail);
      this.iterators.put(iterator, Boolean.FALSE);
    return iterator;
  }

  public int size() {
    return this.size;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");

    Iterator iterator = this.iterator();
    while (iterator.hasNext()) {
      builder.append(((Map.Entry)iterator.next()).toString());
      if (iterator.hasNext()) {
        builder.append(", ");
      }
    }

    builder.append("]");
    return builder.toString();
  }

  /**
   * Entry whose key and value are fixed at creation; setValue always throws.
   */
  static class Node implements Map.Entry {
    final Object key;
    final Object value;
    Node next;
    Node prev;

    Node(Object key, Object value) {
      this.key = key;
      this.value = value;
    }

    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (!(other instanceof Node)) {
        return false;
      } else {
        LinkedIterableMap.Node node = (LinkedIterableMap.Node)other;
        return this.key.equals(node.key) && this.value.equals(node.value);
      }
    }

    public Object getKey() {
      return this.key;
    }

    public Object getValue() {
      return this.value;
    }

    public int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
    }

    public Object setValue(Object value) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
      return this.key + "=" + this.value;
    }
  }

  static class AscendingIterator extends ListIteratorBase {
    AscendingIterator(Node from, Node to) {
      super(from, to);
    }

    Node stepTowardStart(Node from) {
      return from.prev;
    }

    Node stepTowardEnd(Node from) {
      return from.next;
    }
  }

  /**
   * Mirrors AscendingIterator: moving toward the end follows prev links, since iteration starts at
   * tail.
   */
  private static class DescendingIterator extends ListIteratorBase {
    DescendingIterator(Node from, Node to) {
      super(from, to);
    }

    Node stepTowardStart(Node from) {
      return from.next;
    }

    Node stepTowardEnd(Node from) {
      return from.prev;
    }
  }

  /** Iterator that also returns entries appended after it was created. */
  public class IteratorWithAdditions extends NodeRemovalListener implements Iterator {
    private Node current;
    private boolean beforeFirst = true;

    IteratorWithAdditions() {
      super();
    }

    /**
     * When the current node is removed the iterator steps back one node, so the following next()
     * returns the node after it. If current was head it returns to the before-first state: with
     * A,B and current A, removing A makes the next call return B as the new head.
     */
    void onNodeRemoved(Node node) {
      if (node == this.current) {
        this.current = this.current.prev;
        this.beforeFirst = this.current == null;
      }

    }

    public Map.Entry next() {
      if (this.beforeFirst) {
        this.beforeFirst = false;
        this.current = head;
      } else {
        this.current = this.current != null ? this.current.next : null;
      }

      return this.current;
    }

    public boolean hasNext() {
      // Checks current.next live, so a node appended after the current last one makes this true
      // again.
      return this.beforeFirst ? head != null : this.current != null && this.current.next != null;
    }
  }

  private abstract static class ListIteratorBase extends NodeRemovalListener implements Iterator {
    Node end;
    Node cursor;

    ListIteratorBase(Node start, Node end) {
      this.end = end;
      this.cursor = start;
    }

    /**
     * Returns null once the cursor has reached end, so end is the final node returned; a null end
     * means the list was empty when the iterator was made.
     */
    private Node nextNode() {
      return this.cursor != this.end && this.end != null ? this.stepTowardEnd(this.cursor) : null;
    }

    abstract Node stepTowardStart(Node node);

    abstract Node stepTowardEnd(Node node);

    /**
     * The order of checks matters. For an ascending walk over A,B,C with cursor B and end C,
     * removing B leaves end alone and moves the cursor to C. Removing C instead moves end back to
     * B, so iteration stops after B. If the removed node is both cursor and end, both are cleared
     * and hasNext turns false.
     */
    public void onNodeRemoved(Node node) {
      if (this.end == node && node == this.cursor) {
        this.cursor = null;
        this.end = null;
      }

      if (this.end == node) {
        this.end = this.stepTowardStart(this.end);
      }

      if (this.cursor == node) {
        this.cursor = this.nextNode();
      }

    }

    /**
     * Returns the cursor as it was, then advances it one step toward end.
     */
    public Map.Entry next() {
      Node result = this.cursor;
      this.cursor = this.nextNode();
      return result;
    }

    public boolean hasNext() {
      return this.cursor != null;
    }
  }

  public abstract static class NodeRemovalListener {
    abstract void onNodeRemoved(Node node);
  }
}
