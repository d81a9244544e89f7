package app.x500;

import javax.security.auth.x500.X500Principal;

/**
 * A parser for an RFC2253 Distinguished Name.
 */
public final class DistinguishedNameParser {
    public final String dn;
    public final int length;

    // Indices for moving down the 'dn' string.
    public int pos; // Position of the currently parsed, most right part of dn
    public int beg; // Start of the last parsed attribute name
    public int end; // End of the last parsed attribute name
    public int mark;

    /** Stores the pos-indexed chars of the dn string. */
    public char[] chars;

    /**
     * Only dn and length are set here. chars must be assigned, matching dn, before any parsing
     * method runs.
     */
    public DistinguishedNameParser(X500Principal subjectX500Principal) {
        this.dn = subjectX500Principal.getName(X500Principal.RFC2253);
        this.length = this.dn.length();
    }

    /**
     * Returns the byte encoded by the two hex digits at position p.
     */
    public final int readHexByte(int p) {
        // Both digits at p and p + 1 are read, so p + 1 must be below length. Example: "4A" gives
        // (4 << 4) + 10 = 74.
        if (p + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int b; // The parsed byte to be returned.
        int hi = chars[p]; // The first hex digit.
        if (hi >= '0' && hi <= '9') {
            b = (hi - '0') << 4;
        } else if (hi >= 'a' && hi <= 'f') {
            b = (hi - 'a' + 10) << 4;
        } else if (hi >= 'A' && hi <= 'F') {
            b = (hi - 'A' + 10) << 4;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int lo = chars[p + 1]; // The second hex digit.
        if (lo >= '0' && lo <= '9') {
            b += lo - '0';
        } else if (lo >= 'a' && lo <= 'f') {
            b += lo - 'a' + 10;
        } else if (lo >= 'A' && lo <= 'F') {
            b += lo - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        return b;
    }

    /**
     * Decodes the escaped character after the current position. Hex-encoded UTF-8 sequences
     * become one char; invalid ones become '?'.
     */
    public final char nextChar() {
        // pos starts on the backslash, so the escaped char is the one after it. On return, pos
        // rests on the last char consumed.
        if (++pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        char c = chars[pos];
        switch (c) {
            case '+':
            case ';':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '<':
            case '>':
            case '\\':
            case '_':
                // Escaped non-hex.
                return c;
            case ' ':
            case ',':
            case '=':
                break;
            default:
                {
                    int res = readHexByte(pos);
                    pos++;
                    char ch = '?';
                    // Bytes below 128 are taken as one char. Lead bytes 192..247 start a
                    // multi-byte UTF-8 sequence with 1, 2 or 3 continuation bytes. Any other first
                    // byte gives '?'.
                    if (res < 128) {
                        ch = (char) res;
                    } else if (res >= 192 && res <= 247) {
                        int count;
                        if (res <= 223) {
                            count = 1;
                            res = res & 31;
                        } else if (res <= 239) {
                            count = 2;
                            res = res & 15;
                        } else {
                            count = 3;
                            res = res & 7;
                        }
                        for (int i = 0; i < count; i++) {
                            pos++;
                            // Each continuation byte must be written as a backslash plus two hex
                            // digits and match 10xxxxxx. Otherwise decoding stops and '?' is
                            // returned.
                            if (pos == length || chars[pos] != '\\') {
                                return ch;
                            }
                            pos++;
                            int b = readHexByte(pos);
                            pos++;
                            if ((b & 192) != 128) {
                                return ch;
                            }
                            // Example: "\C3\A9" has lead 0xC3 & 31 = 3 and continuation 0xA9 & 63
                            // = 41, giving (3 << 6) + 41 = 233, which is U+00E9.
                            res = (res << 6) + (b & 63);
                        }
                        ch = (char) res;
                    }
                    return ch;
                }
        }
        return c;
    }

    /**
     * Reads the next attribute type and skips the '=' and spaces after it.
     *
     * @return the attribute type, or null if there are no more to parse.
     */
    public final String readKeyword() {
        // skip leading spaces
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        // An empty DN, or only spaces left, means there are no more attributes.
        if (pos == length) {
            return null;
        }
        // beg..end spans the attribute type without surrounding spaces. A type ends at '=' or at a
        // space.
        beg = pos;

        pos++;
        while (true) {
            if (pos >= length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
            if (chars[pos] == '=' || chars[pos] == ' ') {
                break;
            }
            pos++;
        }
        end = pos;
        // Spaces between the type and '=' are skipped. Any other char before '=' is rejected.
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }

        pos++; // skip '=' char

        // Leaves pos on the first non-space char of the value.
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if ((end - beg > 4) && (chars[beg + 3] == '.')
                && (chars[beg] == 'O' || chars[beg] == 'o')
                && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }

        return new String(chars, beg, end - beg);
    }
}
