/*
 * Holds two integer view-tag resource ids as public static fields that are not final.
 */
package unnamed;

public final class PoolingTagIds {
  public static int is_pooling_container_tag = 0x7f0a0198;

  public static int pooling_container_listener_holder_tag = 0x7f0a035a;
}
