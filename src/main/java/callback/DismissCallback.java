package callback;

/** The name ProgressUpdateDialog takes its DismissListener under. */
public interface DismissCallback extends id.DismissListener {
}
