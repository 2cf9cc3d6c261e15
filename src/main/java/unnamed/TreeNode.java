/*
 * Declares a node over Glide Request objects, with add, remove and membership checks, a test for
 * children, and a way to reach the root node.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface TreeNode {
	boolean hasChildren();
	boolean canAdd(Request request);
	boolean canMove(Request request);
	void add(Request request);
	void remove(Request request);
	boolean contains(Request request);
	TreeNode getRoot();
}
