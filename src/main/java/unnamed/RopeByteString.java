package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;

public class RopeByteString extends ByteString {
    // Minimum total length of a balanced rope for each tree depth (Fibonacci numbers).
    public static final int[] fibonacciLengths;
    public final int depth;
    public int hash = 0;
    public final int leftLength;
    public final ByteString left;
    public final int length;
    public final ByteString right;

    public static ByteString getLeft(RopeByteString rope) {
        return rope.left;
    }

    public static ByteString getRight(RopeByteString rope) {
        return rope.right;
    }

    static {
        List<Integer> lengthList = new ArrayList<>();
        int currentFibonacci = 1;
        int previousFibonacci = 1;
        while (currentFibonacci > 0) {
            lengthList.add(Integer.valueOf(currentFibonacci));
            int temp = previousFibonacci + currentFibonacci;
            previousFibonacci = currentFibonacci;
            currentFibonacci = temp;
        }
        lengthList.add(Integer.MAX_VALUE);
        fibonacciLengths = new int[lengthList.size()];
        int i = 0;
        while (true) {
            int[] iArr = fibonacciLengths;
            if (i < iArr.length) {
                iArr[i] = lengthList.get(i).intValue();
                i++;
            } else {
                break;
            }
        }
    }

    public static ByteString concatenate(ByteString left, ByteString right) {
        RopeByteString leftRope;
        ByteString leftRope2;
        if (left instanceof RopeByteString) {
            leftRope = (RopeByteString) left;
        } else {
            leftRope = null;
        }
        int rightSize = right.size();
        if (rightSize == 0) {
            leftRope2 = left;
        } else {
            int leftSize = left.size();
            if (leftSize == 0) {
                leftRope2 = right;
            } else {
                int leftRightSize = leftSize + rightSize;
                if (leftRightSize < 128) {
                    leftRope2 = concatenateFlat(left, right);
                } else if (leftRope != null && leftRope.right.size() + rightSize < 128) {
                    ByteString balancedRight = concatenateFlat(leftRope.right, right);
                    leftRope2 = new RopeByteString(leftRope.left, balancedRight);
                } else if (leftRope == null || leftRope.left.getTreeDepth() <= leftRope.right.getTreeDepth() || leftRope.getTreeDepth() <= right.getTreeDepth()) {
                    int max = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
                    if (leftRightSize >= fibonacciLengths[max]) {
                        leftRope2 = new RopeByteString(left, right);
                    } else {
                        leftRope2 = RopeBalancer.balance(new RopeBalancer(), left, right);
                    }
                } else {
                    ByteString balancedRight2 = new RopeByteString(leftRope.right, right);
                    leftRope2 = new RopeByteString(leftRope.left, balancedRight2);
                }
            }
        }
        return leftRope2;
    }

    public static int[] getFibonacciLengths() {
        return fibonacciLengths;
    }

