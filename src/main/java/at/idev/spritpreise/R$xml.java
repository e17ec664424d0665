/*
 * IDs of three XML resources named file_paths, global_tracker and preferences, read through the
 * resource system by ID.
 */
package at.idev.spritpreise;

public final class R$xml {
    public R$xml() {
    }

    public static final int file_paths = 2132082689;
    public static final int global_tracker = 2132082690;
    public static final int preferences = 2132082696;
}
