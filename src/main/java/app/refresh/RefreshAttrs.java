package app.refresh;

/**
 * Shared static array: any write by a caller changes it for every reader.
 */
public final class RefreshAttrs {
    // Attribute resource ids used when reading styled attributes.
    public static final int[] styleAttrs = new int[]{
            2130903970
    };
}
