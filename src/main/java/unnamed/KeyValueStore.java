package unnamed;

/**
 * A store of key-value pairs.
 *
 * @param <T> The type of value to be stored
 */
public interface KeyValueStore<T> {
  /**
   * Adds a mapping from a given key to a value in the map.
   *
   * @param key the key to be added.
   * @param value the value to be added.
   */
  void put(Object key, T value);

  /** @return The value to which the key is mapped. */
  T get(Object key);

  /**
   * @param key the key to be checked.
   * @return boolean indication whether the mapping contains the key.
   */
  boolean contains(Object key);

  /** @return whether no key-value pairs are stored. */
  boolean isEmpty();
}
