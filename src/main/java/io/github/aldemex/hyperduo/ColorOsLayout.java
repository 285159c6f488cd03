/*
 * Finds the one icon container inside a status-icon row for a given view. rowFor climbs parents to
 * the nearest ancestor whose id marks a row. iconsFor then walks that row's subtree through the
 * Tree adapter, skipping the caller's own child and any nested row, and accepts the result only
 * when exactly one container turns up.
 */
package io.github.aldemex.hyperduo;

import java.util.ArrayList;
import java.util.List;

final class ColorOsLayout {
    private ColorOsLayout() {}

    private static <N> void collect(
            N node, N row, N directChild, Tree<N> tree, List<N> icons) {
        // Stops at the queried child, at any nested row, and once a second icon is already found;
        // a second match makes the answer ambiguous, so the search goes no further.
        if (node == directChild || icons.size() > 1
                || node != row && isRow(tree.id(node))) {
            return;
        }
        if (tree.isIconContainer(node)) {
            icons.add(node);
            return;
        }
        for (int i = 0; i < tree.childCount(node); i++) {
            collect(tree.childAt(node, i), row, directChild, tree, icons);
        }
    }

    /**
     * Returns null when the child sits in no row, or when the row holds zero or two icon
     * containers.
     */
    public static <N> N iconsFor(N child, Tree<N> tree) {
        N row = rowFor(child, tree);
        if (row == null) {
            return null;
        }
        ArrayList<N> icons = new ArrayList<>(2);
        collect(row, row, child, tree, icons);
        return icons.size() == 1 ? icons.get(0) : null;
    }

    private static boolean isRow(String id) {
        return "system_icons".equals(id)
                || "quick_qs_status_icons".equals(id);
    }

    public static <N> N rowFor(N child, Tree<N> tree) {
        for (N parent = tree.parent(child); parent != null; parent = tree.parent(parent)) {
            if (isRow(tree.id(parent))) {
                return parent;
            }
        }
        return null;
    }

    /**
     * Adapter that lets the walk run over any node type N without depending on a view class.
     */
    public interface Tree<N> {
        boolean isIconContainer(N node);
        String id(N node);
        N parent(N node);
        int childCount(N node);
        N childAt(N parent, int index);
    }
}
