/*
 * Stand-in for the AMR-NB encoder io.kvh.media.amr.AmrEncoder, a native codec with no served
 * artifact; no served package encodes AMR either. This stand-in ENCODES NOTHING: encode() writes no
 * bytes and returns 0, so an AMR file written through it holds only the header its caller writes.
 * Only the members this app calls.
 */
package io.kvh.media.amr;

public class AmrEncoder {

    /** The encoding modes the app asks for; the caller passes ordinal() to encode. */
    public enum Mode {
        MR122
    }

    public static void init(int dtx) {
    }

    /** Returns how many bytes were written to out: always 0 here. */
    public static int encode(int mode, short[] in, byte[] out) {
        return 0;
    }

    public static void exit() {
    }
}
