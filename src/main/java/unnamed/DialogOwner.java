package unnamed;

/**
 * Whatever opened a BaseDialog (see NoOpDialogCallback).
 */
public interface DialogOwner {
}
