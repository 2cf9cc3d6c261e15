/* Stand-in for Glide's Poolable (package-private in the published library): an item a key pool
   hands out and takes back. No member of it is used. */
package unnamed;

public interface PooledItem {
}
