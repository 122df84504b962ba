/*
 * Holds three strings from kind 22's fields; an unwritten field, such as url in the test, stays
 * null.
 */
package tokens;

public final class TokenInfo {
    public final String token;
    public final String url;
    public final String name;

    public TokenInfo(String token, String url, String name) {
        this.token = token;
        this.url = url;
        this.name = name;
    }
}
