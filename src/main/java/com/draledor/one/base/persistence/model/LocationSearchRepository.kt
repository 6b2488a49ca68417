package com.draledor.one.base.persistence.model

/**
 * Contract between the persistence layer of local data (data bound to the device we are running on)
 * and local manager that can fetch and store instances of the [LocationSearch] entity.
 */
interface LocationSearchRepository {

    companion object {
        /**
         * Private to the companion, so implementing classes outside this interface cannot read
         * this value of 20; getRecentSearchHistory defaults to 3.
         */
        private const val MAX_SAVED_SEARCHED_ITEMS = 20
    }

    /**
     * Deletes [LocationSearch] entities that exceed a given maximum number of saved searches.
     */
    fun cleanOldSearchHistory()

    /**
     * Clears persisted data.
     */
    fun clear()

    /**
     * Delete all data for provided [LocationSearch]
     */
    fun delete(locationSearch: LocationSearch)

    /**
     * Gets all saved searches which are marked as favorite
     *
     * @return a List of saved searches which are marked as favorite
     */
    fun getFavoriteSearchHistory(): List<LocationSearch>

    /**
     * Gets all saved searches which are marked as favorite with the provided userId
     *
     * @return a List of saved searches which are marked as favorite
     */
    fun getFavoriteSearchHistoryByUserId(userId: String): List<LocationSearch>

    /**
     * Gets the most recent saved searches
     *
     * @param limit of the amount of searches we want the function to return
     * @return a List of saved searches
     */
    fun getRecentSearchHistory(limit: Int = 3): List<LocationSearch>

    /**
     * Insert a [LocationSearch] entity to the persistence layer
     */
    fun insert(locationSearch: LocationSearch)
}
