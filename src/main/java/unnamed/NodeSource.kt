/*
 * ValueSource that only holds a node, which must be assigned before it is read.
 */
package unnamed

class NodeSource: ValueSource {
    lateinit var node: Lambda3
}
