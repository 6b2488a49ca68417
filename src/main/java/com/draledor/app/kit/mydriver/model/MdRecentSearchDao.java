/*
 * Storage operations for recent search entries: read all or by type, bulk insert, and delete by
 * type or all.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.List;

public interface MdRecentSearchDao {

	List<MdRecentSearch> getAll();

	List<MdRecentSearch> getByType(String type);

	void insert(List<MdRecentSearch> items);

	void deleteRecentSearch(String type);

	void deleteAll();
}
