/*
 * Empty interface; tests register backends of this type by name in a map.
 */
package unnamed;

public interface UploadBackend {
}
