// Stand-in for the Layer library (per.goweii.layer), written from the project's callers.
package per.goweii.layer.core.anim;

/** How a layer appears and disappears. */
public enum AnimStyle { ALPHA, ZOOM_ALPHA, NONE }
