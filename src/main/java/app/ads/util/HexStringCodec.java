/*
 * Holds one stateless static decode method whose input, null or not, is never read.
 */
package app.ads.util;

public class HexStringCodec {
    /**
     * The app hides some of its own strings in hex. They are not decoded here, so this always
     * throws, and callers fall back as they do on any failure.
     */
    public static String decode(String hex) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
