package co.tallato.nycf.extras;

/**
 * Each pan value names the direction the view moves. The four diagonal values combine two of the
 * straight directions.
 */
public enum MapCustomControl {
    /// Map control to zoom in
    MAP_CUSTOM_CONTROL_ZOOM_IN,

    /// Map control to zoom out
    MAP_CUSTOM_CONTROL_ZOOM_OUT,

    /// Map control to pan the map view to top
    MAP_CUSTOM_CONTROL_PAN_TOP,

    /// Map control to pan the map view to left
    MAP_CUSTOM_CONTROL_PAN_LEFT,

    /// Map control to pan the map view to right
    MAP_CUSTOM_CONTROL_PAN_RIGHT,

    /// Map control to pan the map view to bottom
    MAP_CUSTOM_CONTROL_PAN_BOTTOM,

    /// Map control to pan the map view to top left
    MAP_CUSTOM_CONTROL_PAN_TOP_LEFT,

    /// Map control to pan the map view to top right
    MAP_CUSTOM_CONTROL_PAN_TOP_RIGHT,

    /// Map control to pan the map view to bottom left
    MAP_CUSTOM_CONTROL_PAN_BOTTOM_LEFT,

    /// Map control to pan the map view to bottom right
    MAP_CUSTOM_CONTROL_PAN_BOTTOM_RIGHT
}