    public static LiteralByteString concatenateFlat(ByteString left, ByteString right) {
        int leftSize = left.size();
        int rightSize = right.size();
        byte[] bytes = new byte[leftSize + rightSize];
        left.copyTo(bytes, 0, 0, leftSize);
        right.copyTo(bytes, 0, leftSize, rightSize);
        return new LiteralByteString(bytes);
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        this.length = leftSize + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public boolean equals(Object thatObject) {
        int thatHash;
        if (thatObject == this) {
            return true;
        }
        if (!(thatObject instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) thatObject;
        int size = this.length;
        if (size != that.size()) {
            return false;
        }
        if (size == 0) {
            return true;
        }
        int i = this.hash;
        if (!(i == 0 || (thatHash = that.peekCachedHashCode()) == 0 || i == thatHash)) {
            return false;
        }
        return equalsFragments(that);
    }

    public final boolean equalsFragments(ByteString that) {
        int thatRemaining;
        int bytesToCompare;
        LeafIterator thisIter = new LeafIterator(this);
        LiteralByteString thisString = thisIter.next();
        LeafIterator thatIter = new LeafIterator(that);
        LiteralByteString thatString = thatIter.next();
        int thisConsumed = 0;
        int thatConsumed = 0;
        int bytesCompared = 0;
        while (true) {
            int thisRemaining = thisString.size() - thisConsumed;
            int thatRemaining2 = thatString.size() - thatConsumed;
            int bytesToCompare2 = Math.min(thisRemaining, thatRemaining2);
            if (thisConsumed == 0) {
                thatRemaining = thatRemaining2;
                bytesToCompare = bytesToCompare2;
                if (!thisString.equalsRange(thatString, thatConsumed, bytesToCompare2)) {
                    return false;
                }
            } else {
                thatRemaining = thatRemaining2;
                bytesToCompare = bytesToCompare2;
                if (!thatString.equalsRange(thisString, thisConsumed, bytesToCompare)) {
                    return false;
                }
            }
            int bytesCompared2 = bytesCompared + bytesToCompare;
            int i = this.length;
            if (bytesCompared2 >= i) {
                if (bytesCompared2 == i) {
                    return true;
                }
                throw new IllegalStateException();
            }
            if (bytesToCompare == thisRemaining) {
                thisString = thisIter.next();
                thisConsumed = 0;
            } else {
                thisConsumed += bytesToCompare;
            }
            if (bytesToCompare == thatRemaining) {
                thatString = thatIter.next();
                thatConsumed = 0;
            } else {
                thatConsumed += bytesToCompare;
            }
            bytesCompared = bytesCompared2;
        }
    }

    @Override
    public int hashCode() {
        int h = this.hash;
        if (h != 0) {
            return h;
        }
        int length = this.length;
        int h2 = partialHash(length, 0, length);
        if (h2 == 0) {
            h2 = 1;
        }
        this.hash = h2;
        return h2;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        int i = this.leftLength;
        if (offset + length <= i) {
            return this.left.partialHash(h, offset, length);
        }
        if (offset >= i) {
            return this.right.partialHash(h, offset - i, length);
        }
        int leftLength = i - offset;
        return this.right.partialHash(this.left.partialHash(h, offset, leftLength), 0, length - leftLength);
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        int i = this.leftLength;
        if (offset + length <= i) {
            return this.left.partialIsValidUtf8(state, offset, length);
        }
        if (offset >= i) {
            return this.right.partialIsValidUtf8(state, offset - i, length);
        }
        int leftLength = i - offset;
        return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(state, offset, leftLength), 0, length - leftLength);
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        int i = this.leftLength;
        if (sourceOffset + numberToCopy <= i) {
            this.left.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        } else if (sourceOffset >= i) {
            this.right.copyToInternal(target, sourceOffset - i, targetOffset, numberToCopy);
        } else {
            int leftLength = i - sourceOffset;
            this.left.copyToInternal(target, sourceOffset, targetOffset, leftLength);
            this.right.copyToInternal(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
        }
    }

    @Override
    public void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException {
        int i = this.leftLength;
        if (sourceOffset + numberToWrite <= i) {
            this.left.writeToInternal(out, sourceOffset, numberToWrite);
        } else if (sourceOffset >= i) {
            this.right.writeToInternal(out, sourceOffset - i, numberToWrite);
        } else {
            int numberToWriteInLeft = i - sourceOffset;
            this.left.writeToInternal(out, sourceOffset, numberToWriteInLeft);
            this.right.writeToInternal(out, 0, numberToWrite - numberToWriteInLeft);
        }
    }

    @Override
    public String toStringInternal(String charsetName) throws UnsupportedEncodingException {
        byte[] bytes = toByteArray();
        return new String(bytes, charsetName);
    }

    @Override
    public boolean isValidUtf8() {
        int state = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        return this.right.partialIsValidUtf8(state, 0, this.right.size()) == 0;
    }

    @Override
    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(new RopeInputStream());
    }

    @Override
    public ByteString.ByteIterator iterator() {
        return new RopeIterator();
    }

    @Override
    public int getTreeDepth() {
        return this.depth;
    }

    @Override
    public boolean isBalanced() {
        return this.length >= fibonacciLengths[this.depth];
    }

    @Override
    public int peekCachedHashCode() {
        return this.hash;
    }

    public static class RopeBalancer {
        public final Stack<ByteString> stack;

        public RopeBalancer() {
            this.stack = new Stack<>();
        }

        public static ByteString balance(RopeBalancer ropeBalancer, ByteString left, ByteString right) {
            return ropeBalancer.concatenateAll(left, right);
        }

        public final ByteString concatenateAll(ByteString leaf1, ByteString leaf2) {
            pushLeaf(leaf1);
            pushLeaf(leaf2);
            ByteString current = this.stack.pop();
            while (!this.stack.isEmpty()) {
                ByteString previous = this.stack.pop();
                current = new RopeByteString(previous, current);
            }
            return current;
        }

        public final void pushLeaf(ByteString leaf) {
            if (leaf.isBalanced()) {
                insert(leaf);
            } else if (leaf instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) leaf;
                pushLeaf(RopeByteString.getLeft(rope));
                pushLeaf(RopeByteString.getRight(rope));
            } else {
                String className = String.valueOf(String.valueOf(leaf.getClass()));
                StringBuilder sb = new StringBuilder(className.length() + 49);
                sb.append("Has a new type of ByteString been created? Found ");
                sb.append(className);
                throw new IllegalArgumentException(sb.toString());
            }
        }

        private void insert(ByteString leaf) {
            int insertIndex = findBinIndex(leaf.size());
            int newLeftLength = RopeByteString.getFibonacciLengths()[insertIndex + 1];
            if (!this.stack.isEmpty() && this.stack.peek().size() < newLeftLength) {
                int rightLength = RopeByteString.getFibonacciLengths()[insertIndex];
                ByteString newTree = this.stack.pop();
                while (!this.stack.isEmpty() && this.stack.peek().size() < rightLength) {
                    ByteString left = this.stack.pop();
                    newTree = new RopeByteString(left, newTree);
                }
                ByteString newTree2 = new RopeByteString(newTree, leaf);
                while (!this.stack.isEmpty()) {
                    int smallestBinIndex = findBinIndex(newTree2.size());
                    int binEnd = RopeByteString.getFibonacciLengths()[smallestBinIndex + 1];
                    if (this.stack.peek().size() >= binEnd) {
                        break;
                    }
                    newTree2 = new RopeByteString(this.stack.pop(), newTree2);
                }
                this.stack.push(newTree2);
                return;
            }
            this.stack.push(leaf);
        }

        public final int findBinIndex(int length) {
            int binarySearch = Arrays.binarySearch(RopeByteString.getFibonacciLengths(), length);
            if (binarySearch < 0) {
                int insertionPoint = -(binarySearch + 1);
                return insertionPoint - 1;
            }
            return binarySearch;
        }
    }

