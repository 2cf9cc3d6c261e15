package unnamed;

/**
 * A pager adapter that also gives each page a tab icon: anything Glide can load (a path, a URL or a
 * boxed drawable id).
 */
public interface TabIconProvider {
    Object getPageIcon(int position);
}
