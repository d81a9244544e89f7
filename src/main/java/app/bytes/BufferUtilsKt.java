/*
 * Helpers over an okio Buffer: one reads a text line once the caller knows where the newline byte
 * is, and the other matches the buffer's leading bytes against an Options trie. HEX_DIGITS holds
 * the sixteen lowercase hex characters as bytes. readUtf8Line consumes the line and its
 * terminator. select only reads through the segment chain and leaves the buffer unchanged, so the
 * caller must skip the matched bytes itself.
 */
package app.bytes;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BufferUtilsKt {
    /**
     * Byte i is the ASCII hex digit for the value i, so HEX_DIGITS[10] is the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads up to the newline at the given index and drops a trailing "\r\n" or "\n".
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        String line;
        // The CR check needs a byte before the newline, so newline 0 skips it. For example, a
        // buffer starting "\n" gives "" and skips one byte, while "ab\r\n" with newline 3 finds
        // byte 13 at index 2, reads "ab" and skips two bytes.
        if (newline > 0L) {
            long crIndex = newline - 1L;
            if (buffer.getByte(crIndex) == (byte) 13) {
                line = buffer.readUtf8(crIndex);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.readUtf8(newline);
        buffer.skip(1L);
        return line;
    }

    // Walks the options trie across the buffer's segments. Returns the matched option index,
    // -1 if nothing matches, or -2 when the buffer ends inside a match and selectTruncated is set.
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        // An empty buffer has no segments, so nothing can match, and the result is either
        // truncated or no match.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with two ints: scanOrSelect, then the option index completed at
        // this node or -1.
        int[] trie = options.getTrie$okio();
        Segment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigate: while (true) {
            int next = triePos + 1;
            int scanOrSelect = trie[triePos];
            int cursor = next + 1;
            int possiblePrefixIndex = trie[next];
            // Keeps the most recent complete option, which is returned if a later byte fails to
            // match.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the buffer was used up exactly at this node, so the loop exits
            // to the truncation handling after recording the node's prefix.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: a run of bytes that must match in order.
                int scanEnd = scanOrSelect * -1 + cursor;
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    int nextCursor = cursor + 1;
                    if (currentByte != trie[cursor]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextCursor == scanEnd;
                    // Segments form a circular list, so reaching head again means every byte in
                    // the buffer has been read.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            if (!scanComplete) {
                                // The buffer ended partway through a run, which counts as
                                // truncated.
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextCursor];
                        break;
                    }
                    pos = nextPos;
                    cursor = nextCursor;
                }
            } else {
                // Select node: pick the branch whose byte matches.
                nextPos = pos + 1;
                int currentByte = data[pos] & 0xff;
                // A positive value is the branch count n: trie[cursor..cursor+n) holds the branch
                // bytes, and the entry n slots later holds each branch's next step.
                int selectEnd = cursor + scanOrSelect;
                while (true) {
                    // No branch byte equals the current byte, so the longest complete option
                    // matched so far is the result.
                    if (cursor == selectEnd) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[cursor]) {
                        nextStep = trie[cursor + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    cursor++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // The bytes ran out before a final step, so the result is -2 when truncation was requested
        // and otherwise the last complete prefix.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
