/*
 * Holds kind 27's code and message, matched by field id and not by write order.
 */
package messages;

public final class CodeMessage {
    public final int code;
    public final String msg;

    public CodeMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
