package bindings;

/**
 * View binding of the Edge tab (kind 27: the template list and the on/off switch) and of the More
 * tab (kind 28: the banner container and the tools grid); R8 made one class of the two. The callers
 * cast each view to its class.
 */
public final class FragmentBinding {
    public final Object root;
    public final Object firstView;
    public final Object secondView;

    public FragmentBinding(Object root, Object firstView, Object secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
