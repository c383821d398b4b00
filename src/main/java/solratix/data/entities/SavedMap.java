/*
 * Mutable record of a saved map: a title, two file paths and a timestamp.
 */
package solratix.data.entities;

public class SavedMap {
    /**
     * The constructor does not set this field, so it starts at zero.
     */
    public int uid;

    public String title;
    public String polylineFilePath;
    public String snapshotPath;
    public long timestamp;

    public SavedMap(String title, String polylineFilePath, String snapshotPath, long timestamp) {
        this.title = title;
        this.polylineFilePath = polylineFilePath;
        this.snapshotPath = snapshotPath;
        this.timestamp = timestamp;
    }
}
