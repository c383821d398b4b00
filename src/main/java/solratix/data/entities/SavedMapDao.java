/*
 * Data-access contract for storing, listing, fetching and deleting SavedMap records by their uid.
 */
package solratix.data.entities;

import java.util.List;

public interface SavedMapDao {
    void insert(SavedMap savedMap);

    List<SavedMap> getAll();

    SavedMap get(int uid);

    void delete(int uid);

    List<SavedMap> getAllSummaries();
}
