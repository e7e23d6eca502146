package listeners;

/** EdgeSelectionListener under the name the customisation screen gives it. */
public final class ColorSelectListener extends EdgeSelectionListener {
    public ColorSelectListener(Object owner, int kind) {
        super(owner, kind);
    }
}
