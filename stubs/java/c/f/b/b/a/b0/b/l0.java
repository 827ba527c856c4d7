// Stand-in for the unserved mobile ads SDK (obfuscated name): its precondition helper. j throws
// NullPointerException with the message when the value is null.
package c.f.b.b.a.b0.b;

public class l0 {
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