    public static class LeafIterator implements Iterator<LiteralByteString> {
        public LiteralByteString next;
        public final Stack<RopeByteString> breadCrumbs = new Stack<>();

        public final LiteralByteString getLeafByLeft(ByteString root) {
            ByteString pos = root;
            while (pos instanceof RopeByteString) {
                RopeByteString rbs = (RopeByteString) pos;
                this.breadCrumbs.push(rbs);
                pos = RopeByteString.getLeft(rbs);
            }
            return (LiteralByteString) pos;
        }

        public LeafIterator(ByteString rope) {
            this.next = getLeafByLeft(rope);
        }

        @Override
        public boolean hasNext() {
            return this.next != null;
        }

        public LiteralByteString next() {
            LiteralByteString result = this.next;
            if (result != null) {
                this.next = getNextNonEmptyLeaf();
                return result;
            }
            throw new NoSuchElementException();
        }

        public final LiteralByteString getNextNonEmptyLeaf() {
            while (!this.breadCrumbs.isEmpty()) {
                LiteralByteString result = getLeafByLeft(RopeByteString.getRight(this.breadCrumbs.pop()));
                if (!result.isEmpty()) {
                    return result;
                }
            }
            return null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public class RopeIterator implements ByteString.ByteIterator {
        public ByteString.ByteIterator current;
        public final LeafIterator pieces = new LeafIterator(RopeByteString.this);
        public int bytesRemaining;

        public RopeIterator() {
            this.current = this.pieces.next().iterator();
            this.bytesRemaining = RopeByteString.this.size();
        }

        @Override
        public boolean hasNext() {
            return this.bytesRemaining > 0;
        }

        @Override
        public Byte next() {
            return Byte.valueOf(nextByte());
        }

        @Override
        public byte nextByte() {
            if (!this.current.hasNext()) {
                this.current = this.pieces.next().iterator();
            }
            this.bytesRemaining--;
            return this.current.nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public class RopeInputStream extends InputStream {
        public int currentOffset;
        public int currentPieceSize;
        public LiteralByteString currentPiece;
        public LeafIterator pieces;
        public int pieceOffset;
        public int markIndex = 0;

        public RopeInputStream() {
            initialize();
        }

        public final void initialize() {
            LeafIterator leafIterator = new LeafIterator(RopeByteString.this);
            this.pieces = leafIterator;
            LiteralByteString next = leafIterator.next();
            this.currentPiece = next;
            this.currentPieceSize = next.size();
            this.currentOffset = 0;
            this.pieceOffset = 0;
        }

        @Override
        public void mark(int readLimit) {
            this.markIndex = this.pieceOffset + this.currentOffset;
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public int available() throws IOException {
            return (RopeByteString.this.size() - this.pieceOffset) - this.currentOffset;
        }

        @Override
        public int read(byte[] output, int offset, int length) {
            Objects.requireNonNull(output);
            if (offset < 0 || length < 0 || length > output.length - offset) {
                throw new IndexOutOfBoundsException();
            }
            return readSkipInternal(output, offset, length);
        }

        @Override
        public synchronized void reset() {
            initialize();
            readSkipInternal(null, 0, this.markIndex);
        }

        @Override
        public long skip(long length) {
            if (length < 0) {
                throw new IndexOutOfBoundsException();
            }
            if (length > 2147483647L) {
                length = 2147483647L;
            }
            return readSkipInternal(null, 0, (int) length);
        }

        // Reads into output, or only skips when output is null.
        public final int readSkipInternal(byte[] output, int offset, int length) {
            int bytesRemaining = length;
            while (bytesRemaining > 0) {
                advanceIfCurrentPieceFullyRead();
                if (this.currentPiece != null) {
                    int currentRemaining = this.currentPieceSize - this.currentOffset;
                    int count = Math.min(currentRemaining, bytesRemaining);
                    if (output != null) {
                        this.currentPiece.copyTo(output, this.currentOffset, offset, count);
                        offset += count;
                    }
                    this.currentOffset += count;
                    bytesRemaining -= count;
                } else if (bytesRemaining == length && output != null) {
                    return -1;
                } else {
                    return length - bytesRemaining;
                }
            }
            return length - bytesRemaining;
        }

        @Override
        public int read() throws IOException {
            advanceIfCurrentPieceFullyRead();
            LiteralByteString literalByteString = this.currentPiece;
            if (literalByteString == null) {
                return -1;
            }
            int i = this.currentOffset;
            this.currentOffset = i + 1;
            return literalByteString.byteAt(i) & 255;
        }

        public final void advanceIfCurrentPieceFullyRead() {
            if (this.currentPiece != null && this.currentOffset == this.currentPieceSize) {
                this.pieceOffset += this.currentPieceSize;
                this.currentOffset = 0;
                if (this.pieces.hasNext()) {
                    LiteralByteString next = this.pieces.next();
                    this.currentPiece = next;
                    this.currentPieceSize = next.size();
                    return;
                }
                this.currentPiece = null;
                this.currentPieceSize = 0;
            }
        }
    }
}
