package co.tallato.nycf.extras;

/**
 * Selects which bitmap a map marker uses.
 */
public enum MarkerBitmapType {
    /**
     * Map vessel marker.
     */
    MARKER_BITMAP_TYPE_VESSEL,

    /// map dock marker
    MARKER_BITMAP_TYPE_DOCK
}
