package app.data.marker;

/**
 * Marker interface without members.
 */
public interface EntityMarker {

}
