/*
 * Writes a message to standard output, prefixed with "E:".
 */
package svg;

class Logger2 {

    public static void log(String message) {
        System.out.println("E:"+message);
    }
}
