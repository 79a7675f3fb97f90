package app.emotion;

/**
 * The hash steps that the value types' hashCode methods share: each adds one field's hash to the
 * running hash and multiplies the sum by the given factor.
 */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int addInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
