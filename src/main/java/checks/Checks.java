/*
 * Static null checks that throw NullPointerException; checkParameterIsNotNull also puts the given
 * name in the message, as "Parameter name is null".
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
